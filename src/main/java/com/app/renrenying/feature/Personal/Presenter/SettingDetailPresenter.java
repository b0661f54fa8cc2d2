/*
 * Backs a profile-editing screen over a single SettingDetailInteractor: it uploads files, updates
 * the user image and other user fields, and loads the current user info. upLoadFile reports a file
 * id to the view, but the presenter never chains it into uploadUserImage, so any follow-up request
 * using that id is left to the view. Write operations show a loading indicator that both callbacks
 * dismiss, and success means a "0000" status or head code.
 */
package com.app.renrenying.feature.Personal.Presenter;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingDetailContract;
import com.app.renrenying.feature.Personal.Interactor.SettingDetailInteractor;

import java.io.File;
import java.util.Map;

public class SettingDetailPresenter implements SettingDetailContract.Presenter {

    public SettingDetailContract.View mView;

    private SettingDetailContract.Interactor mInteractor;

    public SettingDetailPresenter(SettingDetailContract.View view) {
        this.mView=view;
        this.mInteractor = new SettingDetailInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void upLoadFile(Map<String, File> map) {
        mView.showLoding();
        mInteractor.upload(map, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                UpLoadRecBean commonRecBean=(UpLoadRecBean)obj;
                // Upload replies use UpLoadRecBean, judged by top-level status with error text
                // from getMessage, unlike the head code read by the other calls. Only the file id
                // at index 0 is passed on, and an empty data list would make get(0) throw.
                if (commonRecBean.getStatus().equals("0000"))
                {
                    mView.uploadSucc(commonRecBean.getBody().getData().get(0).getFileId());
                }
                else
                {
                    mView.showToast(commonRecBean.getMessage());
                }
            }
            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void uploadUserImage(String body) {
        mView.showLoding();
        // uploadUserImage and modifyUserInfo go through the same interactor request call. They
        // differ only in the view callback they fire on "0000", so the body alone determines which
        // change is made.
        mInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    mView.uploadUserImageSucc();
                }
                else{
                    mView.showToast(commonRecBean.getHead().getMsg());
                }
            }
            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void modifyUserInfo(String body) {
        mView.showLoding();
        mInteractor.request(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.dismissLoding();
                CommonRecBean commonRecBean=(CommonRecBean)obj;
                if (commonRecBean.getHead().getCode().equals("0000"))
                {
                    mView.modifyUserInfoSucc();
                }
                else
                {
                    mView.showToast(commonRecBean.getHead().getMsg());
                }
            }
            @Override
            public void failed(String msg) {
                mView.dismissLoding();
            }
        });
    }

    @Override
    public void getUserInfoRequest(String body) {
        // No loading indicator is shown and no failure callback is made. The result must be a
        // UserInfoReceiveBean or the cast throws.
        mInteractor.queryUserInfo(body, new BaseDataListener() {
            @Override
            public void success(Object obj) {
                mView.getUserInfoReceive((UserInfoReceiveBean)obj);
            }
            @Override
            public void failed(String msg) {
            }
        });
    }
}
