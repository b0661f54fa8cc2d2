/*
 * Manages a trade-password flow with three requests. Sending a verification code goes through the
 * shared Commonteractor, while both verifying the code and setting the password go through
 * ModifyTradPwdInteractor.setTradPwd. Every response is a CommonRecBean whose head code "0000"
 * counts as success; other codes show the head message as a toast. Since codeVerification and
 * setTradPwd make the same interactor call, only the body separates the two operations.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.app.renrenying.feature.Personal.Contract.ModifyTradPwdContract;
import com.app.renrenying.feature.Personal.Interactor.ModifyTradPwdInteractor;

public class ModifyTradPwdPresenter implements ModifyTradPwdContract.Presenter {


    private ModifyTradPwdContract.View view;
    private ModifyTradPwdContract.Interactor interactor;
    private RegisterContract.Interactor rInteractor;

    public ModifyTradPwdPresenter(ModifyTradPwdContract.View view) {
        this.view=view;
        interactor=new ModifyTradPwdInteractor();
        rInteractor=new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void setTradPwd(String body) {
        // Loading is dismissed in both callbacks before any branching, so it never stays visible
        // after a response or failure.
        view.showLoding();
        interactor.setTradPwd(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                view.dismissLoding();
                CommonRecBean recBean=(CommonRecBean)obj;
                if (recBean.getHead().getCode().equals("0000"))
                {
                    view.setTradPwdSucc();
                }
                else
                {
                    view.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void sendVerCode(String body) {
        rInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    view.sendCodeSucc();
                }
                else
                {
                    view.showToast(commonRecBean.getHead().getMsg());
                    // sendCodeFailed fires both for a code other than "0000" (after the toast) and
                    // for a transport failure, so the view sees the two cases the same way.
                    view.sendCodeFailed();
                }
            }

            @Override
            public void failed(String msg) {
                view.sendCodeFailed();
            }
        });
    }

    @Override
    public void codeVerification(String body) {
        // Uses the same interactor call as setTradPwd, but shows no loading indicator and reports
        // codeVerificationSucc. A transport failure gives the view no callback.
        interactor.setTradPwd(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                CommonRecBean recBean=(CommonRecBean)obj;
                if (recBean.getHead().getCode().equals("0000"))
                {
                    view.codeVerificationSucc();
                }
                else
                {
                    view.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
