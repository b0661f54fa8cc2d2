/*
 * Declares three roles: four Presenter requests that take a String, an Interactor with four
 * methods that report through a BaseDataListener, and a View with four callbacks for bid and
 * invest-list results.
 */
package com.app.renrenying.feature.Home.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;

public interface HomeProductContract {

    interface View extends BaseView {
        /**
         * Three of these callbacks share BidReceiveBean, so the request that produced a result is
         * known only from the callback that delivers it.
         */
        void getBidListReceive(BidReceiveBean reciveData);
        void getLoadMoreReceive(BidReceiveBean reciveData);
        void getBidReceive(BidReceiveBean reciveData);
        void getNewestInvestListReceive(CommonRecBean reciveData);
    }

    interface Interactor {
        void request(String data, BaseDataListener listener);
        void queryBid(String data, BaseDataListener listener);
        void getLoadMore(String data, BaseDataListener listener);
        void queryBidList(String data, BaseDataListener listener);
    }

    interface Presenter extends BasePresenter {
        void getBidRequest(String data);
        void getLoadMoreRequest(String data);
        void getNewestInvestList(String data);
        void getBidListRequest(String data);
    }
}
