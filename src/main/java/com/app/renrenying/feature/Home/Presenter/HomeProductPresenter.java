/*
 * Feeds the product list screen: each URL goes to a HomeProductInteractor owned by this presenter,
 * and the reply is relayed to the view. The first list load and paging go through separate
 * interactor methods and separate view callbacks, so the view can tell a fresh list from a further
 * page by which callback fires. Failures are ignored, and start and destory hold no logic.
 */
package com.app.renrenying.feature.Home.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeProductContract;
import com.app.renrenying.feature.Home.Interactor.HomeProductInteractor;

/**
 * Description: HomeProductPresenter
 */

public class HomeProductPresenter implements HomeProductContract.Presenter {

    public HomeProductContract.View mView;
    /**
     * Created once in the constructor, so all four requests share it.
     */
    private HomeProductContract.Interactor mInteractor;

    public HomeProductPresenter(HomeProductContract.View view) {
        this.mView = view;
        mInteractor = new HomeProductInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBidListRequest(String url) {
        // First load of the list. getLoadMoreRequest returns the same bean type through
        // getLoadMore, so only the callback separates a fresh load from a further page.
        mInteractor.queryBidList(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BidReceiveBean bidReceiveBean = (BidReceiveBean) t;
                mView.getBidListReceive(bidReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getLoadMoreRequest(String url) {
        mInteractor.getLoadMore(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BidReceiveBean bidReceiveBean = (BidReceiveBean) t;
                mView.getLoadMoreReceive(bidReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getBidRequest(String url) {  //RRY列表
        // A third route to a BidReceiveBean, reported through getBidReceive.
        mInteractor.queryBid(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BidReceiveBean bidReceiveBean = (BidReceiveBean) t;
                mView.getBidReceive(bidReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getNewestInvestList(String url) {     //最新投资列表
        // The reply is passed on as a raw CommonRecBean with no head-code check.
        mInteractor.request(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                CommonRecBean commonRecBean = (CommonRecBean) t;
                mView.getNewestInvestListReceive(commonRecBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
