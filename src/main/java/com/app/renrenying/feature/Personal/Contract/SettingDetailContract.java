/*
 * Declares the View, Interactor and Presenter roles for a profile detail screen that loads user
 * info, modifies it, uploads a file and saves a user image. Uploads take a map of String keys to
 * File objects and report the resulting URL string through uploadSucc.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;

import java.io.File;
import java.util.Map;

public interface SettingDetailContract {

        interface View extends BaseView{
                void getUserInfoReceive(UserInfoReceiveBean reponseBean);
                void modifyUserInfoSucc();
                void uploadSucc(String url);
                void uploadUserImageSucc();
        }


        interface Interactor{
                void  queryUserInfo(String url, BaseDataListener listener);
                void  request(String url, BaseDataListener listener);
                void  upload(Map<String, File> fileMap, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void getUserInfoRequest(String url);
                void modifyUserInfo(String url);
                /**
                 * uploadUserImage takes a JSON string rather than a URL. Its success is reported
                 * through uploadUserImageSucc, which is separate from the raw file upload's
                 * uploadSucc.
                 */
                void uploadUserImage(String json);
                void upLoadFile(Map<String, File> file);
        }
}
