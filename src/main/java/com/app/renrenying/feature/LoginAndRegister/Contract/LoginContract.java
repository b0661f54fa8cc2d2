/*
 * Defines the login screen's view callbacks, the presenter actions that take request bodies as
 * Strings, and an interactor that performs the network calls and reports through BaseDataListener.
 * The presenter offers password login, code login, code sending and code verification. The
 * interactor exposes only login and a general request.
 */
package com.app.renrenying.feature.LoginAndRegister.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

import org.json.JSONObject;

public interface LoginContract {
    interface View extends BaseView {
        //发送验证码成功
        void sendCodeSucc(String s);

        //发送验证码失败
        void sendCodeFailed();

        //登录成功
        void loginSuccess();

        //登录失败
        void loginFailed(JSONObject string);

        //校验短信验证码成功
        void codeVerificationSucc();

    }

    interface Presenter extends BasePresenter {
        void sendVerCode(String sendVerCodeBean);

        void login(String loginBean);

        void loginCode(String loginBean);

        void codeVerification(String s);

    }

    interface Interactor {
        void login(String s, BaseDataListener dataListener);

        void request(String s, BaseDataListener dataListener);

    }
}
