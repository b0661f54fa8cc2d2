/*
 * Groups the three roles of the buy screen's MVP split. The View shows results, the Presenter
 * takes one request string per action, and the Interactor sends that string and reports back
 * through a BaseDataListener. Each Presenter action has a matching Interactor call and a matching
 * View callback. The View also has dismissPayDialog and showErrorPwdDialog, which have no
 * Interactor counterpart.
 */
package com.app.renrenying.feature.Product.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Product.Bean.BuyFixedReceiveBean;
import com.app.renrenying.feature.Product.Bean.CalculateReceiveBean;
import com.app.renrenying.feature.Product.Bean.InvestStatusReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyBindCardReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.UserBalanceReceiveBean;

import java.text.ParseException;

public class BuyContract {

    /**
     * Every action takes its request payload as one pre-built String. Calcula also carries a
     * position, but the Interactor's Calcula does not accept one, so whoever implements this must
     * keep the position itself and hand it back to CalculaSucc.
     */
    public interface Presenter extends BasePresenter {

        //查询我的绑卡列表
        void getMyBindCard(String data);

        //查询账户余额
        void getUserBalance(String data);

        //立即投资
        void buyFixed(String data);

        //计算收益
        void Calcula(String data, int position);

        //查询投资状态
        void getInvestStatusById(String data);

        //查询我的优惠券
        void getCoupon(String data);

        //代扣支付并投资
        void withholdPayAndBuy(String data);
    }

    /**
     * getInvestStatusById declares the checked ParseException, so any caller must catch or rethrow
     * it.
     */
    public interface View extends BaseView {
        //查询我的绑卡列表成功
        void getMyBindCardListSucc(MyBindCardReceiveBean response);

        //查询用户余额成功
        void getUserBalanceSucc(UserBalanceReceiveBean response);

        //立即投资成功
        void buyFixedSucc(BuyFixedReceiveBean response);

        //计算收益成功
        void CalculaSucc(CalculateReceiveBean response, int position);

        //查询投资状态
        void getInvestStatusById(InvestStatusReceiveBean response) throws ParseException;

        //查询我的优惠券
        void getCouponSucc(MyCouponReceiveBean response);

        //代扣支付并投资
        void withholdPayAndBuySucc(BuyFixedReceiveBean response);

        //关闭输入密码窗口
        void dismissPayDialog();

        //显示错误提示窗口
        void showErrorPwdDialog(String msg);
    }

    /**
     * Each call reports only through the listener it is given, so the presenter has to supply a
     * listener per request to know which reply belongs to which action.
     */
    public interface Interactor {

        //查询我的绑卡列表
        void getMyBindCard(String data, BaseDataListener listener);

        //查询用户余额
        void getUserBalance(String data, BaseDataListener listener);

        //立即投资
        void buyFixed(String data, BaseDataListener listener);

        //计算收益
        void Calcula(String data, BaseDataListener listener);

        //查询投资状态
        void getInvestStatusById(String data, BaseDataListener listener);

        //查询我的优惠券
        void getCoupon(String data, BaseDataListener listener);

        //代扣支付并投资
        void withholdPayAndBuy(String data, BaseDataListener listener);
    }

}
