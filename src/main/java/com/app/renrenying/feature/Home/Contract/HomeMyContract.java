/*
 * Declares the roles for user info, assets and bank-card data. The Presenter has four requests
 * that take a String, the Interactor has a general request method plus four query methods that
 * report through a BaseDataListener, and the View has four callbacks that receive the parsed
 * beans.
 */
package com.app.renrenying.feature.Home.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Home.Bean.UserAssetsReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;

public interface HomeMyContract {

    interface View extends BaseView {
        void getUserInfoReceive(UserInfoReceiveBean reciveData);
        void getUserAssetsReceive(UserAssetsReceiveBean reciveData);
        /**
         * The recharge and withdraw callbacks both deliver BindCardReceiveBean, so the View
         * distinguishes the two results only by which callback runs.
         */
        void getRechargeBankReceive(BindCardReceiveBean reciveData);
        void getWithdrawBankReceive(BindCardReceiveBean reciveData);
    }

    interface Interactor {
        void request(String data, BaseDataListener listener);
        void queryUserInfo(String data, BaseDataListener listener);
        void queryUserAssets(String data, BaseDataListener listener);
        void queryRechargeBank(String data, BaseDataListener listener);
        void queryWithdrawBank(String data, BaseDataListener listener);
    }

    interface Presenter extends BasePresenter {
        void getUserInfoRequest(String data);
        void getUserAssetsRequest(String data);
        void getRechargeBankRequest(String data);
        void getWithdrawBankRequest(String data);
    }
}
