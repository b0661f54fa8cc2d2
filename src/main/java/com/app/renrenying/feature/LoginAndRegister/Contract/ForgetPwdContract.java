/*
 * Pairs the forgot-password presenter, which sends a verification code and submits a request, each
 * given as a String, with view callbacks reporting success or failure of both steps.
 */
package com.app.renrenying.feature.LoginAndRegister.Contract;

import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

import org.json.JSONObject;

public class ForgetPwdContract {
    public interface Presenter extends BasePresenter {
        void sendVerCode(String sendVerCodeBean);

        void submit(String submitVerCodeBean);
    }

    public interface View extends BaseView {
        void submitFailed(JSONObject string);

        void submitSuccess();

        void sendCodeSucc();

        void sendCodeFailed();
    }

}
