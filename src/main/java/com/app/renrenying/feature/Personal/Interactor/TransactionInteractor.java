/*
 * Loads transaction records from BASEPATHQUERYSERVER through MyOkHttp and parses each reply into a
 * TransactRecordBean for the caller's BaseDataListener. queryBidList and getLoadMore send the same
 * request with the same handler, so a first load and a further page differ only in their args.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.TransactRecordBean;
import com.app.renrenying.feature.Personal.Contract.TransactionContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class TransactionInteractor implements TransactionContract.Interactor {
    @Override
    public void queryBidList(String args, final BaseDataListener baseDataListener) {
        // The args string is handed to postJsonD unchanged. The call returns at once, and success
        // or failed runs later.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<TransactRecordBean>() {
            @Override
            public void onSuccess(int statusCode, TransactRecordBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void queryBidTypeList(String args, final BaseDataListener baseDataListener) {

    }

    @Override
    public void getLoadMore(String args, final BaseDataListener baseDataListener) {
        // Uses the same endpoint and bean type as queryBidList. The reply holds only what the
        // server sent for these args, and earlier pages are not merged here.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<TransactRecordBean>() {
            @Override
            public void onSuccess(int statusCode, TransactRecordBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }
}
