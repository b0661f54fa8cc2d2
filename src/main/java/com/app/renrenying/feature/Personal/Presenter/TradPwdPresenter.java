/*
 * Presenter for the trade-password screen. It forwards the view's request strings to two
 * interactors: one sends a verification code and the other sets the trade password. Each reply
 * arrives as a CommonRecBean whose head code "0000" selects the matching success callback, while
 * any other code shows the head message as a toast. Only the password request shows and hides the
 * loading indicator, and only its failure path reports a lost connection.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Interactor.TradPwdInteractor;

public class TradPwdPresenter implements TradPwdContract.Presenter {

    private TradPwdContract.View view;
    private TradPwdContract.Interactor interactor;

    //获取验证码数据交互层
    private RegisterContract.Interactor rInteractor;

    public TradPwdPresenter(TradPwdContract.View view) {
        this.view = view;
        interactor = new TradPwdInteractor();
        // A Commonteractor typed as RegisterContract.Interactor supplies the code request, and the
        // presenter calls only its request method.
        rInteractor = new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    /**
     * 获取验证码
     */
    @Override
    public void sendVerCode(String data) {
        rInteractor.request(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                //验证码结果
                CommonRecBean commonRecBean = (CommonRecBean) data;
                // The reply is cast to CommonRecBean without a check, and getCode() is called
                // before equals, so the head and its code must be non-null here.
                if (commonRecBean.getHead().getCode().equals("0000")) {
                    view.sendCodeSucc();
                } else {
                    view.showToast(commonRecBean.getHead().getMsg());
                }

            }

            @Override
            public void failed(String reponse) {

            }
        });
    }

    /**
     * 设置交易密码
     */
    @Override
    public void setTradPwd(String data) {
        view.showLoding();
        interactor.setTradPwd(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // Loading is dismissed before the code is inspected, so the indicator closes for
                // both the success code and error codes.
                view.dismissLoding();
                CommonRecBean commonRecBean = (CommonRecBean) data;
                if (commonRecBean.getHead().getCode().equals("0000")) {
                    view.setTradPwdSucc();
                } else {
                    view.showToast(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String reponse) {
                view.dismissLoding();
                // Failures are matched by substring of the response text. A response without
                // "java.net.UnknownHostException" only dismisses the loading indicator and shows
                // no toast.
                if (reponse.contains("java.net.UnknownHostException")) {
                    view.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }
}
