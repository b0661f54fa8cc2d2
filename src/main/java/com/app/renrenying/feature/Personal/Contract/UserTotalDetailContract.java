/*
 * Declares the View, Interactor and Presenter roles for a cumulative total detail screen with a
 * single request. A URL goes to the Presenter and to the Interactor along with a BaseDataListener,
 * and the View receives a CumulativeReturnReponse.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.CumulativeReturnReponse;

public interface UserTotalDetailContract {

        interface View extends BaseView{
                void getTotalDetailRecive(CumulativeReturnReponse userAssetsResponseBean);



        }


        interface Interactor{
                void  queryTotalDetail(String url, BaseDataListener listener);


        }


        interface Presenter extends BasePresenter{
                void getTotalDetailRequest(String url);


        }
}
