/*
 * Presenter for the screen shown after a withdrawal. getWithdrawSuc passes the request string to
 * WithdrawSucInteractor and delivers the reply, cast to WithdrawSucRponseBean, to the view's
 * getWithdrawSucc. There is no loading indicator, and a failure produces no view call.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;
import com.app.renrenying.feature.Personal.Contract.WithdrawSucContract;
import com.app.renrenying.feature.Personal.Interactor.WithdrawSucInteractor;

public class WithdrawSucPresenter implements WithdrawSucContract.Presenter {
    public WithdrawSucContract.View mView;         //view接口实例

    private WithdrawSucContract.Interactor mInteractor; //数据交互层实例

    public WithdrawSucPresenter(WithdrawSucContract.View view) {
        this.mView = view; //初始化view
        //初始化数据交互层
        mInteractor = new WithdrawSucInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getWithdrawSuc(String data) {
        mInteractor.getWithdrawSuc(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // The unchecked cast requires the interactor to deliver a WithdrawSucRponseBean on
                // success.
                mView.getWithdrawSucc((WithdrawSucRponseBean) data);
            }

            @Override
            public void failed(String reponse) {

            }
        });
    }
}
