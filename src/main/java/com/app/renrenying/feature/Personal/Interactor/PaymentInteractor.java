/*
 * Loads a list from BASEPATHQUERYSERVER in two asynchronous calls that differ only by name.
 * queryBidList and getLoadMore both send the caller's JSON and parse the reply as
 * PaymentResponseBean. Paging is therefore set entirely by the data string. The listener gets the
 * bean through success or the error text through failed.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;
import com.app.renrenying.feature.Personal.Contract.PaymentContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class PaymentInteractor implements PaymentContract.Interactor {
    @Override
    public void queryBidList(String data, final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<PaymentResponseBean>() {

            @Override
            public void onSuccess(int statusCode, PaymentResponseBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public void getLoadMore(String data, final BaseDataListener baseDataListener) {
        // The bean type matches queryBidList's, so a listener that appends pages can only be told
        // apart from one that replaces the list by which method it was passed to.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<PaymentResponseBean>() {

            @Override
            public void onSuccess(int statusCode, PaymentResponseBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode,String error_msg) {
                baseDataListener.failed(error_msg);
            }


            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
