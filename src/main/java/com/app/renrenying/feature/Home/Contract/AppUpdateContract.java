/*
 * Groups three interfaces for an update flow. The Presenter has two entry points that take a
 * String, the Interactor has two methods that take that String plus a BaseDataListener to report
 * back, and the View receives an AppUpdateReponseBean or a PathDictBean.
 */
package com.app.renrenying.feature.Home.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;

public interface AppUpdateContract {

    interface View extends BaseView {
        void getAppUpdateRecive(AppUpdateReponseBean reciveData);

        void h5AddressForPhoneClient(PathDictBean reciveData);
    }

    interface Interactor {
        void request(String data, BaseDataListener listener);

        void queryh5Address(String data, BaseDataListener listener);
    }

    interface Presenter extends BasePresenter {
        void getAppUpdateRequest(String data);

        void h5AddressForPhoneClient(String data);
    }
}
