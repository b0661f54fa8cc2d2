/*
 * Loads the repayment calendar through a CalendarInteractor: a header detail, and a detail list
 * that can be fetched again for more entries. Each success is cast to its bean and handed to the
 * view. All three failure callbacks have empty bodies.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CalendarHeadReponseBean;
import com.app.renrenying.feature.Personal.Bean.CalendarReponseBean;
import com.app.renrenying.feature.Personal.Contract.CalendarContract;
import com.app.renrenying.feature.Personal.Interactor.CalendarInteractor;

public class CalendarPresenter implements CalendarContract.Presenter{

    public CalendarContract.View mView;
    private CalendarContract.Interactor mInteractor;

    public CalendarPresenter(CalendarContract.View mView) {
        this.mView = mView;
        mInteractor=new CalendarInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getAppMyRepayDetail(String data) {
        mInteractor.getAppMyRepayDetail(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                   // The header response type, CalendarHeadReponseBean, comes from the Base
                   // package, not the Personal bean package.
                   mView.getAppMyRepayDetail((CalendarHeadReponseBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void getAppMyRepayDetailList(String data) {
        mInteractor.getAppMyRepayDetailList(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.getAppMyRepayDetailList((CalendarReponseBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    /**
     * Calls the same interactor method and the same view callback as getAppMyRepayDetailList. A
     * follow-up page differs only in the data string, so the view cannot tell a first load from a
     * "more" load by the callback.
     */
    @Override
    public void getAppMyRepayDetailListMore(String data) {
        mInteractor.getAppMyRepayDetailList(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.getAppMyRepayDetailList((CalendarReponseBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }
}
