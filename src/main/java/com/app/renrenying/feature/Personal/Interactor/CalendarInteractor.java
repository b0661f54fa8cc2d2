/*
 * Loads repayment calendar data from the query server in three asynchronous calls. One returns the
 * header as CalendarHeadReponseBean, and two return the detail list as CalendarReponseBean. The
 * list and load-more methods are identical apart from their names, so paging depends entirely on
 * what the caller puts in the data string. Results go to the listener's success and errors to
 * failed. The empty onGoLogin callbacks never call the listener.
 */
package com.app.renrenying.feature.Personal.Interactor;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CalendarHeadReponseBean;
import com.app.renrenying.feature.Personal.Bean.CalendarReponseBean;
import com.app.renrenying.feature.Personal.Contract.CalendarContract;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public class CalendarInteractor implements CalendarContract.Interactor {

    @Override
    public void getAppMyRepayDetail(String data, final BaseDataListener baseDataListener) {
        // The header bean type is imported from the Base package, not from Personal.Bean like the
        // list bean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<CalendarHeadReponseBean>() {

            @Override
            public void onSuccess(int statusCode, CalendarHeadReponseBean response) {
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
    public void getAppMyRepayDetailList(String data, final BaseDataListener baseDataListener) {
        // Shares its endpoint and bean type with getAppMyRepayDetailListMore, so the listener
        // cannot tell the two replies apart by type. A caller that must keep a refresh separate
        // from an appended page needs separate listeners.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<CalendarReponseBean>() {

            @Override
            public void onSuccess(int statusCode, CalendarReponseBean response) {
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
    public void getAppMyRepayDetailListMore(String data, final BaseDataListener baseDataListener) {
        // Sends the same request as the method above; only the caller's payload changes.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new GsonResponseHandler<CalendarReponseBean>() {

            @Override
            public void onSuccess(int statusCode, CalendarReponseBean response) {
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
