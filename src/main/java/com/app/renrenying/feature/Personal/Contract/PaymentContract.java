/*
 * Declares the View, Interactor and Presenter roles for a paged payment list. The first load and
 * each load-more request both yield a PaymentResponseBean. They report through separate View
 * callbacks, so the two kinds of result can be handled apart.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;

public interface PaymentContract {

        interface View extends BaseView{
                void getBidListReceive(PaymentResponseBean responseBean);
                void getLoadMoreReceive(PaymentResponseBean reponseBen);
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
