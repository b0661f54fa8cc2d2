/*
 * Declares the View, Interactor and Presenter roles for an assets screen. Each request is named
 * twice: once on the Presenter with only a URL, and once on the Interactor with the URL plus a
 * BaseDataListener for the result.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.AssetsAllReponseBean;
import com.app.renrenying.feature.Personal.Bean.UserAssetsResponseBean;

public interface AssetsContract {

        /**
         * Each request has its own callback here, so the per-user and all-assets results can
         * arrive separately.
         */
        interface View extends BaseView{
                void getUserAssetsRecive(UserAssetsResponseBean userAssetsResponseBean);
                void getAllAssetsRecive(AssetsAllReponseBean assetsAllReponseBean);

        }


        interface Interactor{
                void  queryUserAssets(String url, BaseDataListener listener);
                void  queryAllAssets(String url, BaseDataListener listener);

        }


        interface Presenter extends BasePresenter{
                void getUserAssetsRequest(String url);
                void getAllAssetsRequest(String url);

        }
}
