/*
 * Sends the current-product screen's requests and returns each parsed bean, or an error message,
 * through the given BaseDataListener. request posts to BASEPATHDATASERVER and yields a
 * CommonRecBean. The page-list, product-info, experience-content and coupon queries post to
 * BASEPATHQUERYSERVER. Each method builds its own GsonResponseHandler, and the class keeps no
 * state between calls.
 */
package com.app.renrenying.feature.Product.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Contract.ExperGoldContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

/**
 * Every method follows one pattern: post data, parse the response into the handler's generic type,
 * then call success or failed.
 */
public class ExperGoldInteractor implements ExperGoldContract.Interactor {

    @Override
    public void request(String data, final BaseDataListener listener){
        // The only call here aimed at the data server; its CommonRecBean matches what
        // buyCurrentProductReceive expects.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>(){
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The status code is dropped; only error_msg reaches the listener.
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void queryProductPageList(String data, final BaseDataListener listener){
        // Parses into BidReceiveBean, which lives in the Home feature's bean package, so a change
        // to that bean affects this product list too.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidReceiveBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void queryProductInfo(String data, final BaseDataListener listener){
        // Same server and result type as queryProductExpContent; only the payload in data tells
        // the server which answer to send.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidDetailReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidDetailReceiveBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void queryProductExpContent(String data, final BaseDataListener listener){
        // Shares BidDetailReceiveBean with queryProductInfo, so the presenter must keep the two
        // listeners apart to route the results.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidDetailReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidDetailReceiveBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    //查询我的优惠券
    @Override
    public void getCoupon(String data, final BaseDataListener listener){
        // Same endpoint and bean as BuyInteractor.getCoupon; the two stay in step only if both are
        // changed together.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<MyCouponReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, MyCouponReceiveBean response) {
                // The MyCouponReceiveBean is forwarded unchanged for getCouponSucc to consume.
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

}
