/*
 * Presents the login screen. It pairs a LoginInteractor, used for password login and code
 * verification, with a Commonteractor, used for sending verification codes. Login replies arrive
 * as raw JSONObjects with Head and Body keys. On head code "0000", the first data entry's pid and
 * sid are written to shared preferences and onto the GlobalApp instance before the view is told.
 * The other calls receive CommonRecBean replies and branch on the same head code. Listeners
 * dismiss the loading indicator first, except in sendVerCode, which neither shows nor dismisses
 * one.
 */
package com.app.renrenying.feature.LoginAndRegister.Presenter;

import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.LoginAndRegister.Contract.LoginContract;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.app.renrenying.feature.LoginAndRegister.Interactor.LoginInteractor;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title:LoginPresenter </p>
 */
public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Handles login and codeVerification; login replies are parsed by hand as JSON.
     */
    private LoginContract.Interactor mInteractor;
    /**
     * Used only by sendVerCode.
     */
    private RegisterContract.Interactor rInteractor;
    public LoginContract.View mView;

    public LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
        this.mInteractor = new LoginInteractor();
        this.rInteractor = new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void login(String reqBody) {
        // showLoding
        mView.showLoding();

        mInteractor.login(reqBody, new BaseDataListener() {
            // RequiresApi marks this callback as needing API level KITKAT or higher for lint
            // checks; it adds no runtime guard.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void success(Object result) {
                // dissmiss
                mView.dismissLoding();

                // Any missing key, such as Head, code, Body or data, throws JSONException, which
                // is only printed. The loading indicator is already gone, but the view gets no
                // success or failure call.
                try {
                    JSONObject rJson = (JSONObject) result;
                    JSONObject head = rJson.getJSONObject("Head");
                    String code = head.getString("code");
                    if (code.equals("0000")) {
                        JSONObject body = rJson.getJSONObject("Body");
                        JSONArray data = body.getJSONArray("data");
                        // Only the first element of data is read; an empty array makes get(0)
                        // throw JSONException.
                        JSONObject data0 = (JSONObject) data.get(0);

                        SharedPreferences sp = SharedPreferencesUtils.getSharePreference(GlobalApp.getInstance().getApplicationContext());

                        // The same BaseUrl constants serve as keys in the JSON reply and as
                        // preference keys, so each stored token sits under the name the server
                        // used.
                        String pid = (String) data0.get(BaseUrl.BASEPATHtokenPid);
                        String sid = (String) data0.get(BaseUrl.BASEPATHtokenSid);
                        SharedPreferences.Editor edit = sp.edit();

                        // 存储
                        edit.putString(BaseUrl.BASEPATHtokenPid, pid);
                        edit.putString(BaseUrl.BASEPATHtokenSid, sid);

                        // 全局更新最新登录凭证
                        GlobalApp.getInstance().setSid(sid);
                        // GlobalApp is set before commit, and commit's boolean result is ignored,
                        // so the in-memory pid and sid change even if the preference write fails.
                        GlobalApp.getInstance().setPid(pid);

                        // 提交
                        edit.commit();

                        // 登录成功
                        mView.loginSuccess();

                    } else {
                        mView.dismissLoding();

                        String msg = (String) head.get("msg");
                        mView.showToast(msg);
                        // The whole head object goes to the view, so it can read any field of it
                        // besides msg.
                        mView.loginFailed(head);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String err) {
                mView.dismissLoding();
                // Other error strings close the indicator silently; the view gets no loginFailed
                // call on a transport failure.
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });

    }

    @Override
    public void sendVerCode(String reqBody) {
        rInteractor.request(reqBody, new BaseDataListener() {
            @Override
            public void success(Object object) {

                CommonRecBean recBean = (CommonRecBean) object;

                // 根据返回的状态码决定页面动作
                if (recBean.getHead().getCode().equals("0000")) {
                    // Passes getIsUserExit from the first data entry straight to the view; an
                    // empty data list would fail before the callback.
                    mView.sendCodeSucc(recBean.getBody().getData().get(0).getIsUserExit());
                } else {
                    mView.showToast(recBean.getHead().getMsg());
                    mView.sendCodeFailed();
                }
            }

            @Override
            public void failed(String err) {
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
                // sendCodeFailed runs on every transport failure, while the toast depends on the
                // error text.
                mView.sendCodeFailed();
            }
        });
    }

    @Override
    public void loginCode(String reqBody) {

    }

    @Override
    public void codeVerification(String reqBody) {
        // showLoding
        mView.showLoding();

        // Verification goes through mInteractor.request rather than the Commonteractor, and its
        // reply is cast to CommonRecBean.
        mInteractor.request(reqBody, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                CommonRecBean recBean = (CommonRecBean) o;
                if (recBean.getHead().getCode().equals("0000")) {
                    // 成功
                    mView.codeVerificationSucc();
                } else {
                    mView.showToast(recBean.getHead().getMsg());
                }
            }

            @Override
            public void failed(String err) {
                mView.dismissLoding();
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
            }
        });
    }
}
