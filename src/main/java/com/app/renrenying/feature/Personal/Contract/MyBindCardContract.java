/*
 * Declares the View, Interactor and Presenter roles for a bound-card list. The list arrives as a
 * BindCardReceiveBean through getMyBindCardListSucc, and unbinding reports success with no data.
 * The Interactor pairs a dedicated getMyBind with a generic request(url, listener).
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

public interface MyBindCardContract {

        interface View extends BaseView{
                void getMyBindCardListSucc(BindCardReceiveBean reponseBean);
                void unBindCardSucc();

        }


        interface Interactor{
                void  getMyBind(String url, BaseDataListener listener);
                void  request(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getMyBindCardList(String url);
                void unBindCard(String url);

        }
}
