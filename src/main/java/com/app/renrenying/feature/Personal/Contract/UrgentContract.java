/*
 * Declares, inside a holder class, the View, Interactor and Presenter roles for an urgent list
 * with add, delete and list requests. Add and delete report success with no data, while the list
 * returns an UrgentBeanReponseBean. Each Presenter method takes a URL, and each Interactor method
 * adds a BaseDataListener.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.UrgentBeanReponseBean;

public class UrgentContract {

        public interface View extends BaseView{
                void addUrgentSuc();
                void deleteUrgentSuc();
                void getUrgentListSuc(UrgentBeanReponseBean urgentBeanReponseBean);
        }


        public interface Interactor{
                void  addUrgent(String url, BaseDataListener listener);
                void  deleteUrgent(String url, BaseDataListener listener);
                void  getUrgentList(String url, BaseDataListener listener);
        }


        public interface Presenter extends BasePresenter{
                void addUrgent(String url);
                void deleteUrgent(String url);
                void getUrgentList(String url);

        }
}
