/*
 * Queries total detail data from BASEPATHQUERYSERVER through MyOkHttp. It gives the caller's
 * BaseDataListener either the reply, parsed into a CumulativeReturnReponse, or the failure
 * message.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.CumulativeReturnReponse;
import com.app.renrenying.feature.Personal.Contract.UserTotalDetailContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class UserTotalDetailInteractor implements UserTotalDetailContract.Interactor {
    @Override
    public void queryTotalDetail(String args, final BaseDataListener baseDataListener) {
        // queryTotalDetail returns at once and the listener runs later. The listener sees no
        // status code, only the bean or the error text.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<CumulativeReturnReponse>() {
            @Override
            public void onSuccess(int statusCode, CumulativeReturnReponse response) {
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
