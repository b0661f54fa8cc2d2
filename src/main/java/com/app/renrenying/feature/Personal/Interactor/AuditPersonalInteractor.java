/*
 * Sends four asynchronous requests: a bank list, an audit submission, a code request and the
 * current bound card. getBankList and getMyBind post to BASEPATHQUERYSERVER, while audit and
 * getCode post to BASEPATHDATASERVER. Each call returns at once. Later the listener gets the
 * parsed bean through success or the error message through failed. The HTTP status code is dropped
 * on both paths.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Contract.AuditPersnoalContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class AuditPersonalInteractor implements AuditPersnoalContract.Interactor {
    @Override
    public void getBankList(String data, final BaseDataListener baseDataListener) {
        // The reply is parsed as BankSupportListReceiveBean, and the data string supplied by the
        // caller is the whole JSON body.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BankSupportListReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BankSupportListReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            // This callback does nothing, so the listener gets no call for it; the same holds for
            // every method in this class.
            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public void audit(String data, final BaseDataListener baseDataListener) {
        // Goes to the data server and expects the shared CommonRecBean reply.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public void getCode(String data, final BaseDataListener baseDataListener) {
        // Has the same shape as audit, with the same server and the same CommonRecBean parse; only
        // the data payload tells the two calls apart.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, data, new GsonResponseHandler<CommonRecBean>() {

            @Override
            public void onSuccess(int statusCode, CommonRecBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }

    @Override
    public void getMyBind(String data, final BaseDataListener baseDataListener) {
        // A query-server read parsed as BindCardReceiveBean, the same type that getMyBind yields
        // in the other interactors of this package.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<BindCardReceiveBean>() {

            @Override
            public void onSuccess(int statusCode, BindCardReceiveBean response) {
                baseDataListener.success(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                baseDataListener.failed(error_msg);
            }


            @Override
            public void onGoLogin(int statusCode, String msg) {
            }
        });
    }
}
