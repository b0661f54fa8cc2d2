/*
 * Serves the personal-center screen: each request method passes a URL to a HomeMyInteractor owned
 * by this presenter and relays the typed result to a matching view callback. The four queries are
 * user assets, recharge bank card, withdraw bank card and user info. The two bank queries share
 * the BindCardReceiveBean type but use separate interactor calls and view methods. No loading
 * indicator is shown, failures are dropped silently, and start and destory hold no logic.
 */
package com.app.renrenying.feature.Home.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Home.Bean.UserAssetsReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeMyContract;
import com.app.renrenying.feature.Home.Interactor.HomeMyInteractor;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;

/**
 * Description: HomeMyPresenter
 */

public class HomeMyPresenter implements HomeMyContract.Presenter {

    public HomeMyContract.View mView;
    /**
     * Created in the constructor and never replaced, so every request from one presenter goes
     * through the same interactor.
     */
    private HomeMyContract.Interactor mInteractor;

    public HomeMyPresenter(HomeMyContract.View view) {
        this.mView = view;
        mInteractor = new HomeMyInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getUserAssetsRequest(String url) {
        mInteractor.queryUserAssets(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                // The cast assumes the interactor delivers a UserAssetsReceiveBean for this call;
                // any other type raises ClassCastException here.
                UserAssetsReceiveBean homeInfoReceiveBean = (UserAssetsReceiveBean) t;
            mView.getUserAssetsReceive(homeInfoReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getRechargeBankRequest(String url) {
        mInteractor.queryRechargeBank(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                // Recharge and withdraw replies share this bean type, so the view method that
                // receives the bean is what tells them apart.
                BindCardReceiveBean bindCardReceiveBean = (BindCardReceiveBean) t;
                mView.getRechargeBankReceive(bindCardReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getWithdrawBankRequest(String url) {
        mInteractor.queryWithdrawBank(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                // Same bean type as the recharge reply, but it is routed to
                // getWithdrawBankReceive.
                BindCardReceiveBean bindCardReceiveBean = (BindCardReceiveBean) t;
                mView.getWithdrawBankReceive(bindCardReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getUserInfoRequest(String url) {
        mInteractor.queryUserInfo(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                UserInfoReceiveBean userInfoReceiveBean = (UserInfoReceiveBean) t;
                mView.getUserInfoReceive(userInfoReceiveBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
