/*
 * Serves a settings-detail screen with three calls on the shared MyOkHttp client. request posts a
 * change and expects a CommonRecBean, queryUserInfo reads a UserInfoReceiveBean from the query
 * path, and upload sends files with session credentials and expects an UpLoadRecBean. Each call
 * returns immediately and later reports to its own BaseDataListener, through success with the
 * parsed bean or failed with the error text. The calls share no state in this class.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingDetailContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

import java.io.File;
import java.util.Map;

public class SettingDetailInteractor implements SettingDetailContract.Interactor {
    @Override
    public void request(String args, final BaseDataListener baseDataListener) {
        // Posts to BASEPATHDATASERVER, unlike queryUserInfo, which uses BASEPATHQUERYSERVER.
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
    public void upload(Map<String, File> fileMap, final BaseDataListener baseDataListener) {
        // Unlike the JSON posts, upload builds its request from BASEPATHunionUploadFilePath and
        // BASEPATHtokenSid, plus the sid and pid keys and values. These are read from the
        // GlobalApp singleton at call time, so whatever it holds at that moment is sent. fileMap
        // is passed through unchanged.
        MyOkHttp.get().upload(BaseUrl.BASEPATHunionUploadFilePath, BaseUrl.BASEPATHtokenSid,GlobalApp.getInstance().getSidKey(), GlobalApp.getInstance().getPidKey(),
                GlobalApp.getInstance().getSid(), GlobalApp.getInstance().getPid(), fileMap,new GsonResponseHandler<UpLoadRecBean>() {
                    @Override
                    public void onSuccess(int statusCode, UpLoadRecBean response) {
                        // The reply is parsed into an UpLoadRecBean, a different type from what
                        // request and queryUserInfo deliver, so the listener must expect the bean
                        // of this call.
                        baseDataListener.success(response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The upload's status code is not passed on, only error_msg.
                        baseDataListener.failed(error_msg);
                    }

                    @Override
                    public void onGoLogin(int statusCode, String error_msg) {

                    }
                });
    }

    @Override
    public void queryUserInfo(String args, final BaseDataListener baseDataListener) {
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
