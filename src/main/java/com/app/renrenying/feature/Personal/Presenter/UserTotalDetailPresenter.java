/*
 * Presenter for the cumulative-return detail screen. getTotalDetailRequest shows the loading
 * indicator and queries UserTotalDetailInteractor through queryTotalDetail. On success it hands
 * the reply, cast to CumulativeReturnReponse, to getTotalDetailRecive.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.CumulativeReturnReponse;
import com.app.renrenying.feature.Personal.Contract.UserTotalDetailContract;
import com.app.renrenying.feature.Personal.Interactor.UserTotalDetailInteractor;

public class UserTotalDetailPresenter implements UserTotalDetailContract.Presenter {

    public UserTotalDetailContract.View mView;
    private UserTotalDetailContract.Interactor mInteractor;

    public UserTotalDetailPresenter(UserTotalDetailContract.View view){
        mView = view;
        mInteractor = new UserTotalDetailInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getTotalDetailRequest(String data) {
        mView.showLoding();
        mInteractor.queryTotalDetail(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                // The indicator is dismissed first on both outcomes, so a failed query leaves the
                // screen with no indicator and no data change.
                mView.dismissLoding();
                mView.getTotalDetailRecive((CumulativeReturnReponse)data);
            }

            @Override
            public void failed(String reponse) {
                mView.dismissLoding();
            }
        });
    }
}
