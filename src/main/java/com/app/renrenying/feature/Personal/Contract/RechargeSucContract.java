/*
 * Declares the View, Interactor and Presenter roles for a recharge result screen with a single
 * request. Its response arrives as a WithdrawSucRponseBean, the same bean type that the withdrawal
 * result contract receives.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;

public interface RechargeSucContract {

        interface View extends BaseView{
                void getRechargeSucc(WithdrawSucRponseBean responseBean);
        }


        interface Interactor{
                void  getRechargeSucc(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getRechargeSucc(String url);
        }
}
