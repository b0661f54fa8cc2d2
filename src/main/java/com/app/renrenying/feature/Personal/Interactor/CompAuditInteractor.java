/*
 * Sends a form request and uploads files. request posts the JSON string to BASEPATHDATASERVER and
 * expects CommonRecBean. upload sends a map of files to BASEPATHunionUploadFilePath, with sid and
 * pid values read from GlobalApp, and expects UpLoadRecBean. The two calls do not depend on each
 * other here, so any ordering between them is up to the caller. Both report back through the
 * listener's success or failed.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.Personal.Contract.CompAuditContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

import java.io.File;
import java.util.Map;

public class CompAuditInteractor implements CompAuditContract.Interactor {
    @Override
    public void request(String data, final BaseDataListener baseDataListener) {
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
    public void upload(Map<String, File> files, final BaseDataListener baseDataListener) {
        // The sid and pid keys and values are read from the GlobalApp singleton on every call, so
        // the upload carries whatever values are current when it starts. BASEPATHtokenSid is
        // passed alongside them.
        MyOkHttp.get().upload(BaseUrl.BASEPATHunionUploadFilePath, BaseUrl.BASEPATHtokenSid,
                GlobalApp.getInstance().getSidKey(), GlobalApp.getInstance().getPidKey(),
                GlobalApp.getInstance().getSid(), GlobalApp.getInstance().getPid(),
                files,
                new GsonResponseHandler<UpLoadRecBean>() {

                    @Override
                    public void onSuccess(int statusCode, UpLoadRecBean response) {
                        baseDataListener.success(response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        baseDataListener.failed(error_msg);
                    }

                    // This callback is empty, so it produces no listener call.
                    @Override
                    public void onGoLogin(int statusCode, String msg) {

                    }
                });
    }
}
