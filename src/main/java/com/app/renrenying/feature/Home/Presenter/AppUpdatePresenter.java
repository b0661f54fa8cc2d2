/*
 * Forwards version-update and web-address queries to an AppUpdateInteractor created in the
 * constructor, then hands each successful result to the view. Results come back through
 * BaseDataListener callbacks as untyped objects, and each success callback casts the object to the
 * expected bean. The failed callbacks are empty, so the view hears nothing on error. start and
 * destory hold no logic, so no setup or teardown order is required.
 */
package com.app.renrenying.feature.Home.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.PathDictRecBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.app.renrenying.feature.Home.Interactor.AppUpdateInteractor;

/**

 * 版本更新
 */

public class AppUpdatePresenter implements AppUpdateContract.Presenter {

    /**
     * Public, and read by every success callback at the moment its response arrives.
     */
    public AppUpdateContract.View mView;
    private AppUpdateContract.Interactor mInteractor;


    public AppUpdatePresenter(AppUpdateContract.View view) {
        this.mView = view;
        mInteractor = new AppUpdateInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getAppUpdateRequest(String url) {
        mInteractor.request(url, new BaseDataListener() {
            @Override
            public void success(Object t) {
                AppUpdateReponseBean appUpdateReponseBean = (AppUpdateReponseBean) t;
                mView.getAppUpdateRecive(appUpdateReponseBean);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void h5AddressForPhoneClient(String queryParam_type) {
        mInteractor.queryh5Address(queryParam_type, new BaseDataListener() {
            @Override
            public void success(Object t) {
                PathDictRecBean bean = (PathDictRecBean) t;
                // Only the first entry of the returned list is passed on, so the response is
                // expected to hold at least one entry.
                PathDictBean data = bean.getBody().getData().get(0);
                mView.h5AddressForPhoneClient(data);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

}
