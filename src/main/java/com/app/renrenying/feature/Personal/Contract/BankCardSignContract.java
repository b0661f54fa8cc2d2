/*
 * Declares the View, Interactor and Presenter roles for signing a bank card: requesting an SMS
 * code, confirming the authorised payment and listing bound cards. Each Presenter call takes a
 * URL, and each Interactor call takes the URL plus a BaseDataListener.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

public interface BankCardSignContract {

        interface View extends BaseView{
                /**
                 * A sent code is reported with a BindCardReceiveBean, the same bean type that the
                 * bound-card list returns.
                 */
                void codeSucc(BindCardReceiveBean reponseBean);
                void codeFailed();
                void apiAuthPaySucc();
                void getMyBindCardListSucc(BindCardReceiveBean reponseBean);
        }


        interface Interactor{
                void  getCode(String url, BaseDataListener listener);
                void  request(String url, BaseDataListener listener);
                void  getMyBind(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getSmsCode(String url);
                void apiAuthPaySure(String url);
                void getMyBindCardList(String url);

        }
}
