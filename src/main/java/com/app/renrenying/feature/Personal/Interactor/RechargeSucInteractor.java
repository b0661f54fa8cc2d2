/*
 * Fetches one result record from BaseUrl.BASEPATHQUERYSERVER through MyOkHttp and has the Gson
 * handler parse it into a WithdrawSucRponseBean for the listener. Failures pass on only their
 * message text.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;
import com.app.renrenying.feature.Personal.Contract.RechargeSucContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class RechargeSucInteractor implements RechargeSucContract.Interactor {
    @Override
    public void getRechargeSucc(String args,final BaseDataListener baseDataListener) {
        // The request is asynchronous, so getRechargeSucc returns before either listener method
        // runs. The parsed bean type is the same one WithdrawSucInteractor uses.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<WithdrawSucRponseBean>() {
            @Override
            public void onSuccess(int statusCode, WithdrawSucRponseBean response) {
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
