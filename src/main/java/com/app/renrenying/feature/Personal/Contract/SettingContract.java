/*
 * Declares the View, Interactor and Presenter roles for a settings screen. User info arrives as a
 * UserInfoReceiveBean through getUserInfoReceive, and logging out reports through a data-less
 * loginOutSucc. The Interactor pairs queryUserInfo with a generic request(url, listener).
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;

public interface SettingContract {

        interface View extends BaseView{
                void getUserInfoReceive(UserInfoReceiveBean recive);
                void loginOutSucc();
        }


        interface Interactor{
                void  queryUserInfo(String url, BaseDataListener listener);
                void  request(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getUserInfoRequest(String url);
                void loginOut(String url);
        }
}
