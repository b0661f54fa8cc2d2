/*
 * Keeps app-wide state in the one Application object that getInstance() returns; onCreate sets it,
 * so it is null before that runs. The pid and sid are cached in fields and loaded lazily from the
 * app's preferences; their setters change only the cache, not the stored copy. The first-start
 * flag, the gesture lock, the show-account switch, the welcome banner and the popup date go
 * straight to and from preferences, and each write uses commit(), which blocks until the value is
 * saved. Open activities are tracked in a list so that killAllActivity can finish them together.
 */
package com.app.renrenying;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.Content;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginUserInfoBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.google.gson.Gson;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The application: holds the session (pid, sid, the logged-in user and its account status), the
 * device info and path dictionary fetched at start, and the open activities. What must survive a
 * restart lives in the app's preferences under the BaseUrl token keys and the Content keys, the
 * same ones that LoginPresenter and BaseActivity.clearAccount write.
 */
public class GlobalApp extends Application {

    /**
     * onCreate assigns this. Until then getmContext() throws a NullPointerException, and
     * getInstance() returns null.
     */
    private static GlobalApp instance;

    /**
     * addActivity and killAllActivity change this list without any locking.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Null means the value has not been loaded yet. An empty string means it was loaded but
     * nothing was stored.
     */
    private String pid;
    private String sid;
    private DeviceInfo deviceInfo;
    private LoginUserInfoBean.BodyBean.DataBean loginUserInfoBean;
    private UserAccountStatusBean.BodyBean.DataBean userAccountStatusDataBean;
    private PathDictBean pathDictBean;
    private boolean autoLogin;
    private String versionCode;

    public static GlobalApp getInstance() {
        return instance;
    }

    public static Context getmContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    private SharedPreferences preferences() {
        return SharedPreferencesUtils.getSharePreference(this);
    }

    /** The stored session is read on first use. */
    public String getPid() {
        // Reads the stored pid only on the first call; after that the cached field wins, so a
        // change made in preferences alone is not seen here. Calling setPid(null) makes the next
        // call read preferences again.
        if (pid == null) {
            pid = preferences().getString(BaseUrl.BASEPATHtokenPid, "");
        }
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSid() {
        // Works the same way as getPid but uses the sid key. A missing value becomes "".
        if (sid == null) {
            sid = preferences().getString(BaseUrl.BASEPATHtokenSid, "");
        }
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /** The form field names under which an upload carries the sid and pid. */
    public String getSidKey() {
        return BaseUrl.BASEPATHtokenSid;
    }

    public String getPidKey() {
        return BaseUrl.BASEPATHtokenPid;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public LoginUserInfoBean.BodyBean.DataBean getLoginUserInfoBean() {
        return loginUserInfoBean;
    }

    public void setLoginUserInfoBean(LoginUserInfoBean.BodyBean.DataBean loginUserInfoBean) {
        this.loginUserInfoBean = loginUserInfoBean;
    }

    public UserAccountStatusBean.BodyBean.DataBean getUserAccountStatusDataBean() {
        return userAccountStatusDataBean;
    }

    public void setUserAccountStatusDataBean(UserAccountStatusBean.BodyBean.DataBean userAccountStatusDataBean) {
        this.userAccountStatusDataBean = userAccountStatusDataBean;
    }

    public PathDictBean getPathDictBean() {
        return pathDictBean;
    }

    public void setPathDictBean(PathDictBean pathDictBean) {
        this.pathDictBean = pathDictBean;
    }

    /** Whether the session was opened from the stored one at the start, not by a login just now. */
    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public BannerReceiveBean.BodyBean.DataBean getWelcomeBanner() {
        String json = preferences().getString(Content.welcomeBanner, "");
        // If nothing is stored, the empty string makes this return null. After
        // setWelcomeBanner(null), Gson stores the text "null", which also parses back to null.
        return json.isEmpty() ? null : new Gson().fromJson(json, BannerReceiveBean.BodyBean.DataBean.class);
    }

    public void setWelcomeBanner(BannerReceiveBean.BodyBean.DataBean welcomeBanner) {
        // commit() writes synchronously and returns whether the write worked, but this method
        // ignores that result.
        preferences().edit().putString(Content.welcomeBanner, new Gson().toJson(welcomeBanner)).commit();
    }

    public boolean getFirststart() {
        // The default is true, so a fresh install counts as a first start until
        // setFirststart(false) is called.
        return preferences().getBoolean(Content.firststart, true);
    }

    public void setFirststart(boolean firststart) {
        preferences().edit().putBoolean(Content.firststart, firststart).commit();
    }

    /** The installed version code, read once. */
    public String getVersion_Code() {
        if (versionCode == null) {
            try {
                // PackageInfo.versionCode is an int and is turned into text; for example, 12
                // becomes "12". The result is cached, and setVersion_Code(null) makes the next
                // call read it again.
                versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // This fallback keeps callers from ever getting null, even if the app's own
                // package cannot be found.
                versionCode = "0";
            }
        }
        return versionCode;
    }

    public void setVersion_Code(String versionCode) {
        this.versionCode = versionCode;
    }

    /** The build type shown beside the version. */
    public String getVersion_Type() {
        // The answer comes from the debuggable flag of the installed build, not from any stored
        // setting.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    /** The lock is on for the user who set it. */
    public boolean getGestureLock() {
        // Both conditions must hold: the stored switch is on, and the stored owner pid equals the
        // current getPid(). If user A set the lock and user B logs in, the lock reads as off for
        // B, but nothing is cleared.
        return preferences().getBoolean(Content.IsGestureLock, false)
                && preferences().getString(Content.GestureLockPid, "").equals(getPid());
    }

    public void setGestureLock(boolean gestureLock) {
        preferences().edit().putBoolean(Content.IsGestureLock, gestureLock).commit();
    }

    public void setGestureLockPid(String gestureLockPid) {
        preferences().edit().putString(Content.GestureLockPid, gestureLockPid).commit();
    }

    public boolean getShowAccount() {
        // The default is true when the switch has never been set.
        return preferences().getBoolean(Content.IsShowAccount, true);
    }

    public void setShowAccount(boolean showAccount) {
        preferences().edit().putBoolean(Content.IsShowAccount, showAccount).commit();
    }

    /** The day on which the update popup was last closed. */
    public String getDate() {
        return preferences().getString(Content.DATE, "");
    }

    public void setDate(String date) {
        preferences().edit().putString(Content.DATE, date).commit();
    }

    public void addActivity(Activity activity) {
        // Drops finished activities before adding the new one, so the list holds no references to
        // them. The iterator's remove() is needed because removing from the list inside this loop
        // would throw ConcurrentModificationException.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    public void killAllActivity() {
        // Skips activities that are already finishing, then clears the list so that no finished
        // activity stays referenced.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
