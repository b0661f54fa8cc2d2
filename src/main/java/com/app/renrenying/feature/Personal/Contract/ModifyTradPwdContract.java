package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

public class ModifyTradPwdContract {

        /**
         * Sending the code, verifying it and setting the password each report through their own
         * callback, and none of these callbacks carries data. A code that was not sent reports
         * through sendCodeFailed, so the send buttons can be used again.
         */
        public interface View extends BaseView{
                void sendCodeSucc();
                void sendCodeFailed();
                void codeVerificationSucc();

                void setTradPwdSucc();
        }


        public interface Interactor{
                void  setTradPwd(String url, BaseDataListener listener);
                void setCodeVerification(String url, BaseDataListener listener);
        }


        public interface Presenter extends BasePresenter{
                void sendVerCode(String url);
                void codeVerification(String url);
                void setTradPwd(String url);
        }
}
