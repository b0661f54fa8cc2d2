/*
 * Declares the View, Interactor and Presenter roles for a withdrawal screen. The screen checks the
 * withdrawal fee, which is returned as a WithdrawIsFreeReponseBean, and submits a withdrawal,
 * which reports success with no data.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.WithdrawIsFreeReponseBean;

public interface WithdrawContract {

        interface View extends BaseView{
                void setWithdrawSucc();
                void isWithdrawFee(WithdrawIsFreeReponseBean responseBean);
                /**
                 * Password failures and all other failures arrive through separate callbacks, each
                 * with a message string.
                 */
                void passwordFail(String msg);
                void otherFail(String msg);
        }


        interface Interactor{
                void  setWithdraw(String url, BaseDataListener listener);
                void   isWithdrawFee(String shareUrl, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void setWithdraw(String url);
                void isWithdrawFee(String url);
        }
}
