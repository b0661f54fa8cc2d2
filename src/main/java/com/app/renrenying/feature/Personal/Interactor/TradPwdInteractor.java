/*
 * Sends a trade-password request to BASEPATHDATASERVER through MyOkHttp and reports either the
 * parsed CommonRecBean or the error message to the caller's BaseDataListener.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class TradPwdInteractor implements TradPwdContract.Interactor {
    @Override
    public void setTradPwd(String args,final BaseDataListener baseDataListener) {
        // The args string goes to postJsonD unchanged, and the call returns before the server
        // answers. The listener is final so the anonymous handler may capture it.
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
}
