/*
 * Supports a settings screen with logout and a user-info fetch. Logout goes through the shared
 * Commonteractor from the login-and-register feature, while user info comes from
 * SettingInteractor.queryUserInfo. The two calls share no state and can run in either order.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingContract;
import com.app.renrenying.feature.Personal.Interactor.SettingInteractor;

public class SettingPresenter implements SettingContract.Presenter{

    public SettingContract.View mView;

    private SettingContract.Interactor mInteractor;
    private RegisterContract.Interactor rInteractor;

    public SettingPresenter(SettingContract.View mView) {
        this.mView = mView;
        mInteractor=new SettingInteractor();
        rInteractor=new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void loginOut(String  body) {
        mView.showLoding();
        // Loading is dismissed in both callbacks before any branching. loginOutSucc follows only
        // head code "0000"; otherwise the head message is shown as a toast, and a transport
        // failure shows nothing beyond hiding the loading indicator.
        rInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    mView.loginOutSucc();
                }
                else
                {
                    mView.showToast(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getUserInfoRequest(String body) {
        // Passes the UserInfoReceiveBean to the view without checking it. A failure produces no
        // callback.
        mInteractor.queryUserInfo(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getUserInfoReceive((UserInfoReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

}
