/*
 * Makes two asynchronous calls. request posts to BASEPATHDATASERVER and expects CommonRecBean,
 * while getMyMessagePageList reads from BASEPATHQUERYSERVER and expects MessageSettingReceiveBean.
 * Each takes its full JSON body from the caller and returns the parsed bean or the error text
 * through the listener.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MessageSettingContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class MessageSettingInteractor implements MessageSettingContract.Interactor {
    @Override
    public void request(String data, final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            // The status code is dropped; the listener sees only error_msg.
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
    public void getMyMessagePageList(String data, final BaseDataListener baseDataListener) {
        // Any paging is expressed in the caller's data string; this method adds nothing to the
        // request.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<MessageSettingReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, MessageSettingReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback is empty, so it never calls the listener, and the same is true of the
            // one in request.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
