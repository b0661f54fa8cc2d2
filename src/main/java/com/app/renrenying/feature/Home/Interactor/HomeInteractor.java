/*
 * Runs a set of independent queries for the home feature and reports each result through a
 * BaseDataListener. Every method follows one pattern: post the caller-built JSON string via the
 * shared MyOkHttp client to either the data-server or the query-server base URL, parse the reply
 * with a GsonResponseHandler into the bean named by its type argument, and pass that bean to
 * success or the error text to failed. The class holds no fields and no method calls another, so
 * they can be called in any order.
 */
package com.app.renrenying.feature.Home.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.PathDictRecBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;
import com.app.renrenying.feature.Home.Contract.HomeContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class HomeInteractor implements HomeContract.Interactor {
    @Override
    public void request(String jsonString, BaseDataListener baseDataListener) {
        // Data-server endpoint, parsed into the generic CommonRecBean. The status code is dropped,
        // so the listener only ever sees the parsed bean or the error message.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonString, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            // Left empty, so a login-required reply reaches neither success nor failed on the
            // listener.
            @Override
            public void onGoLogin(int code, String message) {

            }
        });
    }

    @Override
    public void requestSystemNotice(String jsonstr, BaseDataListener baseDataListener) {
        // Same base URL as request. Only the JSON body and the parse target,
        // SystemNoticeResponseBean, differ between the two.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<SystemNoticeResponseBean>() {
            @Override
            public void onSuccess(int statusCode, SystemNoticeResponseBean response) {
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
    public void queryBanner(String jsonstr, BaseDataListener baseDataListener) {
        // Switches to the query-server base URL, as queryBid also does, and parses into
        // BannerReceiveBean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, jsonstr, new GsonResponseHandler<BannerReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, BannerReceiveBean response) {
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
        // Same URL and response type as HomeProductInteractor.queryBid, so both callers receive a
        // BidReceiveBean.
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
    public void hotProductionIntroduction(String jsonString, BaseDataListener baseDataListener) {
        // Identical in URL and response type to request; the two differ only in the JSON the
        // caller passes in.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonString, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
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
    public void queryh5Address(String jsonstr, BaseDataListener baseDataListener) {
        // Matches AppUpdateInteractor.queryh5Address exactly: data-server URL and a
        // PathDictRecBean result.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, jsonstr, new GsonResponseHandler<PathDictRecBean>() {
            @Override
            public void onSuccess(int statusCode, PathDictRecBean response) {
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
