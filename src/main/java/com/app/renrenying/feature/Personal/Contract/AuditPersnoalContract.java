/*
 * Declares, inside a holder class, the View, Interactor and Presenter roles for an audit flow that
 * also lists bound cards, sends an SMS code and fetches the supported banks. Every Presenter
 * method takes only a URL string, and its Interactor counterpart adds a BaseDataListener. The View
 * gets a success or failure callback for each step.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

public class AuditPersnoalContract {

        /**
         * Code and bank-list failures carry no detail. auditFailed passes a message string, and
         * auditSucc passes the CommonRecBean response.
         */
        public interface View extends BaseView{
                void getMyBindCardListSucc(BindCardReceiveBean reponseBean);
                void codeSucc();
                void codeFailed();
                void BankListSucc(BankSupportListReceiveBean bankCardListReceiveBean);
                void auditSucc(CommonRecBean response);
                void BankListFailed();
                void auditFailed(String msg);

        }


        public interface Interactor{
                void  getMyBind(String url, BaseDataListener listener);
                void  getCode(String url, BaseDataListener listener);
                void  getBankList(String url, BaseDataListener listener);
                void  audit(String url, BaseDataListener listener);
        }


        public interface Presenter extends BasePresenter{
                void getMyBindCardList(String url);
                void getSmsCode(String url);
                void getBankList(String url);
                void audti(String url);

        }
}
