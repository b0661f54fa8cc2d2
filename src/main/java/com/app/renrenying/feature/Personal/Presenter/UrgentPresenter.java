/*
 * Presenter for managing urgent entries. Add, list and delete each pass a request string to
 * UrgentInteractor, show the loading indicator first, and dismiss it on both success and failure.
 * Add and delete report success with a bare callback and do not inspect the reply object. Only the
 * list call reads its reply, cast to UrgentBeanReponseBean.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.feature.Personal.Bean.UrgentBeanReponseBean;
import com.app.renrenying.feature.Personal.Contract.UrgentContract;
import com.app.renrenying.feature.Personal.Interactor.UrgentInteractor;

public class UrgentPresenter implements UrgentContract.Presenter {
    public UrgentContract.View mView;
    private UrgentContract.Interactor mInteractor;

    public UrgentPresenter(UrgentContract.View view) {
        this.mView = view;
        mInteractor = new UrgentInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    /**
     * 新增紧急入口
     */
    @Override
    public void addUrgent(String data) {
        mView.showLoding();
        mInteractor.addUrgent(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                mView.dismissLoding();
                // The reply object is ignored and the view learns only that the call succeeded, so
                // an updated list has to come from a separate getUrgentList call.
                mView.addUrgentSuc();
            }

            @Override
            public void failed(String reponse) {
                // A failure only closes the indicator; nothing is shown to the user from here.
                mView.dismissLoding();
            }
        });
    }

    /**
     * 获取紧急入口
     */
    @Override
    public void getUrgentList(String data) {
        mView.showLoding();
        mInteractor.getUrgentList(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                mView.dismissLoding();
                // The unchecked cast requires the interactor to deliver an UrgentBeanReponseBean
                // on success.
                mView.getUrgentListSuc((UrgentBeanReponseBean) data);
            }

            @Override
            public void failed(String reponse) {
                mView.dismissLoding();
            }
        });
    }

    /**
     * 删除紧急入口
     */
    @Override
    public void deleteUrgent(String data) {
        mView.showLoding();
        mInteractor.deleteUrgent(data, new BaseDataListener() {
            @Override
            public void success(Object data) {
                mView.dismissLoding();
                // As with add, the reply is not read, so the view gets no detail about what was
                // deleted.
                mView.deleteUrgentSuc();
            }

            @Override
            public void failed(String reponse) {
                mView.dismissLoding();
            }
        });
    }
}
