/*
 * Makes two asynchronous posts to BASEPATHDATASERVER, setTradPwd and setCodeVerification, and both
 * parse the reply as CommonRecBean. The class holds no state and does not chain the calls. If one
 * must come before the other, the caller has to order them.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Contract.ModifyTradPwdContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class ModifyTradPwdInteractor implements ModifyTradPwdContract.Interactor {
    @Override
    public void setTradPwd(String data, final BaseDataListener baseDataListener) {
        // Success hands over the CommonRecBean unchanged; reading its contents is left to the
        // listener.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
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
    public void setCodeVerification(String data, final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback is empty in both methods, so it produces no listener call.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
