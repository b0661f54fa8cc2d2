/*
 * Presenter for the trade-detail screen. getBidRequest passes the request string to a
 * TradeDetailInteractor and hands the reply straight to the view as a TradeDetailReponseBean. No
 * loading indicator is shown, and a failed request makes no view call.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.TradeDetailReponseBean;
import com.app.renrenying.feature.Personal.Contract.TradeDetailContract;
import com.app.renrenying.feature.Personal.Interactor.TradeDetailInteractor;

public class TradeDetailPresenter implements TradeDetailContract.Presenter {
    public TradeDetailContract.View view;
    private TradeDetailContract.Interactor mInteractor;

    public TradeDetailPresenter(TradeDetailContract.View view) {
        this.view = view;
        mInteractor = new TradeDetailInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBidRequest(String data) {
        mInteractor.queryBidData(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // The cast assumes the interactor's success callback delivers a
                // TradeDetailReponseBean; any other type throws ClassCastException here.
                view.getBidReceive((TradeDetailReponseBean)data);
            }

            @Override
            public void failed(String reponse) {
            }
        });
    }
}
