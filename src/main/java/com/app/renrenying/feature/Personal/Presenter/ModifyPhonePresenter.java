/*
 * Handles changing the phone number in two steps: sending a verification code, then submitting the
 * change. Both steps go through the shared Commonteractor from the login-and-register feature
 * rather than ModifyPhoneInteractor. Each step sends its body through rInteractor.request and
 * decides success only by head code "0000". The two methods share no state, so the order of the
 * steps is left to the caller.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.app.renrenying.feature.Personal.Contract.ModifyPhoneContract;
import com.app.renrenying.feature.Personal.Interactor.ModifyPhoneInteractor;

public class ModifyPhonePresenter implements ModifyPhoneContract.Presenter{

    public ModifyPhoneContract.View mView;

    private ModifyPhoneContract.Interactor mInteractor;
    /**
     * Typed by the register contract's interactor; both shown methods send their bodies through
     * its request call.
     */
    private RegisterContract.Interactor rInteractor;

    public ModifyPhonePresenter(ModifyPhoneContract.View mView) {
        this.mView = mView;
        mInteractor=new ModifyPhoneInteractor();
        rInteractor=new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void sendVerCode(String body) {
        // No loading indicator is shown here, and a transport failure produces no view callback.
        rInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    mView.sendCodeSucc();
                }
                else
                {
                    mView.showToast(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void submit(String body) {
        mView.showLoding();
        rInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    mView.modifyPhoneSucc();
                }
                else
                {
                    // On a code other than "0000", the same head message goes to both a toast and
                    // showMsg, so the view receives it twice.
                    mView.showToast(commonRecBean.getHead().getMsg());
                    mView.showMsg(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }
}
