/*
 * Declares the View, Interactor and Presenter roles for a transaction record list with three
 * requests: a first load, load-more and refresh. Each returns a RepayDetailReponseBean through its
 * own View callback, so the receiver knows which request the data answers, and each Interactor
 * method takes a URL plus a BaseDataListener.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean;

public interface TransactRecordContract {

        interface View extends BaseView{
                void getBidListReceive(RepayDetailReponseBean responseBean);
                void getLoadMoreReceive(RepayDetailReponseBean reponseBen);
                void getRefreshReceive(RepayDetailReponseBean reponseBen);

        }


        interface Interactor{
                void  queryBidList(String url, BaseDataListener listener);
                void  getLoadMore(String url, BaseDataListener listener);
                void  getRefresh(String url, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void getBidListRequest(String url);
                void getLoadMoreRequest(String url);
                void getRefreshRequest(String url);
        }
}
