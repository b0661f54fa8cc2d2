/*
 * Declares the MVP contract for a product detail fragment. Four Presenter requests map one-to-one
 * onto four Interactor calls and four View receivers: cooperating institution, product
 * introduction, bid detail and contract files. Each Interactor call takes the request string and a
 * BaseDataListener through which its typed bean returns.
 */
package com.app.renrenying.feature.Product.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.CooperativeInstitutionReponseBean;
import com.app.renrenying.feature.Product.Bean.ProductionIntroductionReponseBean;

public interface ProductDetailFragmentContract {

    interface Presenter extends BasePresenter{
        //协办机构
        void getCooperativeInstitutionRequest(String data);

        //产品介绍
        void getProductionIntroductionRequest(String data);

        //项目详情
        void getBidDetailRequest(String data);

        //查询合同
        void getBidFileList(String data);
    }

    interface View extends BaseView{

        //合作机构
        void getCooperativeInstitutionReceive(CooperativeInstitutionReponseBean cooperativeInstitutionReponseBean);

        //产品简介
        void getProductionIntroductionReceive(ProductionIntroductionReponseBean productionIntroductionReponseBean);

        //项目详情
        void getBidDetailReceive(BidDetailReceiveBean bidDetailReceiveBean);

        //查询合同
        void getBidFileListReceive(BidFileReceiveBean bidFileReceiveBean);
    }

    /**
     * queryBid and queryBidFile have the same signatures and result types as ProductContract's
     * methods of the same names.
     */
    interface Interactor{

        void requestCooperativeInstitution(String data, BaseDataListener baseDataListener);

        void requestProductionIntroduction(String data, BaseDataListener baseDataListener);

        void queryBid(String data, BaseDataListener baseDataListener);

        void queryBidFile(String data,BaseDataListener baseDataListener);
    }
}
