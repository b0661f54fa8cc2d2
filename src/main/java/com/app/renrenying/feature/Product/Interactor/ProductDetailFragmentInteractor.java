/*
 * Sends the product detail fragment's four requests and reports each result through the caller's
 * BaseDataListener. requestProductionIntroduction posts to BASEPATHDATASERVER. The institution,
 * bid-detail and contract-file queries post to BASEPATHQUERYSERVER. Each call creates a
 * GsonResponseHandler for its own bean type and forwards either the parsed bean to success or the
 * error message to failed.
 */
package com.app.renrenying.feature.Product.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.CooperativeInstitutionReponseBean;
import com.app.renrenying.feature.Product.Bean.ProductionIntroductionReponseBean;
import com.app.renrenying.feature.Product.Contract.ProductDetailFragmentContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

/**
 * Holds no fields, so an instance can be shared and its methods called in any order.
 */
public class ProductDetailFragmentInteractor implements ProductDetailFragmentContract.Interactor {

    @Override
    public void requestProductionIntroduction(String data, final BaseDataListener listener){
        // The product introduction is the only request here that goes to the data server rather
        // than the query server.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<ProductionIntroductionReponseBean>(){
            @Override
            public void onSuccess(int statusCode, ProductionIntroductionReponseBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the message is passed on; statusCode is not, so the listener sees no HTTP
                // status.
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void requestCooperativeInstitution(String data, final BaseDataListener listener){
        // Parses into CooperativeInstitutionReponseBean, the type getCooperativeInstitutionReceive
        // takes.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<CooperativeInstitutionReponseBean>(){
            @Override
            public void onSuccess(int statusCode, CooperativeInstitutionReponseBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void queryBid(String data,final BaseDataListener listener){
        // Identical in endpoint and bean to ProductInteractor.queryBid, so a change to the
        // bid-detail request must be made in both.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidDetailReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidDetailReceiveBean response) {
                // The BidDetailReceiveBean is forwarded as is; the listener decides how to show
                // it.
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    //查询合同
    @Override
    public void queryBidFile(String data,final BaseDataListener listener){
        // Same endpoint and BidFileReceiveBean as ProductInteractor.queryBidFile.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidFileReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidFileReceiveBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }
}
