/*
 * Queries trade detail data from BASEPATHQUERYSERVER through MyOkHttp. It passes the caller's
 * BaseDataListener either the reply, parsed into a TradeDetailReponseBean, or the failure message.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.TradeDetailReponseBean;
import com.app.renrenying.feature.Personal.Contract.TradeDetailContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class TradeDetailInteractor implements TradeDetailContract.Interactor {
    @Override
    public void queryBidData(String args, final BaseDataListener baseDataListener) {
        // The call is asynchronous: queryBidData returns at once, and the listener runs when the
        // handler fires.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<TradeDetailReponseBean>() {
            @Override
            public void onSuccess(int statusCode, TradeDetailReponseBean response) {
                baseDataListener.success(response);
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // statusCode is dropped here, so the listener gets only the error text the handler
                // was given.
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }
}
