/*
 * Sends two recharge requests through the shared MyOkHttp client and passes each outcome to a
 * BaseDataListener. queryRechargeBank expects a BindCardReceiveBean back, and setRecharge expects
 * a CommonRecBean. Both post to BaseUrl.BASEPATHDATASERVER and return at once, and their results
 * arrive later through the handler callbacks.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.RechargeContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class RechargeInteractor implements RechargeContract.Interactor {
    /**
     * The url argument goes to postJsonD in the same slot the other interactors use for their args
     * string. The listener is final because the anonymous handler captures it.
     */
    @Override
    public void queryRechargeBank(String url, final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER,url, new GsonResponseHandler<BindCardReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the message is forwarded and statusCode is dropped, so the listener cannot
                // tell failures apart by code.
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void setRecharge(String url, final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER,url, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                // Here success receives a CommonRecBean, while queryRechargeBank delivers a
                // BindCardReceiveBean, so whoever handles the listener must expect the bean of the
                // call it made.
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
