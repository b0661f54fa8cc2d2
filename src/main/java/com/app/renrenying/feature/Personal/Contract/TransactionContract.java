/*
 * Declares the View, Interactor and Presenter roles for a transaction list that supports a first
 * load, load-more and a type-list request. All three return a TransactRecordBean, so only the
 * separate View callbacks tell the View which request a bean answers. Each Presenter method takes
 * a URL, and each Interactor method takes the URL with a BaseDataListener.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.TransactRecordBean;

public interface TransactionContract {

        interface View extends BaseView{
                void getBidListReceive(TransactRecordBean responseBean);
                void getLoadMoreReceive(TransactRecordBean reponseBen);
                void getBidTypeListReceive(TransactRecordBean reponseBen);
                }


        interface Interactor{
                void  queryBidList(String url, BaseDataListener listener);
                void  getLoadMore(String url, BaseDataListener listener);
                void  queryBidTypeList(String url, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void getBidListRequest(String url);
                void getBidTypeListRequest(String url);
                void getLoadMoreRequest(String url);

        }
}
