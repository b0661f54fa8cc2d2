/*
 * Presenter for the withdrawal screen. setWithdraw sends the request string through
 * WithdrawInteractor and maps the CommonRecBean head code to one of three view outcomes.
 * isWithdrawFee runs a separate fee query and passes the WithdrawIsFreeReponseBean reply straight
 * to the view. Neither call shows a loading indicator.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawIsFreeReponseBean;
import com.app.renrenying.feature.Personal.Contract.WithdrawContract;
import com.app.renrenying.feature.Personal.Interactor.WithdrawInteractor;

public class WithdrawPresenter implements WithdrawContract.Presenter {
    public WithdrawContract.View mView;
    private WithdrawContract.Interactor mInteractor;

    public WithdrawPresenter(WithdrawContract.View view) {
        mView = view;
        mInteractor = new WithdrawInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void setWithdraw(String data) {
        mInteractor.setWithdraw(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                CommonRecBean commonRecBean = (CommonRecBean) data;
                // Constant-first equals means a null head code falls through to the generic branch
                // instead of throwing. For example, code "0000" calls setWithdrawSucc, "3127"
                // calls passwordFail with the server message, and any other code reaches otherFail
                // plus a toast.
                if ("0000".equals(commonRecBean.getHead().getCode())) {
                    mView.setWithdrawSucc();
                } else if ("3127".equals(commonRecBean.getHead().getCode())) {
                    // Code 3127 is the only error code with its own view callback, and unlike the
                    // generic branch it shows no toast from here.
                    mView.passwordFail(commonRecBean.getHead().getMsg());
                } else {
                    //其他错误
                    mView.otherFail(commonRecBean.getHead().getMsg());
                    mView.showToast(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String reponse) {
                // UnknownHostException failures get a no-network toast; other failures notify the
                // view through otherFail and show a generic toast.
                if (reponse.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                } else {
                    mView.otherFail("提现请求失败，请稍后重试");
                    mView.showToast("提现请求失败，请稍后重试");
                }
            }
        });
    }

    @Override
    public void isWithdrawFee(String data) {
        mInteractor.isWithdrawFee(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // Failures of this query make no view call; the view gets a callback only when a
                // reply arrives.
                mView.isWithdrawFee((WithdrawIsFreeReponseBean) data);
            }

            @Override
            public void failed(String reponse) {

            }
        });
    }
}
