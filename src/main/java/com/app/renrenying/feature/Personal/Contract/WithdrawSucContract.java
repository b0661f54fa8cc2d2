/*
 * Declares the View, Interactor and Presenter roles for a withdrawal result screen with one
 * request. Its response is a WithdrawSucRponseBean, the same bean type that the recharge result
 * contract receives.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;

public interface WithdrawSucContract {

        interface View extends BaseView{
                void getWithdrawSucc(WithdrawSucRponseBean responseBean);
        }


        interface Interactor{
                void  getWithdrawSuc(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getWithdrawSuc(String url);
        }
}
