/*
 * Defines the registration flow as view callbacks, presenter actions and an interactor whose four
 * calls each take a request String and answer through a BaseDataListener. Commonteractor
 * implements the interactor, posting each String and passing parsed results to the listener.
 */
package com.app.renrenying.feature.LoginAndRegister.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;

public interface RegisterContract {
    interface View extends BaseView {
        //判断号码是否存在
        void NumberNotExist(Boolean aBoolean);

        //注册成功
        void registerSucc(String s);

        //验证码发送成功回调
        void sendVerCodeSucc();

        //验证码发送失败回调
        void sendVerCodeFailed();

        //校验短信验证码成功
        void codeVerificationSucc();

        //热门产品介绍的回调
        void hotProductionIntroductionSucc(CommonRecBean commonRecBean);

        /**
         * Unlike the other callbacks, this one receives a parsed BidReceiveBean, the type
         * Commonteractor.queryBid parses its response into.
         */
        void getBidReceive(BidReceiveBean response);
    }

    interface Presenter extends BasePresenter {
        void checkNumberExist(String regNumber);

        void register(String bindId);

        void sendVerCode(String captcha);

        void codeVerification(String bindId);

        void hotProductionIntroduction(String userCount);

        void getBidRequest(String checkBid);
    }

    interface Interactor {
        void checkNumberExist(String s, BaseDataListener listener);

        void register(String s, BaseDataListener listener);

        void request(String s, BaseDataListener listener);

        void queryBid(String s, BaseDataListener dataListener);
    }
}
