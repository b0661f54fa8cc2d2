/*
 * Loads the product and bid lists for the home feature, including the next page of bids, and
 * reports each result through a BaseDataListener. Each method posts the caller's JSON string to
 * the data-server or query-server base URL. It parses the reply with a GsonResponseHandler into
 * the bean named by its type argument, then passes that bean to success or the error message to
 * failed. Every method except getLoadMore goes through the shared MyOkHttp client, and no method
 * depends on another's result.
 */
package com.app.renrenying.feature.Home.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeProductContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class HomeProductInteractor implements HomeProductContract.Interactor {

    @Override
    public void request(String jsonstr, BaseDataListener baseDataListener) {
        // Data-server URL with a CommonRecBean result; the status code is discarded before
        // reaching the listener.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            // Nothing is done on a login-required reply, so the listener receives no callback in
            // that case.
            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryBidList(String jsonstr, BaseDataListener baseDataListener) {
        // Same URL and BidReceiveBean type as queryBid and getLoadMore; the caller's JSON alone
        // selects what is returned.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<BidReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BidReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void queryBid(String jsonstr, BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<BidReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BidReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void getLoadMore(String jsonstr, BaseDataListener baseDataListener) {
        // Builds a fresh MyOkHttp instance instead of using the shared one from get(). Apart from
        // the client, it matches queryBidList.
        MyOkHttp myOkHttp = new MyOkHttp();
        myOkHttp.postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<BidReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BidReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }
}
