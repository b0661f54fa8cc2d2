/*
 * Abstract base activity that runs the subclass setup hooks in a fixed order and wires an optional
 * toolbar. It provides toast, dialog and progress helpers, a login check, and two account-status
 * requests that store the result in GlobalApp. Static flags shared by every subclass track when
 * the app is hidden. The next onResume of any subclass then opens the gesture-lock screen for a
 * logged-in user who has the lock enabled.
 */
package com.app.renrenying.Base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.RryLoginGestureActivity;
import com.app.renrenying.widget.CommonFinishDialog;
import com.app.renrenying.widget.LoginGesturePopu;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myutil.MyProgressDialog;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected Toolbar mToolbar;

    /**
     * Returns the layout resource that onCreate inflates before any other hook runs, so views
     * exist when initView looks them up.
     */
    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
    /**
     * Replaced on each showLoding call, so dismissLoding closes only the most recently shown
     * dialog.
     */
    protected MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initToolBar and initView, because findViewById searches only the
        // inflated layout.
        setContentView(initLayout());
        // Set before the hooks so initView, initData and initListener can already use mContext.
        setmContext();
        initToolBar();
        initView();
        initData();
        initListener();
        // Registration happens after all hooks, so an exception in a hook leaves the activity
        // unregistered.
        GlobalApp.getInstance().addActivity(this);
    }

    private void setmContext() {
        mContext = this;
    }


    private void initToolBar() {
        // The toolbar is optional: layouts without R.id.toolbar leave mToolbar null and skip the
        // whole setup.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon behaves exactly like the system back button.
                    onBackPressed();
                }
            });
        }

    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Requires a support action bar, because getSupportActionBar() is used without a null check.
     */
    protected void setupToolBar(int titleId, boolean displayHomeAble) {
        setTitle(getString(titleId));
        setDisplayHomeEnable(displayHomeAble);
    }

    protected void setDisplayHomeEnable(boolean displayHomeAble) {
        getSupportActionBar().setDisplayShowHomeEnabled(displayHomeAble);
        getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAble);

    }

    /**
     * Does nothing when the layout has no toolbar.
     */
    protected void setToolbarTitle(int resId) {
        if (null != mToolbar) {
            setTitle(getString(resId));
        }
    }

    protected void setToolbarTitle(String text) {
        if (null != mToolbar) {
            setTitle(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }


    /**
     * Shows the given message in a dialog with an empty title and fixed "re-enter" and "forgot
     * password" button labels.
     */
    public void showDialog(String perivalue) {
        final CommonFinishDialog mDialog = new CommonFinishDialog(this);
        mDialog.setTitle("");
        mDialog.setCancel("重新输入");
        mDialog.setOk("忘记密码");
        mDialog.setContent(perivalue);
        mDialog.show();
        mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
            @Override
            public void SureClickListener() {

            }
            @Override
            public void CancelClick() {

            }
        });
    }


    /**
     * Builds a new progress dialog with the load_wait text on every call instead of reusing the
     * previous one.
     */
    public void showLoding() {
        myProgressDialog = new MyProgressDialog(this, getResources().getString(R.string.load_wait), false);
        myProgressDialog.show();

    }

    /**
     * Call only after showLoding, since myProgressDialog is null until then.
     */
    public void dismissLoding() {
        myProgressDialog.dismiss();

    }

    /**
     * A user counts as logged in when the GlobalApp pid is non-null and non-empty; otherwise the
     * login screen is opened and false is returned, so callers should simply stop on false.
     */
    public boolean isLogin() {

        if (GlobalApp.getInstance().getPid() != null
                && !"".equals(GlobalApp.getInstance().getPid())) {

            return true;
        } else {
            Intent intent = new Intent(mContext, RryLoginPasswd.class);
            startActivity(intent);
            return false;
        }

    }

    /**
     * Sends a dataQuery/getUserAccountStatus request with the current pid and sid and an empty
     * body, serialized by Gson and posted to the query server. On success it moves to the home
     * screen.
     */
    public void getUserAccountStatus(){
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String data = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                // Runs on both success and failure, so the caller must have called showLoding
                // first.
                dismissLoding();
                // A head code of "0000" means success. The first data element becomes the cached
                // account status, auto-login is turned off, and home opens with LOGIN_GOHOME
                // before this activity finishes.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setAutoLogin(false);
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    Intent intent = new Intent(mContext, RryHomeActivity.class);
                    intent.putExtra("type",RryHomeActivity.LOGIN_GOHOME);
                    startActivity(intent);
                    ((Activity) mContext).finish();
                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
            }
        });
    }

    /**
     * Silent version of getUserAccountStatus: it shows no progress dialog, does not navigate,
     * ignores transport failures, and only refreshes the cached account status.
     */
    public void refreshState() {
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String data = new Gson().toJson(myBean);

        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, data, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Shared by all subclasses. false means the last onStop was caused by the screen turning off.
     */
    static boolean isScreenOFFFlag = true;
    /**
     * false means the app was hidden; the next onResume of any subclass resets it and may show the
     * gesture lock.
     */
    static boolean isActive = true;
    /**
     * When false, moving to the background does not lock the app; turning the screen off still
     * does.
     */
    public static boolean isGesture = true;
    public LoginGesturePopu popu;

    @Override
    protected void onStop() {
        super.onStop();
        // Mark the app inactive when the screen goes off or the app moves to the background,
        // so the gesture lock is shown on the next resume.
        if (isScreenOFF()) {
            isScreenOFFFlag = false;
            isActive = false;
        } else if (isBackground() && isScreenOFFFlag && isGesture) {
            isScreenOFFFlag = true;
            isActive = false;
        } else {
            isScreenOFFFlag = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive is set to true before the gesture screen starts, so that activity's own resume
        // does not start it a second time.
        if (!isActive) {
            isActive = true;
            if (GlobalApp.getInstance().getPid() != null
                    && !"".equals(GlobalApp.getInstance().getPid())
                    && GlobalApp.getInstance().getGestureLock()) {
                Intent intent = new Intent(mContext, RryLoginGestureActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true when a running process named after this package has foreground importance; a
     * null process list returns false.
     */
    public boolean isAppOnFreground() {
        boolean isAppOnForeground = false;
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return isAppOnForeground;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
        }
        return isAppOnForeground;
    }

    /**
     * The first process matching the package name decides the result; if none matches, false is
     * returned.
     */
    public boolean isBackground() {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(this.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }


    /**
     * Returns true when PowerManager reports the screen as off.
     */
    private boolean isScreenOFF() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return !pm.isScreenOn();
    }


    /**
     * Logs the user out locally: it clears pid and sid in memory and in preferences, resets the
     * coupon date, sets IsShowAccount back to true and drops both cached user beans. After this,
     * isLogin returns false.
     */
    public static void clearAccount() {
        GlobalApp.getInstance().setPid("");
        GlobalApp.getInstance().setSid("");
        SharedPreferences sp = SharedPreferencesUtils.getSharePreference(GlobalApp.getInstance().getApplicationContext());
        final String key_pid = BaseUrl.BASEPATHtokenPid;
        final String key_sid = BaseUrl.BASEPATHtokenSid;
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key_pid, "");
        editor.putString(key_sid, "");
        editor.putString(Content.CounpnDate,"");
        editor.putBoolean(Content.IsShowAccount,true);
        // commit writes synchronously, so the cleared values are stored before the cached beans
        // are nulled.
        editor.commit();
        GlobalApp.getInstance().setUserAccountStatusDataBean(null);
        GlobalApp.getInstance().setLoginUserInfoBean(null);

    }


}
