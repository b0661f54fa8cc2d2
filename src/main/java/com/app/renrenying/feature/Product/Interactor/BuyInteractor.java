/*
 * Sends each buy-screen request to the server and hands the outcome back through the caller's
 * BaseDataListener. Every method posts the given JSON string with MyOkHttp.postJsonD and a
 * GsonResponseHandler typed to the expected bean. It then forwards the parsed bean to success, or
 * the error message to failed. Coupon, bind-card, balance and invest-status lookups go to
 * BASEPATHQUERYSERVER; buyFixed, Calcula and withholdPayAndBuy go to BASEPATHDATASERVER.
 */
package com.app.renrenying.feature.Product.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Product.Bean.BuyFixedReceiveBean;
import com.app.renrenying.feature.Product.Bean.CalculateReceiveBean;
import com.app.renrenying.feature.Product.Bean.InvestStatusReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyBindCardReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.UserBalanceReceiveBean;
import com.app.renrenying.feature.Product.Contract.BuyContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

/**
 * Holds no fields; each call captures only its own listener in its handler, so calls do not depend
 * on one another or on their order.
 */
public class BuyInteractor implements BuyContract.Interactor {

    //获取优惠券
    @Override
    public void getCoupon(String data, final BaseDataListener listener) {
        // The result comes back through the handler callbacks, not as a return value, so the
        // listener has not necessarily fired when getCoupon returns.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<MyCouponReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, MyCouponReceiveBean response) {
                // The bean Gson built from the response is passed on as is; checking its contents
                // is left to the listener.
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the message is forwarded; the status code passed here is dropped, so
                // listeners cannot branch on it.
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    //查询我的绑卡列表
    @Override
    public void getMyBindCard(String data, final BaseDataListener listener) {
        // Same handler shape as getCoupon, with MyBindCardReceiveBean as the parse target;
        // changing the generic type changes what the listener receives.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<MyBindCardReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, MyBindCardReceiveBean response) {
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

    //查询账户余额
    @Override
    public void getUserBalance(String data, final BaseDataListener listener) {
        // Balance reads use the same query server as the coupon and bind-card lookups.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<UserBalanceReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, UserBalanceReceiveBean response) {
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

    //立即投资
    @Override
    public void buyFixed(String data, final BaseDataListener listener) {
        // Unlike the lookups above, buyFixed posts to the data server.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<BuyFixedReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BuyFixedReceiveBean response) {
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

    //计算收益
    @Override
    public void Calcula(String data, final BaseDataListener listener) {
        // No position travels with this request, so the presenter must remember which row the
        // resulting CalculateReceiveBean belongs to.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CalculateReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, CalculateReceiveBean response) {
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

    //查询投资状态
    @Override
    public void getInvestStatusById(String data, final BaseDataListener listener) {
        // The parsed InvestStatusReceiveBean goes to the listener; the View method it feeds
        // declares ParseException.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<InvestStatusReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, InvestStatusReceiveBean response) {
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

    //代扣支付并投资
    @Override
    public void withholdPayAndBuy(String data, final BaseDataListener listener) {
        // Parses into BuyFixedReceiveBean just as buyFixed does, so a listener shared by both
        // calls cannot tell them apart by type.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<BuyFixedReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BuyFixedReceiveBean response) {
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
