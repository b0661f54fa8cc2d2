/*
 * Fetches a paged list for a payment screen. getBidListRequest loads the first page and
 * getLoadMoreRequest loads further pages, each through its own PaymentInteractor call and each
 * cast to PaymentResponseBean. The presenter keeps no page counter, so any paging position has to
 * come in the body.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;
import com.app.renrenying.feature.Personal.Contract.PaymentContract;
import com.app.renrenying.feature.Personal.Interactor.PaymentInteractor;

public class PaymentPresenter implements PaymentContract.Presenter{

    public PaymentContract.View view;

    private PaymentContract.Interactor mInteractor;

    public PaymentPresenter(PaymentContract.View view) {
        this.view=view;
        this.mInteractor=new PaymentInteractor();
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
        // Only this first-page request shows loading, and it is dismissed in both callbacks.
        // Load-more runs without loading and ignores failures, giving the view no callback.
        view.showLoding();
        mInteractor.queryBidList(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                view.dismissLoding();
                view.getBidListReceive((PaymentResponseBean)obj);
            }
            @Override
            public void failed(String msg) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void getLoadMoreRequest(String body)
    {
        mInteractor.getLoadMore(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                view.getLoadMoreReceive((PaymentResponseBean)obj);
            }
            @Override
            public void failed(String msg) {

            }
        });
    }
}
