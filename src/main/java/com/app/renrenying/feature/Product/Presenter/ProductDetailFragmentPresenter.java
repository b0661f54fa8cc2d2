/*
 * Serves a product-detail fragment by forwarding four kinds of lookup (introduction, cooperating
 * institution, bid detail and bid files) to a ProductDetailFragmentInteractor it creates itself.
 * Each request passes its string straight through and, on success, casts the result to the bean
 * that the matching view callback takes. No request touches a loading indicator, and every failure
 * branch is empty, so the view receives a call only when a result arrives.
 */
package com.app.renrenying.feature.Product.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.CooperativeInstitutionReponseBean;
import com.app.renrenying.feature.Product.Bean.ProductionIntroductionReponseBean;
import com.app.renrenying.feature.Product.Contract.ProductDetailFragmentContract;
import com.app.renrenying.feature.Product.Interactor.ProductDetailFragmentInteractor;

public class ProductDetailFragmentPresenter implements ProductDetailFragmentContract.Presenter {
    /**
     * Created once in the constructor and shared by all four requests.
     */
    private ProductDetailFragmentContract.Interactor mInteractor;
    private ProductDetailFragmentContract.View mView;

    public ProductDetailFragmentPresenter(ProductDetailFragmentContract.View view) {
        mView = view;
        mInteractor = new ProductDetailFragmentInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getProductionIntroductionRequest(String str) {
        mInteractor.requestProductionIntroduction(str, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getProductionIntroductionReceive((ProductionIntroductionReponseBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getCooperativeInstitutionRequest(String str) {
        mInteractor.requestCooperativeInstitution(str, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getCooperativeInstitutionReceive((CooperativeInstitutionReponseBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getBidDetailRequest(String s) {
        mInteractor.queryBid(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                // A result of any other type would throw ClassCastException inside this listener
                // instead of reaching failed.
                mView.getBidDetailReceive((BidDetailReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void getBidFileList(String s) {
        mInteractor.queryBidFile(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getBidFileListReceive((BidFileReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

}
