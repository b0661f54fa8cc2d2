/*
 * Sends the product screen's requests and returns each result through the caller's
 * BaseDataListener. request posts to BASEPATHDATASERVER and parses a CommonRecBean. queryBid,
 * queryHelp, queryBuy and queryBidFile post to BASEPATHQUERYSERVER and parse their own bean types.
 * Every method builds a fresh GsonResponseHandler that forwards the parsed bean to success or the
 * error message to failed, and the class keeps no state between calls.
 */
package com.app.renrenying.feature.Product.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

/**
 * Each method differs only in server constant and parse type; adding a query means copying this
 * pattern with the new bean as the handler's generic type.
 */
public class ProductInteractor implements ProductContract.Interactor {

    @Override
    public void request(String data, final BaseDataListener listener){
        // Posts to the data server and yields CommonRecBean, the general response type, rather
        // than a screen-specific bean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>(){
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                listener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only error_msg reaches the listener; the status code is discarded here and in
                // every handler below.
                listener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String msg) {

            }
        });
    }

    @Override
    public void queryBid(String data,final BaseDataListener listener){
        // Yields the BidDetailReceiveBean that both debtBorrowUserReceive and getBidDetailReceive
        // take, so one query type serves two View callbacks.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BidDetailReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BidDetailReceiveBean response) {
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

    //常见问题
    @Override
    public void queryHelp(String data,final BaseDataListener listener){
        // Help-page content parses into HelpPageReceiveBean for getHelpPageListReceive.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<HelpPageReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, HelpPageReceiveBean response) {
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

    //购买表单
    @Override
    public void queryBuy(String data,final BaseDataListener listener){
        // The buy list parses into BuyListReceiveBean; the listener receives it unchanged.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BuyListReceiveBean>(){
            @Override
            public void onSuccess(int statusCode, BuyListReceiveBean response) {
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
        // Contract files parse into BidFileReceiveBean, matching getBidFileListReceive.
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
