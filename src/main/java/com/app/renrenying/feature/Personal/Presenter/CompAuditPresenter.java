/*
 * Submits company audit information and uploads license files through a CompAuditInteractor,
 * showing loading for both. The submission treats head code "0000" as success. The upload checks
 * the response's own status for "0000" and passes the first returned file id to uploadSucc. Any
 * exception while reading the upload response is caught and shown as an upload-failed toast.
 */
package com.app.renrenying.feature.Personal.Presenter;

import android.util.Log;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.UpLoadRecBean;
import com.app.renrenying.feature.Personal.Contract.CompAuditContract;
import com.app.renrenying.feature.Personal.Interactor.CompAuditInteractor;

import java.io.File;
import java.util.Map;

public class CompAuditPresenter implements CompAuditContract.Presenter{

    public CompAuditContract.View mView;
    private CompAuditContract.Interactor mInteractor;

    public CompAuditPresenter(CompAuditContract.View mView) {
        this.mView = mView;
        mInteractor=new CompAuditInteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void submitCompinfo(String data) {
        mView.showLoding();
        mInteractor.request(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
                mView.dismissLoding();
                CommonRecBean c=(CommonRecBean) object;
                if(c.getHead().getCode().equals("0000")){
                    mView.submitSucc();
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

    @Override
    public void upLoadLicense(Map<String, File> data) {
        mView.showLoding();
        mInteractor.upload(data, new BaseDataListener() {
            @Override
            public void success(Object object) {
               // dismissLoding is the first call in the try, so the indicator is already gone even
               // if reading the response throws.
               try {
                   mView.dismissLoding();
                   UpLoadRecBean u=(UpLoadRecBean) object;
                   Log.i("mynet",u.getStatus()+"");
                   // The upload response keeps its status and message on the bean itself, not in a
                   // head object as the submit response does.
                   if(u.getStatus().equals("0000")){
                       // Only the first entry's file id is passed on. An empty data list throws
                       // IndexOutOfBoundsException, which the catch below turns into a toast.
                       mView.uploadSucc(u.getBody().getData().get(0).getFileId());
                       Log.i("mynet","****************:"+u.getBody().getData().get(0).getFileId());
                   }else{
                       mView.showToast(u.getMessage());
                   }
               }catch (Exception e){
                   Log.i("mynet",""+e);
                   // 上传失败 means "upload failed".
                   mView.showToast("上传失败");
               }
              
            }

            @Override
            public void failed(String error) {
                mView.dismissLoding();
                // A transport failure is only logged under the "mynet" tag with a "^^^" prefix;
                // the user sees no toast.
                Log.i("mynet","^^^"+error);
            }
        });
    }
}
