/*
 * Relays purchase-screen requests from the view to a BuyInteractor it creates itself, and turns
 * each asynchronous BaseDataListener result into a callback on the same view. Every public method
 * forwards its string argument unchanged and casts the success object to the bean type that the
 * view method expects. The two payment paths, buyFixed and withholdPayAndBuy, share one routing
 * rule: the response head code chooses among the view's success, password-dialog and toast
 * callbacks. A failure reaches the view at most as a loading dismissal or, for payment and
 * calculation calls, as a toast when the error text names UnknownHostException.
 */
package com.app.renrenying.feature.Product.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Product.Bean.BuyFixedReceiveBean;
import com.app.renrenying.feature.Product.Bean.CalculateReceiveBean;
import com.app.renrenying.feature.Product.Bean.InvestStatusReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyBindCardReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.UserBalanceReceiveBean;
import com.app.renrenying.feature.Product.Contract.BuyContract;
import com.app.renrenying.feature.Product.Interactor.BuyInteractor;

import java.text.ParseException;

public class BuyPresenter implements BuyContract.Presenter {

    /**
     * Assigned only in the constructor, so every request from this presenter goes through the same
     * BuyInteractor.
     */
    private BuyContract.Interactor mInteractor;
    private BuyContract.View mView;

    public BuyPresenter(BuyContract.View view) {
        mView = view;
        mInteractor = new BuyInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getCoupon(String s) {
        // No loading indicator here, and a failure gives the view no callback at all.
        mInteractor.getCoupon(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getCouponSucc((MyCouponReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {
            }
        });
    }

    @Override
    public void getMyBindCard(String s) {
        // Shown before the request and dismissed in both the success and the failure branch.
        mView.showLoding();
        mInteractor.getMyBindCard(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                mView.getMyBindCardListSucc((MyBindCardReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getUserBalance(String s) {
        mInteractor.getUserBalance(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.getUserBalanceSucc((UserBalanceReceiveBean) o);
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void buyFixed(String s) {
        mInteractor.buyFixed(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                BuyFixedReceiveBean bean = (BuyFixedReceiveBean) o;
                // Only head code "0000" reaches buyFixedSucc. Codes 2006 and 3126 both close the
                // pay dialog and open the error-password dialog with the server's message. Any
                // other code closes the dialog and shows that message as a toast.
                if (bean.getHead().getCode().equals("0000")) {
                    mView.buyFixedSucc((BuyFixedReceiveBean) o);
                } else if ("2006".equals(bean.getHead().getCode()) ||
                        "3126".equals(bean.getHead().getCode())) {
                    mView.dismissPayDialog();
                    mView.showErrorPwdDialog(bean.getHead().getMsg());
                } else {
                    mView.dismissPayDialog();
                    mView.showToast(bean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String errorMsg) {
                // This matches on the exception class name inside the message text. A failure
                // whose message lacks that name produces no toast and leaves the pay dialog as it
                // was.
                if (errorMsg.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }

    @Override
    public void Calcula(String s, final int which) {
        // The anonymous listener captures which (hence final) and hands it back unchanged, so the
        // view can tell which of its calculations this result answers.
        mInteractor.Calcula(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.CalculaSucc((CalculateReceiveBean) o, which);
            }

            @Override
            public void failed(String errorMsg) {
                if (errorMsg.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }

    @Override
    public void getInvestStatusById(String s) {
        mInteractor.getInvestStatusById(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                // The view method declares the checked ParseException, so it has to be caught
                // here. It is only printed, and the view gets no further signal.
                try {
                    mView.getInvestStatusById((InvestStatusReceiveBean) o);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    @Override
    public void withholdPayAndBuy(String s) {
        mInteractor.withholdPayAndBuy(s, new BaseDataListener() {
            @Override
            public void success(Object o) {
                BuyFixedReceiveBean bean = (BuyFixedReceiveBean) o;
                // Same code routing as buyFixed, but success goes to withholdPayAndBuySucc.
                if (bean.getHead().getCode().equals("0000")) {
                    mView.withholdPayAndBuySucc((BuyFixedReceiveBean) o);
                } else if ("2006".equals(bean.getHead().getCode()) ||
                        "3126".equals(bean.getHead().getCode())) {
                    mView.dismissPayDialog();
                    mView.showErrorPwdDialog(bean.getHead().getMsg());
                } else {
                    mView.dismissPayDialog();
                    mView.showToast(bean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String errorMsg) {
                if (errorMsg.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }
}
