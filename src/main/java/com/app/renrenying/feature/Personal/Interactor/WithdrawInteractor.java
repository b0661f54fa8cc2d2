/*
 * Makes the withdraw screen's two requests through MyOkHttp. setWithdraw posts to
 * BASEPATHDATASERVER and expects a CommonRecBean. isWithdrawFee queries BASEPATHQUERYSERVER and
 * expects a WithdrawIsFreeReponseBean. Each call reports to the listener passed with it, and the
 * two share no state, so nothing here makes the fee check run before the withdrawal.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawIsFreeReponseBean;
import com.app.renrenying.feature.Personal.Contract.WithdrawContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class WithdrawInteractor implements WithdrawContract.Interactor {
    @Override
    public void setWithdraw(String args,final BaseDataListener baseDataListener) {
        // The args string is passed to postJsonD unchanged, and the call returns before the server
        // replies.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, args, new GsonResponseHandler<CommonRecBean>() {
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
    public void isWithdrawFee(String args,final BaseDataListener baseDataListener) {
        // The reply is parsed into a WithdrawIsFreeReponseBean, a different type from
        // setWithdraw's, so the listener must expect the bean of this call.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, args, new GsonResponseHandler<WithdrawIsFreeReponseBean>() {
            @Override
            public void onSuccess(int statusCode, WithdrawIsFreeReponseBean response) {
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
}
