/*
 * Drives a card-binding screen. Each method hands a request body or an image map to a
 * CompBindCardInteractor and passes the asynchronous result to the view through an anonymous
 * BaseDataListener. The query calls (bank list, bank code, bound-card detail) cast the result to
 * their bean and pass it straight on. submitCardinfo and upLoadPermit wrap the call in
 * showLoding/dismissLoding and branch on a "0000" code. The presenter keeps no state beyond the
 * view and interactor references, so calls may arrive in any order, and start and destory do
 * nothing.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.CompBindCardContract;
import com.app.renrenying.feature.Personal.Interactor.CompBindCardInteractor;

import java.io.File;
import java.util.Map;

public class CompBindCardPresenter implements CompBindCardContract.Presenter {



    /**
     * Assigned in the constructor. Every callback reads this field when the response arrives, not
     * when the request is made.
     */
    public CompBindCardContract.View mView;

    private CompBindCardContract.Interactor mInteractor;

    public CompBindCardPresenter(CompBindCardContract.View view) {
        this.mView=view;
        this.mInteractor = new CompBindCardInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }




    @Override
    public void getBankList(String body) {
        // failed does nothing, so the view gets no callback when the bank-list request fails.
        mInteractor.getBankList(body,new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.BankListSucc((BankSupportListReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void submitCardinfo(String body) {
        // Loading is shown before the request and hidden first in both success and failed, so it
        // is dismissed whatever the outcome, before any branching.
        mView.showLoding();
        mInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                // The result must be a CommonRecBean or this cast throws ClassCastException. A
                // head code other than "0000" shows the server's head message as a toast instead
                // of calling submitSucc.
                CommonRecBean  recBean=(CommonRecBean)obj;
                if (recBean.getHead().getCode().equals("0000"))
                {
                    mView.submitSucc();
                }
                else
                {
                    mView.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void upLoadPermit(Map<String, File> imgs) {
        mView.showLoding();
        mInteractor.upload(imgs, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                // Upload replies use UpLoadRecBean, which is judged by its top-level status and
                // gives its error text through getMessage, unlike the head code read in
                // submitCardinfo.
                UpLoadRecBean recBean=(UpLoadRecBean)obj;
                if (recBean.getStatus().equals("0000")) {
                    // Only the file id at index 0 is reported, even if the map held several
                    // images. An empty data list would make get(0) throw.
                    mView.uploadSucc(recBean.getBody().getData().get(0).getFileId());
                }
                else{
                    mView.showToast(recBean.getMessage());
                }
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getBankCode(String body) {
        mInteractor.getBankCode(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getBankCode((BankLineNumberReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void getMyBindCardDetail(String body) {
        // Delegates to the interactor method named getMyBindCardDetailnkCode. The result must be a
        // BindCardReceiveBean or the cast throws.
        mInteractor.getMyBindCardDetailnkCode(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getMyBindCardDetailSucc((BindCardReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
