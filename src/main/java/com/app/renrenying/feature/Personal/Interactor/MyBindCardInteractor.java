/*
 * Makes two asynchronous calls. request posts to BASEPATHDATASERVER and expects CommonRecBean,
 * while getMyBind reads from BASEPATHQUERYSERVER and expects BindCardReceiveBean. Each passes the
 * caller's JSON through and reports the parsed bean or the error message to the listener.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MyBindCardContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class MyBindCardInteractor implements MyBindCardContract.Interactor {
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
    public void getMyBind(String data, final BaseDataListener baseDataListener) {
        // Uses the same endpoint and bean type as getMyBind in the bank-card and audit
        // interactors, so listener code that handles this reply can be shared.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BindCardReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback is empty, as in request, so it never calls the listener.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
