/*
 * Implements the registration interactor by posting each caller-built request String through
 * MyOkHttp and relaying the outcome to a BaseDataListener. request and register go to
 * BASEPATHDATASERVER, and checkNumberExist and queryBid go to BASEPATHQUERYSERVER. register hands
 * the listener a raw JSONObject, while the others pass Gson-parsed beans. Each handler forwards
 * onSuccess to success and onFailure to failed, and leaves onGoLogin empty, so in that case the
 * listener is never called.
 */
package com.app.renrenying.feature.LoginAndRegister.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.CheckNumberExistReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;

import org.json.JSONObject;

public class Commonteractor implements RegisterContract.Interactor {

    @Override
    public void request(String s, final BaseDataListener listener) {
        // The listener is declared final so the anonymous handler can capture it.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, s, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String content) {

            }
        });
    }

    @Override
    public void checkNumberExist(String s, final BaseDataListener listener) {
        // Posts to the query server rather than the data server, and the listener receives a
        // CheckNumberExistReceiveBean parsed by Gson.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, s, new GsonResponseHandler<CheckNumberExistReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, CheckNumberExistReceiveBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String content) {

            }
        });
    }

    @Override
    public void register(String s, final BaseDataListener listener) {
        // Uses JsonResponseHandler instead of Gson, so the listener gets the JSONObject unparsed
        // and must read its fields itself.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, s, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String content) {

            }
        });
    }

    @Override
    public void queryBid(String s, final BaseDataListener dataListener) {
        // The response is parsed into BidReceiveBean, the type RegisterContract.View.getBidReceive
        // takes.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, s, new GsonResponseHandler<BidReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BidReceiveBean response) {
                dataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dataListener.failed(error_msg);

            }

            @Override
            public void onGoLogin(int statusCode, String content) {

            }
        });
    }
}
