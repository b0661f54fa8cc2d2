/*
 * Drives card signing through a BankCardSignInteractor. It loads the bound cards, requests an SMS
 * code and confirms with apiAuthPaySure. getSmsCode calls codeFailed both for a non-"0000" head
 * code and for a transport failure, so the view hears of every unsuccessful code request. Only
 * apiAuthPaySure shows and hides the loading indicator.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.BankCardSignContract;
import com.app.renrenying.feature.Personal.Interactor.BankCardSignInteractor;

public class BankCardSignPresenter implements BankCardSignContract.Presenter{

    public BankCardSignContract.View mView;
    private BankCardSignContract.Interactor mInteractor;

    public BankCardSignPresenter(BankCardSignContract.View mView) {
        this.mView = mView;
        mInteractor=new BankCardSignInteractor();
    }


    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getMyBindCardList(String data) {
        mInteractor.getMyBind(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.getMyBindCardListSucc((BindCardReceiveBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void getSmsCode(String data) {
        mInteractor.getCode(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                // The SMS response is cast to BindCardReceiveBean, not CommonRecBean, and passed
                // whole to codeSucc.
                BindCardReceiveBean c=(BindCardReceiveBean) object;
                if(c.getHead().getCode().equals("0000")){
                    mView.codeSucc(c);
                }else{
                    mView.showToast(c.getHead().getMsg());
                    // codeFailed follows the toast, so the view gets both the server message and
                    // the failure signal.
                    mView.codeFailed();
                }
            }

            @Override
            public void failed(String error) {
                mView.codeFailed();
            }
        });
    }

    @Override
    public void apiAuthPaySure(String data) {
        // Loading is shown before the request and dismissed first in both callbacks, so it closes
        // on every outcome.
        mView.showLoding();
        mInteractor.request(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.dismissLoding();
                CommonRecBean c=(CommonRecBean) object;
                if(c.getHead().getCode().equals("0000")){
                    mView.apiAuthPaySucc();
                }else{
                    mView.showToast(c.getHead().getMsg());
                }
            }

            @Override
            public void failed(String error) {
                mView.dismissLoding();
            }
        });
    }
}
