/*
 * Forwards user-assets and all-assets queries, given as JSON strings, to an AssetsInteractor it
 * builds itself. On success it casts the result to the matching bean and hands it to the view.
 * start and destory have empty bodies. A failed user-assets query dismisses the view's loading
 * indicator. The all-assets failure callback has an empty body.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.AssetsAllReponseBean;
import com.app.renrenying.feature.Personal.Bean.UserAssetsResponseBean;
import com.app.renrenying.feature.Personal.Contract.AssetsContract;
import com.app.renrenying.feature.Personal.Interactor.AssetsInteractor;

public class AssetsPresenter implements AssetsContract.Presenter{
    public AssetsContract.View mView;
    private AssetsContract.Interactor mInteractor;

    public AssetsPresenter( AssetsContract.View mView) {
        this.mView = mView;
        mInteractor=new AssetsInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getUserAssetsRequest(String jsonObject) {
        // The cast assumes the interactor delivers a UserAssetsResponseBean; any other type throws
        // ClassCastException inside this callback.
        mInteractor.queryUserAssets(jsonObject, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.getUserAssetsRecive((UserAssetsResponseBean) object);
            }

            @Override
            public void failed(String error) {
                // Only the failure path calls dismissLoding; this method never calls showLoding
                // itself.
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getAllAssetsRequest(String jsonObject) {
        mInteractor.queryAllAssets(jsonObject, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.getAllAssetsRecive((AssetsAllReponseBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }
}
