/*
 * Declares the View, Interactor and Presenter roles for a repayment calendar. Each of the three
 * requests has a method of the same name on all three interfaces, so a URL given to the Presenter
 * matches by name an Interactor call and a View callback.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.Base.CalendarHeadReponseBean;
import com.app.renrenying.feature.Personal.Bean.CalendarReponseBean;

public interface CalendarContract {

        interface View extends BaseView{
                /**
                 * The header arrives as a CalendarHeadReponseBean. The detail list and its More
                 * variant both arrive as a CalendarReponseBean, through separate callbacks so the
                 * View can tell them apart.
                 */
                void getAppMyRepayDetail(CalendarHeadReponseBean calendarHeadReponseBean);
                void getAppMyRepayDetailList(CalendarReponseBean reponseBean);
                void getAppMyRepayDetailListMore(CalendarReponseBean reponseBean);
        }


        interface Interactor{
                void  getAppMyRepayDetail(String url, BaseDataListener listener);
                void  getAppMyRepayDetailList(String url, BaseDataListener listener);
                void  getAppMyRepayDetailListMore(String url, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getAppMyRepayDetail(String url);
                void getAppMyRepayDetailList(String url);
                void getAppMyRepayDetailListMore(String url);

        }
}
