/*
 * Declares the View, Interactor and Presenter roles for message settings. One request loads the
 * message page list into a MessageSettingReceiveBean. setUserMessage reports back through
 * setUserMessageSucc with no data, and the Interactor offers a generic request(url, listener)
 * beside the list query.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;

public interface MessageSettingContract {

        interface View extends BaseView{
                void getMyMessagePageListSucc(MessageSettingReceiveBean reponseBean);
                void setUserMessageSucc();
        }


        interface Interactor{
                void  getMyMessagePageList(String url, BaseDataListener listener);
                void  request(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getMyMessagePageList(String url);
                void setUserMessage(String url);
        }
}
