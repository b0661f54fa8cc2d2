/*
 * Fetches asset data by posting a JSON string built by the caller to the query server, then passes
 * the outcome to a BaseDataListener. Both methods follow one pattern. The request body goes out
 * unchanged, the reply is parsed into a bean type chosen by the method, and the listener gets
 * either that bean or the error text.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.AssetsAllReponseBean;
import com.app.renrenying.feature.Personal.Bean.UserAssetsResponseBean;
import com.app.renrenying.feature.Personal.Contract.AssetsContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public   class AssetsInteractor implements AssetsContract.Interactor {

    @Override
    public  void queryUserAssets(String data,final BaseDataListener baseDataListener) {
        // The reply is parsed as UserAssetsResponseBean, so a listener attached here should expect
        // that type in success.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<UserAssetsResponseBean>() {

            @Override
            public void onSuccess(int statusCode, UserAssetsResponseBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback is left empty, so the listener gets neither success nor failed for it.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public  void queryAllAssets(String data, final BaseDataListener baseDataListener) {
        // Uses the same endpoint as queryUserAssets; only the parse type differs, here
        // AssetsAllReponseBean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<AssetsAllReponseBean>() {

            @Override
            public void onSuccess(int statusCode, AssetsAllReponseBean response) {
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
}
