/*
 * Declares the MVP contract for a product screen. The Presenter starts five queries from request
 * strings, the Interactor sends them and replies through a BaseDataListener, and the View receives
 * one typed bean per query. debtBorrowUserReceive and getBidDetailReceive both take
 * BidDetailReceiveBean.
 */
package com.app.renrenying.feature.Product.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;

public interface ProductContract {

    interface Presenter extends BasePresenter{
        //购买表单
        void getBuyListRequest(String data);

        //债权用户
        void debtBorrowUser(String data);

        //常见问题
        void getHelpPageListRequest(String data);

        //合同
        void getBidFileList(String data);

        //详情
        void getBidDetailRequest(String data);
    }

    interface View extends BaseView{

        //购买表单
        void getBuyListReceive(BuyListReceiveBean buyListReceiveBean);

        //债权用户
        void debtBorrowUserReceive(BidDetailReceiveBean bidDetailReceiveBean);

        //常见问题
        void getHelpPageListReceive(HelpPageReceiveBean helpPageReceiveBean);

        //合同
        void getBidFileListReceive(BidFileReceiveBean bidFileReceiveBean);

        //详情
        void getBidDetailReceive(BidDetailReceiveBean bidDetailReceiveBean);
    }

    /**
     * Interactor names differ from the Presenter's: queryBuy yields the BuyListReceiveBean,
     * queryHelp the HelpPageReceiveBean, and queryBidFile the BidFileReceiveBean.
     */
    interface Interactor{

        void request(String data, BaseDataListener baseDataListener);

        /**
         * Returns the BidDetailReceiveBean that both getBidDetailReceive and debtBorrowUserReceive
         * take.
         */
        void queryBid(String data,BaseDataListener baseDataListener);

        void queryHelp(String data,BaseDataListener baseDataListener);

        void queryBuy(String data,BaseDataListener baseDataListener);

        void queryBidFile(String data,BaseDataListener baseDataListener);
    }
}
