/*
 * Implements the login interactor by posting a caller-built request String to BASEPATHDATASERVER
 * through MyOkHttp and forwarding the result to a BaseDataListener. login gives the listener a raw
 * JSONObject, while request gives a Gson-parsed CommonRecBean. Both send failures to failed and
 * ignore onGoLogin, so in that case no listener method runs.
 */
package com.app.renrenying.feature.LoginAndRegister.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.LoginContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;

import org.json.JSONObject;

public class LoginInteractor implements LoginContract.Interactor {
    @Override
    public void login(String s, final BaseDataListener dataListener) {
        // Same endpoint as request; the two differ only in how the response is parsed.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, s, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                dataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String content) {
            }
        });
    }

    @Override
    public void request(String s, final BaseDataListener dataListener) {
        // Same handling as Commonteractor.request, so a CommonRecBean reaches the listener either
        // way.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, s, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                dataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String content) {

            }
        });
    }

}
