/*
 * Relays a personal audit flow to an AuditPersonalInteractor: supported-bank list, SMS code, audit
 * submission and the user's bound cards. The SMS and audit callbacks treat head code "0000" as
 * success and show the head message as a toast for any other code. Only audti shows and hides the
 * loading indicator.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.AuditPersnoalContract;
import com.app.renrenying.feature.Personal.Interactor.AuditPersonalInteractor;

public class AuditPersonalPresenter implements AuditPersnoalContract.Presenter{

    private AuditPersnoalContract.View view;
    private AuditPersnoalContract.Interactor interactor;

    public AuditPersonalPresenter(AuditPersnoalContract.View view) {
        this.view = view;
        interactor=new AuditPersonalInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getBankList(String data) {
        interactor.getBankList(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                view.BankListSucc((BankSupportListReceiveBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void getSmsCode(String data) {
        interactor.getCode(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                CommonRecBean bean=(CommonRecBean) object;
                // equals is called on the code, so a null head code throws here instead of
                // reaching either branch.
                if(bean.getHead().getCode().equals("0000")){
                    view.codeSucc();
                }else{
                    view.showToast(bean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void audti(String data) {
        // The indicator is dismissed first in both callbacks, so it closes whether the server
        // accepts, rejects or the request fails.
        view.showLoding();
        interactor.audit(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                view.dismissLoding();
                CommonRecBean recBean=(CommonRecBean) object;
                if(recBean.getHead().getCode().equals("0000")){
                    // The whole response bean goes to the view, so the view can read the rest of
                    // the response beyond the head.
                    view.auditSucc(recBean);
                }else{
                    view.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String error) {
                view.dismissLoding();
            }
        });
    }

    @Override
    public void getMyBindCardList(String data) {
        interactor.getMyBind(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                view.getMyBindCardListSucc((BindCardReceiveBean) object);
            }

            @Override
            public void failed(String error) {

            }
        });
    }
}
