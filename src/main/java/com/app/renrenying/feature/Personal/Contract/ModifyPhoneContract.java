/*
 * Declares the View, Interactor and Presenter roles for changing a phone number. The Interactor
 * exposes only one generic request(url, listener), while the Presenter has two URL-taking actions.
 * The View gets two data-less success callbacks plus showMsg for text.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

public interface ModifyPhoneContract {

        interface View extends BaseView{
                void sendCodeSucc();
                void modifyPhoneSucc();
                void showMsg(String msg);
        }


        interface Interactor{
                void  request(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void sendVerCode(String url);
                void submit(String url);
        }
}
