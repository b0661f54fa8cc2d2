/*
 * Presents the register screen through one Commonteractor, which covers sending codes,
 * registration, number checks, code verification, the hot-product introduction and the bid list.
 * Registration replies are raw JSONObjects. On head code "0000", the first data entry's pid and
 * sid go to shared preferences and GlobalApp, and its content msg is handed to the view. Number
 * checks arrive as CheckNumberExistReceiveBean, the bid list as BidReceiveBean and the rest as
 * CommonRecBean. Loading is shown only for register, checkNumberExist and codeVerification, and
 * the two data fetches ignore failures.
 */
package com.app.renrenying.feature.LoginAndRegister.Presenter;

import android.content.SharedPreferences;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.CheckNumberExistReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Interactor.Commonteractor;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title:RegisterPresenter </p>
 */
public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * Listeners capture the presenter and call this view when their reply arrives.
     */
    public RegisterContract.View mView;
    /**
     * The single interactor behind every request in this class.
     */
    private RegisterContract.Interactor mInteractor;

    public RegisterPresenter(RegisterContract.View mView) {
        this.mView = mView;
        mInteractor = new Commonteractor();
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void sendVerCode(String reqBody) {
        // No loading indicator is used here. Every transport failure ends in sendVerCodeFailed,
        // with a toast only for the unknown-host case.
        mInteractor.request(reqBody, new BaseDataListener() {
            @Override
            public void success(Object object) {

                CommonRecBean recBean = (CommonRecBean) object;

                // 根据返回的状态码决定页面动作
                if (recBean.getHead().getCode().equals("0000")) {
                    mView.sendVerCodeSucc();
                } else {
                    mView.showToast(recBean.getHead().getMsg());
                    mView.sendVerCodeFailed();
                }
            }

            @Override
            public void failed(String err) {
                if (err.contains("java.net.UnknownHostException")) {
                    mView.showToast("亲，没网了哦，请检查您的网络");
                }
                mView.sendVerCodeFailed();
            }
        });
    }

    @Override
    public void register(String reqBody) {
        // showLoding
        mView.showLoding();

        mInteractor.register(reqBody, new BaseDataListener() {
            @Override
            public void success(Object result) {
                // dissmiss
                mView.dismissLoding();

                // A missing key or an empty data array throws JSONException, which is printed and
                // leaves the view with neither a success call nor a toast.
                try {
                    JSONObject rJson = (JSONObject) result;
                    JSONObject head = rJson.getJSONObject("Head");
                    String code = head.getString("code");
                    if (code.equals("0000")) {
                        JSONObject body = rJson.getJSONObject("Body");
                        JSONArray data = body.getJSONArray("data");
                        JSONObject data0 = (JSONObject) data.get(0);

                        SharedPreferences sp = SharedPreferencesUtils.getSharePreference(GlobalApp.getInstance().getApplicationContext());

                        // Pid and sid are read from the reply and stored under the same BaseUrl
                        // keys, matching the login flow.
                        String pid = (String) data0.get(BaseUrl.BASEPATHtokenPid);
                        String sid = (String) data0.get(BaseUrl.BASEPATHtokenSid);
                        SharedPreferences.Editor edit = sp.edit();

                        // 存储
                        edit.putString(BaseUrl.BASEPATHtokenPid, pid);
                        edit.putString(BaseUrl.BASEPATHtokenSid, sid);

                        // 全局更新最新登录凭证
                        GlobalApp.getInstance().setSid(sid);
                        // GlobalApp is updated before commit, and commit's result is not checked.
                        GlobalApp.getInstance().setPid(pid);

                        // 提交
                        edit.commit();

                        // 获取注册成功信息
                        JSONObject content = (JSONObject) data0.get("content");
                        // data0 must carry a content object with a msg field; if content is
                        // absent, get throws JSONException before registerSucc runs.
                        mView.registerSucc(content.get("msg").toString());

                    } else {
                        mView.dismissLoding();

                        String msg = (String) head.get("msg");
                        mView.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    @Override
    public void checkNumberExist(String reqBody) {

        // showLoding
        mView.showLoding();

        mInteractor.checkNumberExist(reqBody, new BaseDataListener() {
            @Override
            public void success(Object o) {
                mView.dismissLoding();
                // Here the interactor delivers a CheckNumberExistReceiveBean rather than a
                // CommonRecBean.
                CheckNumberExistReceiveBean c = (CheckNumberExistReceiveBean) o;
                if (c.getHead().getCode().equals("0000")) {

                    // The flag is compared as a string. Only the exact text "false" maps to
                    // NumberNotExist(false); any other value, such as "true" or "False", maps to
                    // NumberNotExist(true).
                    if (c.getBody().getData().get(0).getIsregNumberExist().equals("false")) {
                        mView.NumberNotExist(false);
                    } else {
                        mView.NumberNotExist(true);
                    }
                } else {
                    mView.showToast(c.getHead().getMsg());
                }
            }

            @Override
            public void failed(String err) {
                // Failures only close the indicator. No toast or view callback follows, and the
                // unknown-host check used by the other requests is absent here.
                mView.dismissLoding();
            }
        });

    }

    @Override
    public void codeVerification(String reqBody) {
        // showLoding
        mView.showLoding();

        // Same handling as codeVerification in the login presenter, but sent through the
        // Commonteractor.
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


    /**
     * 获取热门产品介绍
     */
    @Override
    public void hotProductionIntroduction(String reqbody) {
        // No loading indicator is used. The whole CommonRecBean goes to the view on "0000", and
        // any other code or failure is dropped without feedback.
        mInteractor.request(reqbody, new BaseDataListener() {
            @Override
            public void success(Object object) {
                CommonRecBean recBean = (CommonRecBean) object;

                // 根据返回的状态码决定页面动作
                if (recBean.getHead().getCode().equals("0000")) {
                    mView.hotProductionIntroductionSucc(recBean);

                }
            }

            @Override
            public void failed(String err) {

            }
        });
    }

    /**
     * 获取标列表数据
     */
    @Override
    public void getBidRequest(String reqbody) {
        // queryBid's result is passed on without a head check, so a reply with any status code
        // reaches getBidReceive; failures are ignored.
        mInteractor.queryBid(reqbody, new BaseDataListener() {
            @Override
            public void success(Object object) {

                mView.getBidReceive((BidReceiveBean) object);

            }

            @Override
            public void failed(String err) {

            }
        });

    }
}
