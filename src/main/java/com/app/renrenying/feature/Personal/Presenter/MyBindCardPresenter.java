/*
 * Lists the user's bound bank cards and unbinds one, forwarding each request body to a
 * MyBindCardInteractor and reporting back to the view. getMyBindCardList shows a loading indicator
 * and passes the BindCardReceiveBean through with no status test. unBindCard decides its outcome
 * by the CommonRecBean head code. The two calls share only the view and interactor references.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MyBindCardContract;
import com.app.renrenying.feature.Personal.Interactor.MyBindCardInteractor;

public class MyBindCardPresenter implements MyBindCardContract.Presenter {


    public MyBindCardContract.View mView;

    private MyBindCardContract.Interactor mInteractor;

    public MyBindCardPresenter(MyBindCardContract.View mView) {
        this.mView = mView;
        mInteractor=new MyBindCardInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getMyBindCardList(String body) {
        // Loading is hidden in both callbacks, so a failed fetch still clears it, though the view
        // then receives neither a list nor a message.
        mView.showLoding();
        mInteractor.getMyBind(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                mView.getMyBindCardListSucc((BindCardReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void unBindCard(String body) {
        // No loading indicator is shown, and a transport failure does not reach the view at all.
        mInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                // Only "0000" is unbound; any other head code shows the server's message.
                CommonRecBean bean=(CommonRecBean) obj;
                if(bean.getHead().getCode().equals("0000")){
                    mView.unBindCardSucc();
                }else {
                    mView.showToast(bean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
