/*
 * Declares the View, Interactor and Presenter roles for a paged subscription record list. The
 * first list and each load-more request both return a SubscribeReponseBean, through separate View
 * callbacks, so the two results can be told apart.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.SubscribeReponseBean;

public interface SubscribeRecordContract {

        interface View extends BaseView{
                void getBidListReceive(SubscribeReponseBean responseBean);
                void getLoadMoreReceive(SubscribeReponseBean reponseBen);
                }


        interface Interactor{
                void  queryBidList(String url, BaseDataListener listener);
                void  getLoadMore(String url, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void getBidListRequest(String url);
                void getLoadMoreRequest(String url);

        }
}
