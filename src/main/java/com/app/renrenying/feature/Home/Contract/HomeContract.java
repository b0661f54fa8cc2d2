/*
 * Declares three roles as nested interfaces. The Presenter has nine requests that take a String,
 * the Interactor has six methods that each take a String and a BaseDataListener, and the View has
 * nine callbacks that receive result beans. Only the declarations are here, so which presenter
 * call drives which interactor method and callback is left to the implementing classes.
 */
package com.app.renrenying.feature.Home.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;

public interface HomeContract {

    interface View extends BaseView {
        /**
         * Both banner callbacks take BannerReceiveBean, and getBidReceive and
         * getIndexBidLimitOneReceive both take BidReceiveBean. The View therefore tells these
         * results apart only by which method is called.
         */
        void getBannerReceive(BannerReceiveBean reciveData);
        void getBottomBannerReceive(BannerReceiveBean reciveData);
        void getBidReceive(BidReceiveBean reciveData);
        void getIndexBidLimitOneReceive(BidReceiveBean reciveData);
        void getsystemNoticeReceive(SystemNoticeResponseBean reciveData);
        void getNewestInvestListReceive(CommonRecBean reciveData);
        /**
         * Has the same name as the Presenter method but a PathDictBean parameter. A class
         * implementing both interfaces gets two overloads, chosen by argument type.
         */
        void h5AddressForPhoneClient(PathDictBean reciveData);
        void hotProductionIntroduction(CommonRecBean reciveData);
        /**
         * Takes no arguments, so the View learns only that the call happened, with no response
         * data.
         */
        void loginOutSucc();
    }

    interface Interactor {
        void request(String data, BaseDataListener listener);
        void queryBanner(String data, BaseDataListener listener);
        void queryBid(String data, BaseDataListener listener);
        void requestSystemNotice(String data, BaseDataListener listener);
        void queryh5Address(String data, BaseDataListener listener);
        void hotProductionIntroduction(String data, BaseDataListener listener);
    }

    interface Presenter extends BasePresenter {
        void getBannerRequest(String data);
        void getBottomBannerRequest(String data);
        void getBidRequest(String data);
        void getIndexBidLimitOneRequest(String data);
        void getsystemNoticeRequest(String data);
        void getNewestInvestList(String data);
        void h5AddressForPhoneClient(String data);
        void hotProductionIntroduction(String data);
        void loginOut(String data);
    }
}
