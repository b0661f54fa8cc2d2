/*
 * Backs the product screen by forwarding each request string to a ProductInteractor it creates
 * itself and calling the matching view method with the cast result. Bid detail and debtBorrowUser
 * both go through the interactor's queryBid, and both bracket the request with the view's loading
 * indicator. They differ only in which view callback receives the BidDetailReceiveBean. The help,
 * buy-list and bid-file requests run without an indicator and ignore failures.
 */
package com.app.renrenying.feature.Product.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.app.renrenying.feature.Product.Interactor.ProductInteractor;

public class ProductPresenter implements ProductContract.Presenter {

    /**
     * This field is public, while the interactor stays private.
     */
    public ProductContract.View mView;
    private ProductContract.Interactor mInteractor;

    public ProductPresenter(ProductContract.View view) {
        mView = view;
        mInteractor = new ProductInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBidDetailRequest(String projectId) {
        // Shown here and dismissed in both listener branches, so a failed query also clears the
        // indicator.
        mView.showLoding();
        mInteractor.queryBid(projectId, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                mView.getBidDetailReceive((BidDetailReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getHelpPageListRequest(String projectId) {
        mInteractor.queryHelp(projectId, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getHelpPageListReceive((HelpPageReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getBuyListRequest(String projectId) {
        mInteractor.queryBuy(projectId, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getBuyListReceive((BuyListReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getBidFileList(String json) {
        // The argument is forwarded unchanged, as in the other requests.
        mInteractor.queryBidFile(json, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getBidFileListReceive((BidFileReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void debtBorrowUser(String s) {
        mView.showLoding();
        // Same query and loading handling as getBidDetailRequest. Only the target callback
        // changes, so the view can tell the two uses of one response type apart.
        mInteractor.queryBid(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                mView.debtBorrowUserReceive((BidDetailReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {
                mView.dismissLoding();
            }
        });
    }
}
