/*
 * Requests a recharge-result record through RechargeSucInteractor and hands the response, cast to
 * WithdrawSucRponseBean, straight to the view's getRechargeSucc with no status check. Failures are
 * ignored.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;
import com.app.renrenying.feature.Personal.Contract.RechargeSucContract;
import com.app.renrenying.feature.Personal.Interactor.RechargeSucInteractor;

public class RechargeSucPresenter implements RechargeSucContract.Presenter{
    public RechargeSucContract.View mView;

    private RechargeSucContract.Interactor mInteractor;

    public RechargeSucPresenter(RechargeSucContract.View mView) {
        this.mView = mView;
        mInteractor=new RechargeSucInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getRechargeSucc(String body) {
        // The result must be a WithdrawSucRponseBean or the cast throws. No loading indicator is
        // shown around this request.
        mInteractor.getRechargeSucc(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getRechargeSucc((WithdrawSucRponseBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
