/*
 * Declares the View, Interactor and Presenter roles for submitting company details and uploading a
 * licence file. Files travel as a map of String keys to File objects, and a finished upload hands
 * a URL string back to the View.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;

import java.io.File;
import java.util.Map;

public interface CompAuditContract {

        interface View extends BaseView{
                void submitSucc();
                void uploadSucc(String url);
        }


        interface Interactor{
                void  request(String url, BaseDataListener listener);
                void  upload(Map<String, File> fileMap, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void submitCompinfo(String json);
                void upLoadLicense(Map<String, File> fileMap);
        }
}
