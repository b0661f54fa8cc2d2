/*
 * Backs a message-settings screen by forwarding request bodies to a MessageSettingInteractor and
 * reporting results to the view through BaseDataListener callbacks. getMyMessagePageList hands the
 * MessageSettingReceiveBean straight to the view. setUserMessage checks the head code and shows
 * either success or the server message. No loading indicator is used, and failures produce no view
 * callback.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MessageSettingContract;
import com.app.renrenying.feature.Personal.Interactor.MessageSettingInteractor;

public class MessageSettingPresenter implements MessageSettingContract.Presenter{
    public MessageSettingContract.View mView;

    private MessageSettingContract.Interactor mInteractor;

    public MessageSettingPresenter(MessageSettingContract.View mView) {
        this.mView = mView;
        mInteractor=new MessageSettingInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void getMyMessagePageList(String body) {
        mInteractor.getMyMessagePageList(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getMyMessagePageListSucc((MessageSettingReceiveBean)obj);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    @Override
    public void setUserMessage(String body) {
        // Success requires head code "0000"; any other code shows the head message as a toast. The
        // result must be a CommonRecBean or the cast throws.
        mInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                CommonRecBean recBean=(CommonRecBean)obj;
                if (recBean.getHead().getCode().equals("0000"))
                {
                    mView.setUserMessageSucc();
                }
                else
                {
                    mView.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
