/*
 * Declares, inside a holder class, the View, Interactor and Presenter roles for setting a trade
 * password. The Presenter can send a verification code and set the password, but the Interactor
 * declares only setTradPwd.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

public class TradPwdContract {

        public interface View extends BaseView{
                void sendCodeSucc();

                void setTradPwdSucc();
        }


        public interface Interactor{
                void  setTradPwd(String url, BaseDataListener listener);
        }


        public interface Presenter extends BasePresenter{
                void sendVerCode(String url);
                void setTradPwd(String url);
        }
}
