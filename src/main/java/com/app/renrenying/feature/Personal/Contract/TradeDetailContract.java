/*
 * Declares the View, Interactor and Presenter roles for a single trade detail. The Presenter takes
 * a URL, the Interactor takes it with a BaseDataListener, and the View receives a
 * TradeDetailReponseBean.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.TradeDetailReponseBean;

public interface TradeDetailContract {

        interface View extends BaseView{
                void getBidReceive(TradeDetailReponseBean responseBean);

                }


        interface Interactor{
                void  queryBidData(String url, BaseDataListener listener);


        }


        interface Presenter extends BasePresenter{
                void getBidRequest(String url);


        }
}
