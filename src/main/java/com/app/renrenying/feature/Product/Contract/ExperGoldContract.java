/*
 * Declares the MVP contract for a current-product screen. The Presenter has five actions, the View
 * five receivers, and each Interactor call takes the request string plus a BaseDataListener. The
 * Interactor has no buy method by that name; request yields a CommonRecBean, the type that
 * buyCurrentProductReceive accepts.
 */
package com.app.renrenying.feature.Product.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;

public interface ExperGoldContract {

    interface Presenter extends BasePresenter {
        //服务元
        void getCurrentProductExpContent(String data);

        //产品列表
        void getCurrentProductPageList(String data);

        //产品详情
        void getCurrentProductInfo(String data);

        //立即购买
        void buyCurrentProduct(String data);

        //查询我的优惠券
        void getCoupon(String data);
    }

    interface View extends BaseView {

        //服务元
        void getCurrentProductExpContentReceive(BidDetailReceiveBean bidDetailReceiveBean);

        //产品列表
        void getCurrentProductPageListReceive(BidReceiveBean bidReceiveBean);

        //产品详情
        void getCurrentProductInfoReceive(BidDetailReceiveBean bidDetailReceiveBean);

        //立即购买
        void buyCurrentProductReceive(CommonRecBean commonRecBean);

        //查询我的优惠券
        void getCouponSucc(MyCouponReceiveBean response);
    }

    /**
     * queryProductExpContent and queryProductInfo both answer with BidDetailReceiveBean, so the
     * result type alone does not show which query replied.
     */
    interface Interactor {

        /**
         * Posts the payload and returns a CommonRecBean through the listener.
         */
        void request(String data, BaseDataListener baseDataListener);

        void queryProductExpContent(String data, BaseDataListener baseDataListener);

        void queryProductPageList(String data, BaseDataListener baseDataListener);

        void queryProductInfo(String data, BaseDataListener baseDataListener);

        //查询我的优惠券
        void getCoupon(String data, BaseDataListener baseDataListener);
    }
}
