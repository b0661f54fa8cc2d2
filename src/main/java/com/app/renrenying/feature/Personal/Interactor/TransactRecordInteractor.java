/*
 * Fetches repayment detail data from BASEPATHQUERYSERVER through MyOkHttp for a transaction record
 * list. queryBidList, getRefresh and getLoadMore send identical requests and parse every reply
 * into a RepayDetailReponseBean. At this layer they differ only in the args each caller passes.
 * Each result or error message goes straight to the listener given with that call, and no page
 * state is kept here.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean;
import com.app.renrenying.feature.Personal.Contract.TransactRecordContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class TransactRecordInteractor implements TransactRecordContract.Interactor {
    @Override
    public void queryBidList(String args, final BaseDataListener baseDataListener) {
        // The args string is handed to postJsonD unchanged, and the call returns before any reply
        // arrives.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<RepayDetailReponseBean>() {
            @Override
            public void onSuccess(int statusCode, RepayDetailReponseBean response) {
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
    public void getRefresh(String args,final BaseDataListener baseDataListener) {
        // getRefresh sends the same request as queryBidList and keeps no state, so any reset of
        // the shown list has to happen outside this class.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<RepayDetailReponseBean>() {
            @Override
            public void onSuccess(int statusCode, RepayDetailReponseBean response) {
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
    public void getLoadMore(String args, final BaseDataListener baseDataListener) {
        // Each page arrives as its own RepayDetailReponseBean, and nothing here merges it with
        // earlier pages.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<RepayDetailReponseBean>() {
            @Override
            public void onSuccess(int statusCode, RepayDetailReponseBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only error_msg reaches the listener; statusCode is not passed on.
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }
}
