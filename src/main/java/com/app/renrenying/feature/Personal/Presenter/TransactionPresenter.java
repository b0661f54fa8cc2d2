/*
 * Presenter for the transaction record screen, driving one TransactionInteractor.
 * getBidListRequest and getBidTypeListRequest both call queryBidList with the given request
 * string. They differ only in which view callback receives the TransactRecordBean reply, so any
 * difference in what is queried must come from the request string itself. getLoadMoreRequest pages
 * through getLoadMore without a loading indicator.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.TransactRecordBean;
import com.app.renrenying.feature.Personal.Contract.TransactionContract;
import com.app.renrenying.feature.Personal.Interactor.TransactionInteractor;

public class TransactionPresenter implements TransactionContract.Presenter {
    public TransactionContract.View view;
    private TransactionContract.Interactor mInteractor;

    public TransactionPresenter(TransactionContract.View view) {
        this.view = view;
        mInteractor = new TransactionInteractor();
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
                view.dismissLoding();
                view.getBidListReceive((TransactRecordBean)data);
            }

            @Override
            public void failed(String reponse) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void getBidTypeListRequest(String data) {
        view.showLoding();
        // This is the same interactor call as getBidListRequest: the request string alone decides
        // what is fetched, and only the receiving callback differs.
        mInteractor.queryBidList(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                view.dismissLoding();
                view.getBidTypeListReceive((TransactRecordBean)data);
            }

            @Override
            public void failed(String reponse) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void getLoadMoreRequest(String data) {
        mInteractor.getLoadMore(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // Load-more results go to their own callback, separate from the two first-page
                // callbacks, and a failure is silent with no indicator to close.
                view.getLoadMoreReceive((TransactRecordBean)data);
            }

            @Override
            public void failed(String reponse) {

            }
        });
    }
}
