/*
 * Sends one asynchronous request to BASEPATHDATASERVER with the caller's JSON string as the body.
 * The parsed CommonRecBean goes to the listener's success, or the error text goes to failed.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Contract.ModifyPhoneContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class ModifyPhoneInteractor implements ModifyPhoneContract.Interactor{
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


            // This callback is left empty, so the listener gets no call for it and a waiting
            // caller is not notified.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
