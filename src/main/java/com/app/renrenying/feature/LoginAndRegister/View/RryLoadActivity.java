/*
 * Runs the launch screen: it fills in device details, makes sure storage permission is granted,
 * waits through a short countdown, fetches the launch banner and then sends the user on to the
 * guide, welcome or home screen. initData may ask to skip battery optimisation, then either
 * requests permissions or calls getRequestData. getRequestData stores a DeviceInfo in GlobalApp,
 * starts a worker thread that posts countdown messages to TimerHandler on the main thread, and
 * fetches the path dictionary. When the countdown reaches 0, the banner request goes through
 * HomePresenter, and getBannerReceive chooses first-start guidance or the auto-login chain of
 * getPopUpLoginUserInfo and getAutoUserStatus. A refused permission leads to a settings dialog,
 * and onActivityResult checks again when the user comes back.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BannerRequestBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;
import com.app.renrenying.feature.Home.Contract.HomeContract;
import com.app.renrenying.feature.Home.Presenter.HomePresenter;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginUserInfoBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.widget.CommonAlertDialog;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myutil.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_LOGS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.SET_DEBUG_APP;
import static android.Manifest.permission.SYSTEM_ALERT_WINDOW;
import static android.Manifest.permission.WRITE_APN_SETTINGS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

//欢迎页Activity
public class RryLoadActivity extends BaseActivity implements Runnable, HomeContract.View {

    /**
     * Countdown value, written by the worker thread started in getRequestData, and sent as each
     * message's what.
     */
    private int time;
    /**
     * Non-null while a countdown is pending; handleMessage clears it after the last message so a
     * later getRequestData can start a new countdown.
     */
    private TimerHandler timerHandler;

    @BindView(R.id.txv_version)
    public TextView txv_version;

    /**
     * Created in initData; the banner reply comes back through getBannerReceive.
     */
    private HomeContract.Presenter mPresenter;

    private List<BannerReceiveBean.BodyBean.DataBean> bannerReceiveData;
    /**
     * Kept in a field so onActivityResult can tell whether the settings dialog is already showing.
     */
    private CommonAlertDialog commonAlertDialog;

    /**
     * All entries are requested in one batch, but only entry 0 (READ_EXTERNAL_STORAGE) is checked
     * in initData, onRequestPermissionsResult and onActivityResult to decide whether startup
     * continues.
     */
    private String[] permissions = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            READ_PHONE_STATE,
            WRITE_EXTERNAL_STORAGE,
            ACCESS_FINE_LOCATION,
            CALL_PHONE,
            READ_LOGS,
            SET_DEBUG_APP,
            SYSTEM_ALERT_WINDOW,
            GET_ACCOUNTS,
            WRITE_APN_SETTINGS
    };


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_load;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        GlobalApp.getInstance().setVersion_Code(GlobalApp.getInstance().getVersion_Code());
        txv_version.setText("v" + DeviceUtils.getVersionName(mContext));

        mPresenter = new HomePresenter(this);

        // On Android 6.0 and later, the app asks to be exempt from battery optimisation if it
        // isn't already; if the settings screen can't be started, the exception is swallowed so
        // startup goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context
                    .POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }

        // On 6.0 and later, a missing first permission sends control to the permission request,
        // and startup resumes in onRequestPermissionsResult; otherwise startup continues at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (i != PackageManager.PERMISSION_GRANTED) {
                showDialogTipUserRequestPermission();
            } else {
                getRequestData();
            }
        } else {
            getRequestData();
        }

    }

    /**
     * 设置头部和参数信息
     */
    private void getRequestData() {
        // Any exception while reading device details is replaced by fixed defaults, so later
        // request bodies still have a DeviceInfo. The settings dialog is then shown, and the
        // method returns before the countdown and path-dictionary fetch start.
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setImei(DeviceUtils.getDeviceId(mContext));
            deviceInfo.setManufacturer(DeviceUtils.getPhoneBrand());
            deviceInfo.setOs("Android " + DeviceUtils.getBuildVersion());
            deviceInfo.setPhoneType(DeviceUtils.getPhoneModel());
            deviceInfo.setNetwork(DeviceUtils.getMetworkType(mContext));
            GlobalApp.getInstance().setDeviceInfo(deviceInfo);
        } catch (Exception e) {

            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setImei("123412341234");
            deviceInfo.setManufacturer("未识别");
            deviceInfo.setOs("Android");
            deviceInfo.setPhoneType("未识别");
            deviceInfo.setNetwork("4G");
            GlobalApp.getInstance().setDeviceInfo(deviceInfo);

            showDialogTipUserGoToAppSettting();
            return;
        }


        // With time starting at 1 and a 500 ms sleep, the thread posts what=1 at once, then what=0
        // about half a second later, and then stops when time reaches -1. The handler is created
        // on the calling thread, so messages are handled there.
        time = 1;
        // A countdown that is still pending is not duplicated by repeated calls.
        if (timerHandler == null) {
            timerHandler = new TimerHandler(RryLoadActivity.this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (time >= 0) {
                        Message msg = timerHandler.obtainMessage(time);
                        timerHandler.sendMessage(msg);
                        time--;
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }


        // Runs alongside the countdown; nothing waits for its result.
        getPathDict();
    }


    /**
     * 倒计时结束后请求Banner
     */
    private void getBannerRequest() {
        //banner请求封装
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        // The request is a head plus body object serialised with Gson; pid and sid come from
        // GlobalApp and device info from getRequestData.
        HeadBean headBean = new HeadBean();
        BannerRequestBean.BodyBean bodyBean = new BannerRequestBean.BodyBean();
        BannerRequestBean.BodyBean.ParamBean paramBean = new BannerRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getBannerImgList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBannerType("4");//启动页轮播图
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bannerRequestBean.setHead(headBean);
        bannerRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bannerRequestBean);

        // The reply arrives in getBannerReceive.
        mPresenter.getBannerRequest(json);
    }


    @Override
    protected void initListener() {

    }

    /**
     * These HomeContract.View callbacks are left empty because this screen only reacts to the
     * banner reply.
     */
    @Override
    public void getsystemNoticeReceive(SystemNoticeResponseBean objects) {

    }

    @Override
    public void getBidReceive(BidReceiveBean objects) {

    }

    @SuppressWarnings("all")
    @Override
    public void getBannerReceive(BannerReceiveBean objects) {
        // Only the first banner entry is kept; a null or empty list leaves any welcome banner
        // already stored in GlobalApp unchanged.
        bannerReceiveData = objects.getBody().getData();
        //保存返回数据，以便在欢迎页中使用
        if (bannerReceiveData != null && bannerReceiveData.size() != 0) {
            GlobalApp.getInstance().setWelcomeBanner(bannerReceiveData.get(0));
        }

        if (GlobalApp.getInstance().getFirststart()) {  //第一次启动APP时进入到引导页，其他情况进入到开屏页
            // On first start the stored account is cleared and the flag is turned off before
            // leaving, so the next launch takes the auto-login path instead.
            clearAccount();
            GlobalApp.getInstance().setFirststart(false);
            Intent intent = new Intent();
            intent.setClass(mContext, RryStartActivity.class);
            mContext.startActivity(intent);
            finish();
        } else {
            //页面跳转---自动登录
            getPopUpLoginUserInfo();
        }
    }

    @Override
    public void loginOutSucc() {

    }

    @Override
    public void hotProductionIntroduction(CommonRecBean objects) {

    }

    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {

    }

    @Override
    public void getBottomBannerReceive(BannerReceiveBean objects) {

    }

    @Override
    public void getIndexBidLimitOneReceive(BidReceiveBean objects) {

    }

    @Override
    public void getNewestInvestListReceive(CommonRecBean objects) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void run() {
        if (!isFinishing()) {
        }

    }

    /**
     * Page start and page end use the same name, so the analytics library can pair them with
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryLoadActivity");
        MobclickAgent.onResume(this);       // 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryLoadActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Only the message with what 0 acts; what 1 arrives first and is ignored, which gives the
     * half-second delay before the banner request.
     */
    class TimerHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("all")
        @Override
        public void handleMessage(Message msg) {
            // The activity is held weakly; if it has been collected or is finishing, the banner
            // request and the rest of the navigation chain never start.
            final Activity activity = mActivityReference.get();
            if (activity != null && !activity.isFinishing()) {
                if (msg.what == 0) {
                    //请求Banner
                    getBannerRequest();
                    // Clearing the field lets getRequestData start another countdown if it is
                    // called again.
                    timerHandler = null;
                }
            }
        }
    }


    /**
     * GET with channel "04"; on success the dictionary is stored in GlobalApp, and a failure is
     * ignored, which leaves whatever GlobalApp already held.
     */
    public void getPathDict() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "04");
        MyOkHttp.get().get(BaseUrl.H5DATAURL, params, new MyResponseHandler<PathDictBean>() {
            @Override
            public void onSuccess(int statusCode, PathDictBean response) {
                GlobalApp.getInstance().setPathDictBean(response);

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * First auto-login step. It posts an empty body with the session pid and sid, and routes the
     * user based on the reply.
     */
    private void getPopUpLoginUserInfo() {
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        headBean.setService("dataService");
        headBean.setServiceCode("popUpLoginUserInfo");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, json, new MyResponseHandler<LoginUserInfoBean>() {

            @Override
            public void onSuccess(int statusCode, LoginUserInfoBean response) {

                // Code "0000" counts as success: the first user entry is stored, auto-login is
                // marked, and the chain goes on to the account status. get(0) expects at least one
                // entry.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setLoginUserInfoBean(response.getBody().getData().get(0));
                    GlobalApp.getInstance().setAutoLogin(true);
                    getAutoUserStatus();
                } else {
                    // Any other code clears the stored account, then routes by whether a welcome
                    // banner was saved from the banner reply.
                    BaseActivity.clearAccount();

                    if (GlobalApp.getInstance().getWelcomeBanner() == null || "".equals(GlobalApp.getInstance().getWelcomeBanner())) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, RryHomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {

                        Intent intent = new Intent();
                        intent.setClass(mContext, RryWelComeActivity.class);
                        mContext.startActivity(intent);
                        finish();
                    }


                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                // On a network failure the user goes straight to home, with the account left as it
                // was.
                Intent intent = new Intent();
                intent.setClass(mContext, RryHomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Second auto-login step. On "0000" it stores the first status entry and routes to welcome if
     * a banner is stored, or to home otherwise. Any other code or a failure goes to home without
     * clearing the account.
     */
    private void getAutoUserStatus() {
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                if (response.getHead().getCode().equals("0000")) {

                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));

                    if (GlobalApp.getInstance().getWelcomeBanner() == null || "".equals(GlobalApp.getInstance().getWelcomeBanner())) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, RryHomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, RryWelComeActivity.class);
                        mContext.startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, RryHomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Intent intent = new Intent();
                intent.setClass(mContext, RryHomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The permission request is made straight away, with no tip shown first.
     */
    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    private void startRequestPermission() {

        // Request code 321 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is examined. If it was refused and no rationale should be shown
        // (for example after "don't ask again"), the settings dialog appears. If a rationale is
        // still allowed, the activity simply finishes. If it was granted, startup resumes.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // An empty result array means the request was cancelled, which is treated as a
            // refusal.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                boolean b = shouldShowRequestPermissionRationale(permissions[0]);
                if (!b) {
                    showDialogTipUserGoToAppSettting();
                } else {
                    finish();
                }
            } else {
                //获取授权成功
                getRequestData();
            }
        }
    }

    /**
     * The dialog can't be cancelled, so the user must choose: the OK button opens app settings,
     * and cancel finishes this activity.
     */
    private void showDialogTipUserGoToAppSettting() {

        commonAlertDialog = new CommonAlertDialog(this);
        commonAlertDialog.setTitle("应用权限不足");
        commonAlertDialog.setContent("请在-应用管理-权限管理-中，允许APP应用权限访问");
        commonAlertDialog.setOk("去开启");
        commonAlertDialog.setCancel("取消");
        commonAlertDialog.setCancelable(false);
        commonAlertDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                goToAppSetting();
            }

            @Override
            public void CancelClick() {
                finish();
            }
        });
        commonAlertDialog.show();
    }

    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 123 is checked in onActivityResult when the user comes back from settings.
        startActivityForResult(intent, 123);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from settings, the first permission is checked again. If it is still missing,
        // the dialog is shown only if it isn't already on screen, which avoids stacking two. If it
        // is granted, the dialog is dismissed and startup resumes.
        if (requestCode == 123 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = ContextCompat.checkSelfPermission(this, permissions[0]);
            if (i != PackageManager.PERMISSION_GRANTED) {
                if (commonAlertDialog == null || !commonAlertDialog.isShowing()) {
                    showDialogTipUserGoToAppSettting();
                }
            } else {
                if (commonAlertDialog != null && commonAlertDialog.isShowing()) {
                    commonAlertDialog.dismiss();
                }

                getRequestData();
            }
        }

    }
}
