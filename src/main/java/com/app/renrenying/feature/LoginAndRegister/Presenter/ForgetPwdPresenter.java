/*
 * Drives the forgot-password screen. Each call shows the view's loading indicator, sends the
 * prepared request body through a Commonteractor, and routes the asynchronous reply back to the
 * view. Replies are CommonRecBean objects whose head code picks the outcome: "0000" leads to the
 * view's success callback, and any other code shows the server's message as a toast. Transport
 * failures raise a toast only when the error text names an unknown host.
 */
package com.app.renrenying.feature.LoginAndRegister.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.ForgetPwdContract;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;

/**
 * <p>Title:ForgetPwdPresenter </p>
 * <p>Description:控制View和Module </p>
 */
public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    /**
     * Assigned once in the constructor and called back from the listener callbacks; start and
     * destory leave it attached.
     */
    public ForgetPwdContract.View mView;
    /**
     * Typed as the register contract's interactor, which exposes the generic request method used
     * by both sendVerCode and submit.
     */
    private RegisterContract.Interactor rInteractor;

    public ForgetPwdPresenter(ForgetPwdContract.View mView) {
        this.mView = mView;
        this.rInteractor = new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void sendVerCode(String reqBody) {
        // showLoding
        mView.showLoding();

        rInteractor.request(reqBody, new BaseDataListener() {
            @Override
            public void success(Object object) {

                mView.dismissLoding();

                // The cast relies on Commonteractor.request delivering a CommonRecBean to success.
                CommonRecBean recBean = (CommonRecBean) object;
                // 根据返回的状态码决定页面动作
                if (recBean.getHead().getCode().equals("0000")) {
                    mView.sendCodeSucc();

                } else {
                    mView.showToast(recBean.getHead().getMsg());
                    mView.sendCodeFailed();
                }
            }

            @Override
            public void failed(String err) {
                mView.dismissLoding();
                // Only an unknown-host error produces a toast. Any failure closes the loading
                // indicator and lets the view send again.
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
                mView.sendCodeFailed();
            }
        });
    }

    @Override
    public void submit(String reqBody) {
        mView.showLoding();

        rInteractor.request(reqBody, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                CommonRecBean recBean = (CommonRecBean) o;
                if (recBean.getHead().getCode().equals("0000")) {
                    // 成功
                    mView.submitSuccess();
                } else {
                    // Unlike sendVerCode, a rejected submit only shows the toast. The view gets no
                    // failure callback, either here or in failed.
                    mView.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String err) {
                mView.dismissLoding();
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }
}
