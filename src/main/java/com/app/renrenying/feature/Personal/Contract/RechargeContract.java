/*
 * Declares the View, Interactor and Presenter roles for a recharge screen. The screen loads the
 * recharge bank as a BindCardReceiveBean and submits a recharge, which reports success with no
 * data.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

public interface RechargeContract {

        interface View extends BaseView{
                void getRechargeBankReceive(BindCardReceiveBean reponseBean);
                void setRechargeSucc();
                /**
                 * Failures are split into passwordFail and otherFail, each carrying a message
                 * string, so a password error can be handled apart from every other error.
                 */
                void passwordFail(String msg);
                void otherFail(String msg);
        }


        interface Interactor{
                void   queryRechargeBank(String shareUrl, BaseDataListener listener);
                void  setRecharge(String url, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void getRechargeBankRequest(String url);
                void setRecharge(String url);
        }
}
