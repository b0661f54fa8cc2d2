/*
 * Makes the settings screen's two network calls through MyOkHttp and passes each result to the
 * caller's BaseDataListener. request posts to BASEPATHDATASERVER and expects a CommonRecBean.
 * queryUserInfo posts to BASEPATHQUERYSERVER and expects a UserInfoReceiveBean, the same pair
 * SettingDetailInteractor uses.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class SettingInteractor implements SettingContract.Interactor {
    @Override
    public void request(String args, final BaseDataListener baseDataListener) {
        // The args string is handed to postJsonD unchanged, and the Gson handler turns the reply
        // into a CommonRecBean before success sees it.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, args, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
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
    public void queryUserInfo(String args, final BaseDataListener baseDataListener) {
        // Here success receives a UserInfoReceiveBean, but request delivers a CommonRecBean, so
        // whoever handles the listener must expect the bean of the call it made.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER,args, new GsonResponseHandler<UserInfoReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, UserInfoReceiveBean response) {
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
