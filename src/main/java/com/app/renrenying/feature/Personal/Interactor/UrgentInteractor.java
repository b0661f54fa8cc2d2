/*
 * Wraps three MyOkHttp calls, addUrgent, getUrgentList and deleteUrgent, and each reports to its
 * own BaseDataListener. addUrgent and deleteUrgent post to BASEPATHDATASERVER and expect a
 * CommonRecBean. getUrgentList reads from BASEPATHQUERYSERVER into an UrgentBeanReponseBean. No
 * list is cached here, so after an add or delete the caller has to query again to see the current
 * list.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.UrgentBeanReponseBean;
import com.app.renrenying.feature.Personal.Contract.UrgentContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class UrgentInteractor implements UrgentContract.Interactor {
    @Override
    public void addUrgent(String args, final BaseDataListener baseDataListener) {
        // Writes go to BASEPATHDATASERVER; only getUrgentList uses the query path.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER,args, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void getUrgentList(String args,final BaseDataListener baseDataListener) {
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER,args, new GsonResponseHandler<UrgentBeanReponseBean>() {
            @Override
            public void onSuccess(int statusCode, UrgentBeanReponseBean response) {
                // Here success receives an UrgentBeanReponseBean, but addUrgent and deleteUrgent
                // deliver a CommonRecBean, so the listener's handler must match the call it made.
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void deleteUrgent(String args, final BaseDataListener baseDataListener) {
        // Built exactly like addUrgent; what it acts on depends wholly on the args string.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER,args, new GsonResponseHandler<CommonRecBean>() {
            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures pass on only their message; statusCode is dropped.
                baseDataListener.failed(error_msg);
            }

            @Override
            public void onGoLogin(int statusCode, String error_msg) {

            }
        });
    }
}
