/*
 * Presenter for a paged record list backed by TransactRecordInteractor. getBidListRequest loads
 * the first page, showing the loading indicator and hiding it on either outcome.
 * getLoadMoreRequest fetches further pages with no indicator, so first-page and appended results
 * reach the view through separate callbacks. Both replies are cast to RepayDetailReponseBean.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean;
import com.app.renrenying.feature.Personal.Contract.TransactRecordContract;
import com.app.renrenying.feature.Personal.Interactor.TransactRecordInteractor;

public class TransactRecordPresenter implements TransactRecordContract.Presenter {
    public TransactRecordContract.View view;
    private TransactRecordContract.Interactor mInteractor;

    public TransactRecordPresenter(TransactRecordContract.View view) {
        this.view = view;
        mInteractor = new TransactRecordInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBidListRequest(String data) {
        view.showLoding();
        mInteractor.queryBidList(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // Dismissing before delivering the data means the indicator is already closed even
                // if getBidListReceive throws.
                view.dismissLoding();
                view.getBidListReceive((RepayDetailReponseBean)data);
            }

            @Override
            public void failed(String reponse) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void getRefreshRequest(String data) {

    }

    @Override
    public void getLoadMoreRequest(String data) {
        // No loading indicator is used here, and a failure produces no view call, so load-more
        // leaves the screen unchanged unless data arrives.
        mInteractor.getLoadMore(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                view.getLoadMoreReceive((RepayDetailReponseBean)data);
            }

            @Override
            public void failed(String reponse) {

            }
        });
    }
}
