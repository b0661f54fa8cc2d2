/*
 * Drives the experience-gold product screen. Each public method passes its string argument
 * unchanged to an ExperGoldInteractor built in the constructor and maps the asynchronous result
 * onto a matching view callback. Successful results are cast to the bean each view method takes,
 * so the interactor must deliver that type or the listener throws ClassCastException. Only the
 * page-list request shows and hides a loading indicator. Only the purchase request reports a
 * failure, as a toast when the error text names UnknownHostException.
 */
package com.app.renrenying.feature.Product.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Contract.ExperGoldContract;
import com.app.renrenying.feature.Product.Interactor.ExperGoldInteractor;

public class ExperGoldPresenter implements ExperGoldContract.Presenter {

    private ExperGoldContract.Interactor mInteractor;
    /**
     * This field is public, unlike the interactor, so code outside the presenter can read or
     * replace the view that receives callbacks.
     */
    public ExperGoldContract.View mView;

    public ExperGoldPresenter(ExperGoldContract.View view) {
        mView = view;
        mInteractor = new ExperGoldInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getCurrentProductPageList(String s) {
        // The indicator is dismissed on both success and failure, so it is cleared whichever way
        // the listener is called.
        mView.showLoding();
        mInteractor.queryProductPageList(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                mView.getCurrentProductPageListReceive((BidReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getCurrentProductInfo(String s) {
        mInteractor.queryProductInfo(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getCurrentProductInfoReceive((BidDetailReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getCurrentProductExpContent(String s) {
        // This uses the same BidDetailReceiveBean type as getCurrentProductInfo, but through a
        // separate interactor query and view callback.
        mInteractor.queryProductExpContent(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getCurrentProductExpContentReceive((BidDetailReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void buyCurrentProduct(String s) {
        // The purchase goes through the interactor's generic request method, and its reply is read
        // only as a CommonRecBean. Any response-code checks are left to the view.
        mInteractor.request(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.buyCurrentProductReceive((CommonRecBean) o);
            }

            @Override
            public void failed(String errorMsg) {
                // Other failure messages are dropped, so the view hears nothing unless the host
                // lookup failed.
                if (errorMsg.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }

    @Override
    public void getCoupon(String s) {
        mInteractor.getCoupon(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getCouponSucc((MyCouponReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }
}
