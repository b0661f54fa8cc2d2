/*
 * Makes five asynchronous calls: a submission, a file upload, and three reads for supported banks,
 * the BankLineNumberReceiveBean lookup and the current bound card. request posts to
 * BASEPATHDATASERVER, upload sends to BASEPATHunionUploadFilePath, and the three reads post to
 * BASEPATHQUERYSERVER. Each call passes its outcome to the given listener, with the parsed bean
 * going to success and the error text to failed; the status code is discarded. No state is kept
 * between calls, so one instance can serve all of them.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.CompBindCardContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

import java.io.File;
import java.util.Map;

public class CompBindCardInteractor implements CompBindCardContract.Interactor {
    @Override
    public void request(String data, final BaseDataListener baseDataListener) {
        // The reply is parsed as CommonRecBean and passed on as is.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback is empty, so the listener hears nothing for it; the same holds in
            // every method below.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public void upload(Map<String, File> files, final BaseDataListener baseDataListener) {
        // The sid and pid keys and values come from GlobalApp at the moment of the call, together
        // with BASEPATHtokenSid. The map's keys and files are passed through without any checks
        // here.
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

                    @Override
                    public void onGoLogin(int statusCode, String msg) {

                    }
                });
    }

    @Override
    public void getBankList(String data, final BaseDataListener baseDataListener) {
        // Uses the same endpoint and bean as getBankList in AuditPersonalInteractor; the data
        // string decides what the server returns.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BankSupportListReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BankSupportListReceiveBean response) {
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
    public void getBankCode(String data, final BaseDataListener baseDataListener) {
        // The reply is parsed as BankLineNumberReceiveBean, and everything the server needs comes
        // from the caller's JSON.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BankLineNumberReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BankLineNumberReceiveBean response) {
                baseDataListener.success(response);
            }

            // Only error_msg is forwarded, so callers get no status code to branch on.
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
    public void getMyBindCardDetailnkCode(String data, final BaseDataListener baseDataListener) {
        // A query-server read parsed as BindCardReceiveBean, the same type that every getMyBind in
        // this package yields.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BindCardReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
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
