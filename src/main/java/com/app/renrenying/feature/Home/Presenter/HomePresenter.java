/*
 * Drives the home screen: each query goes to a HomeInteractor this presenter creates, and the
 * parsed reply goes to a view callback named after the request. Most handlers forward the bean
 * unchecked. loginOut and hotProductionIntroduction read the response head and treat code "0000"
 * as success. h5AddressForPhoneClient guards against a null bean or an empty list. Several
 * requests reuse one interactor call and differ only in the view method they notify, so choosing
 * the presenter method chooses where the result lands. Only loginOut shows and hides a loading
 * indicator.
 */
package com.app.renrenying.feature.Home.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.PathDictRecBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;
import com.app.renrenying.feature.Home.Contract.HomeContract;
import com.app.renrenying.feature.Home.Interactor.HomeInteractor;

/**
 * Description: HomePresenter
 */

public class HomePresenter implements HomeContract.Presenter {

    public HomeContract.View mView;
    private HomeContract.Interactor mInteractor;

    public HomePresenter(HomeContract.View homeView) {
        this.mView = homeView;
        mInteractor = new HomeInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }


    @Override
    public void getBannerRequest(String url) {   //轮播图
        // Top banner. getBottomBannerRequest calls the same queryBanner but reports to
        // getBottomBannerReceive instead.
        mInteractor.queryBanner(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BannerReceiveBean bannerReceiveBean = (BannerReceiveBean) t;
                mView.getBannerReceive(bannerReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }


        });
    }

    @Override
    public void getsystemNoticeRequest(String url) {    //系统公告系统
        mInteractor.requestSystemNotice(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                SystemNoticeResponseBean responseBean = (SystemNoticeResponseBean) t;

                mView.getsystemNoticeReceive(responseBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getBidRequest(String url) {
        // getIndexBidLimitOneRequest also uses queryBid; the URL decides the result set, and the
        // view callback is the only other difference.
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
    public void loginOut(String url) {
        // Shown before the request is sent; the success and failed callbacks both dismiss it.
        mView.showLoding();
        mInteractor.request(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                // Dismissed first, before the cast and the code check, so the indicator closes
                // even if reading the head throws.
                mView.dismissLoding();
                final CommonRecBean bean = (CommonRecBean) t;
                // Code "0000" in the head calls loginOutSucc. Any other code shows the server's
                // message as a toast, and the logout is not reported as successful.
                if (bean.getHead().getCode().equals("0000")) {
                    mView.loginOutSucc();
                } else {
                    mView.showToast(bean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void hotProductionIntroduction(String url) {
        mInteractor.hotProductionIntroduction(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                final CommonRecBean bean = (CommonRecBean) t;
                // A reply with any code other than "0000" is dropped, so the view is notified only
                // of accepted responses.
                if (bean.getHead().getCode().equals("0000")) {
                    mView.hotProductionIntroduction(bean);
                }
            }

            @Override
            public void failed(String msg) {
            }
        });
    }

    @Override
    public void h5AddressForPhoneClient(String queryParam_type) {
        mInteractor.queryh5Address(queryParam_type, new BaseDataListener() {
            @Override
            public void success(Object t) {
                // Any exception from the cast or the nested getters is caught and ignored, so a
                // malformed reply leaves the view unchanged.
                try {
                    PathDictRecBean bean = (PathDictRecBean) t;
                    // Returns before indexing when the bean is null or its list is empty, so a
                    // body with zero entries triggers no view call. Otherwise only element 0 is
                    // used.
                    if (bean==null||(bean.getBody().getData().size() == 0)) {
                        return;
                    }
                    PathDictBean data = bean.getBody().getData().get(0);
                    mView.h5AddressForPhoneClient(data);
                } catch (Exception e) {
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getBottomBannerRequest(String url) {   //底部轮播图
        // Same interactor call as the top banner; only the receiving view method differs.
        mInteractor.queryBanner(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BannerReceiveBean bannerReceiveBean = (BannerReceiveBean) t;
                mView.getBottomBannerReceive(bannerReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }


        });
    }

    @Override
    public void getIndexBidLimitOneRequest(String url) {     //RRY列表（一个）
        mInteractor.queryBid(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                BidReceiveBean bidReceiveBean = (BidReceiveBean) t;
                mView.getIndexBidLimitOneReceive(bidReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getNewestInvestList(String url) {     //最新投资列表
        // Uses the generic request call and hands the raw CommonRecBean to the view without
        // checking the head code.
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
