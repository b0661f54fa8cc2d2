/*
 * Sends the app-update query and the H5-address lookup, and hands each result back through a
 * BaseDataListener. Each method posts the caller's JSON string with the shared MyOkHttp client,
 * lets a GsonResponseHandler parse the reply into a typed bean, and passes that bean to success or
 * the error text to failed. Results arrive only through these callbacks, and the two methods share
 * no state.
 */
package com.app.renrenying.feature.Home.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.PathDictRecBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class AppUpdateInteractor implements AppUpdateContract.Interactor {
    @Override
    public void request(String jsonstr, BaseDataListener baseDataListener) {
        // Posts to the query-server base URL; the handler's type argument AppUpdateReponseBean
        // decides what the reply body is parsed into, so it must match the bean the caller casts
        // to.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<AppUpdateReponseBean>() {
            @Override
            public void onSuccess(int statusCode, AppUpdateReponseBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            // The login-required callback is empty, so in that case the listener gets neither
            // success nor failed.
            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryh5Address(String jsonstr, BaseDataListener baseDataListener) {
        // Unlike request, this targets the data-server base URL and parses the reply into
        // PathDictRecBean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<PathDictRecBean>() {
            @Override
            public void onSuccess(int statusCode, PathDictRecBean response) {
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
