/*
 * Drives a recharge screen. getRechargeBankRequest passes a BindCardReceiveBean from
 * RechargeInteractor to the view, and setRecharge submits the recharge and routes the outcome.
 * setRecharge maps head codes to three view callbacks and shows a no-network toast for one kind of
 * transport failure. No loading indicator is used.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.RechargeContract;
import com.app.renrenying.feature.Personal.Interactor.RechargeInteractor;

public class RechargePresenter implements RechargeContract.Presenter{

    public RechargeContract.View mView;

    private RechargeContract.Interactor mInteractor;

    public RechargePresenter(RechargeContract.View mView) {
        this.mView = mView;
        mInteractor=new RechargeInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getRechargeBankRequest(String body) {
        mInteractor.queryRechargeBank(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getRechargeBankReceive((BindCardReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void setRecharge(String body) {
        mInteractor.setRecharge(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                // The constant is compared first, so a null head code falls through to otherFail
                // instead of throwing. "0000" calls setRechargeSucc, "3127" calls passwordFail
                // with the head message, and every other code calls otherFail.
                if("0000".equals(commonRecBean.getHead().getCode())){
                    mView.setRechargeSucc();
                }else if("3127".equals(commonRecBean.getHead().getCode())){
                    mView.passwordFail(commonRecBean.getHead().getMsg());
                }else{
                    mView.otherFail(commonRecBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                // Only failures whose message contains the UnknownHostException class name get the
                // fixed no-network toast; any other failure is ignored. msg must be non-null, or
                // contains throws.
                if(msg.contains("java.net.UnknownHostException")){
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }
}
