/*
 * Queries the personal-area data for the home feature: a general request, user assets, recharge
 * and withdrawal bank cards, and user info. Each result comes back through a BaseDataListener.
 * Each method posts the caller's JSON string through the shared MyOkHttp client to the data-server
 * or query-server base URL. A GsonResponseHandler parses the reply into the bean given as its type
 * argument and forwards it to success, or forwards the error message to failed. The class keeps no
 * state, and each call stands alone.
 */
package com.app.renrenying.feature.Home.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.UserAssetsReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeMyContract;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class HomeMyInteractor implements HomeMyContract.Interactor {
    @Override
    public void request(String jsonstr, BaseDataListener baseDataListener) {
        // Data-server endpoint with a generic CommonRecBean result; the HTTP status code is not
        // passed on to the listener.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            // Empty handler: when the client signals that login is required, the listener is not
            // notified at all.
            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryUserAssets(String jsonstr, BaseDataListener baseDataListener) {
        // Uses the query-server base URL. The reply is parsed into UserAssetsReceiveBean, the type
        // the listener's success receives.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<UserAssetsReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, UserAssetsReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryRechargeBank(String jsonstr, BaseDataListener baseDataListener) {
        // Recharge and withdraw bank queries are identical here: same data-server URL, same
        // BindCardReceiveBean type. Only the JSON body distinguishes them.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<BindCardReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryWithdrawBank(String jsonstr, BaseDataListener baseDataListener) {
        // See queryRechargeBank; any change to the parse type should be made in both so that the
        // callers stay consistent.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<BindCardReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryUserInfo(String jsonstr, BaseDataListener baseDataListener) {
        // Query-server URL; the result is parsed into UserInfoReceiveBean from the Personal
        // feature's bean package.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<UserInfoReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, UserInfoReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }
}
