/*
 * Loads the subscription record list from BASEPATHQUERYSERVER through MyOkHttp, parses each reply
 * into a SubscribeReponseBean and passes it to the caller's BaseDataListener. queryBidList and
 * getLoadMore send the same kind of request with the same handler. Any difference between a first
 * load and a further page lies only in the args string the caller builds.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Personal.Bean.SubscribeReponseBean;
import com.app.renrenying.feature.Personal.Contract.SubscribeRecordContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class SubscribeRecordInteractor implements SubscribeRecordContract.Interactor {
    @Override
    public void queryBidList(String args, final BaseDataListener baseDataListener) {
        // The call is asynchronous: queryBidList returns at once, and success or failed runs when
        // the handler fires.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<SubscribeReponseBean>() {
            @Override
            public void onSuccess(int statusCode, SubscribeReponseBean response) {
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
    public void getLoadMore(String args, final BaseDataListener baseDataListener) {
        // Identical to queryBidList at this layer. success delivers only the new reply, and this
        // method does not merge it with earlier pages.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<SubscribeReponseBean>() {
            @Override
            public void onSuccess(int statusCode, SubscribeReponseBean response) {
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
