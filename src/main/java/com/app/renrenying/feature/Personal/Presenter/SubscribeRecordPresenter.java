/*
 * Loads a paged subscription record list. getBidListRequest fetches the first page with a loading
 * indicator, and getLoadMoreRequest fetches more without one. Both go through
 * SubscribeRecordInteractor and both cast the result to SubscribeReponseBean.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.SubscribeReponseBean;
import com.app.renrenying.feature.Personal.Contract.SubscribeRecordContract;
import com.app.renrenying.feature.Personal.Interactor.SubscribeRecordInteractor;

public class SubscribeRecordPresenter implements SubscribeRecordContract.Presenter {

    public SubscribeRecordContract.View view;

    private SubscribeRecordContract.Interactor mInteractor;

    public SubscribeRecordPresenter(SubscribeRecordContract.View view) {
        this.view=view;
        this.mInteractor=new SubscribeRecordInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBidListRequest(String body)
    {
        view.showLoding();
        // Loading is hidden in both callbacks, so a failed first load still clears it, though the
        // view receives no data.
        mInteractor.queryBidList(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                view.dismissLoding();
                view.getBidListReceive((SubscribeReponseBean)obj);
            }
            @Override
            public void failed(String msg) {
                view.dismissLoding();
            }
        });
    }
    @Override
    public void getLoadMoreRequest(String body) {
        // Failures here produce no view callback. The presenter keeps no page position, so any
        // paging state has to travel in body.
        mInteractor.getLoadMore(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                view.getLoadMoreReceive((SubscribeReponseBean)obj);
            }
            @Override
            public void failed(String msg) {
            }
        });
    }
}
