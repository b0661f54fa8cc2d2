/*
 * Runs the app's main screen: it keeps three bottom-tab fragments, switches between them, and
 * sends users on to other screens depending on the "type" extra it was started with. Tab changes
 * and a session-timeout signal also arrive as String events on EventBus, and a network receiver
 * warns when connectivity drops. On creation it asks the presenter for the latest app version;
 * getAppUpdateRecive then either shows the update popup or, for logged-in users, loads coupons and
 * shows an ad dialog. onStop and onResume use static flags to decide when a returning user must
 * pass the gesture lock screen.
 */
package com.app.renrenying.feature.Home.View;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.Content;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateRequestBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.app.renrenying.feature.Home.Presenter.AppUpdatePresenter;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.RryLoginGestureActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponRequestBean;
import com.app.renrenying.feature.Product.View.RryExperGoldActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.app.renrenying.utils.NetworkState;
import com.app.renrenying.utils.StatusBarUtil;
import com.app.renrenying.widget.CommonAdDialog;
import com.app.renrenying.widget.LoginGesturePopu;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;
import com.tsy.sdk.myutil.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页的主界面RadioButton
public class RryHomeActivity extends FragmentActivity implements View.OnClickListener, AppUpdateContract.View{
    /**
     * Screen codes used both as loadFragment arguments and as values of the "type" intent extra
     * read in initData; 1, 2 and 4 are also the values stored in selectedNum.
     */
    public static final int HOME_FRA_TYPE = 1;
    public static final int PRODUCT_FRA_TYPE = 2;
    public static final int MY_FRA_TYPE = 4;
    public static final int REGIST_OPENACCOUNT = 5;
    public static final int REGIST_VIEWPRODUCT = 6;
    public static final int LOGIN_WELCOME = 7;
    public static final int LOGIN_GOHOME = 8;
    public static final int LOGIN_OUT=10;
    public static final int REGIST_NEW = 11;
    /**
     * Compared as a String in onEventThread(String), so the timeout signal is posted as this text,
     * not as an int.
     */
    public static final String LOGIN_TIMEOUT = "1037";
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always fall
     * outside the two-second window.
     */
    private long exitTime = 0;
    /**
     * Written by loadFragment to the type it last showed; stays -1 until the first load.
     */
    public int curFraType = -1;
    /**
     * Static, so every instance of this screen shares it; onStop clears it and the next onResume
     * sets it again and may open the gesture screen.
     */
    static boolean isActive = true;
    private RadioButton tab_rb_1;
    private RadioButton tab_rb_2;
    private RadioButton tab_rb_3;
    private RadioButton tab_rb_4;
    private RryHomeFragment homeFragment;
    private RryProductFragment productFragment;
    private RryMyFragment myFragment;
    private NetConnectBroadcast netConnectBroadcast;
    /**
     * Another "type" extra value, handled in initData by opening the password login screen.
     */
    public static final int FORGET_GESTURE =9;//忘记手势密码
    public LoginGesturePopu popu;
    private List<AppUpdateReponseBean.BodyBean.DataBean> updateList = new ArrayList<>();
    /**
     * Lets only the first LOGIN_TIMEOUT event received by this instance clear the account and
     * restart; later ones are ignored.
     */
    private Boolean isLoginTimeOut = false;//防多次超时广播标志位

    //程序在前后台切换的标志位
    static boolean isScreenOFFFlag = true;

    /**
     * Filled by the sticky BidReceiveBean subscriber and read by the REGIST_NEW case in initData.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;//接收跳转数据

    /**
     * Replaced by each successful coupon response in getCoupon.
     */
    private MyCouponReceiveBean myCouponReceiveBean = new MyCouponReceiveBean();

    /**
     * Running sum of coupon showValue amounts; each successful getCoupon response adds to it.
     */
    private Double amount = 0.0;

    private String mUpdateUrl = "https://updates.example/demo/json.txt";
    private PopupWindow mPopupWindow;
    /**
     * Created on the UI thread with the activity, so posted runnables run on the main thread;
     * onDestroy clears its queue.
     */
    private Handler mPopHandler = new Handler();
    /**
     * First entry of the version list; showPop and its button handlers read it.
     */
    private AppUpdateReponseBean.BodyBean.DataBean versionBean;
    private View versionUpdatePop;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Today's date as a day-level string; set in getAppUpdateRecive and saved to GlobalApp when
     * the update popup is closed.
     */
    private String time;
    /**
     * Created in initView just before getAppUpdateRequest sends through it; this activity is
     * passed in as the view that receives getAppUpdateRecive.
     */
    private AppUpdatePresenter mPresenter;
    // 用于存放是否切换到我的菜单（1为首页，2为产品，4为我的）
    private int selectedNum = 1;

    /**
     * The order matters: initView binds the tab buttons before initData calls loadFragment, which
     * checks and unchecks them, and initListener needs those same buttons.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rry_activity_home);
        initView();
        initData();
        initListener();
        StatusBarUtil.darkMode(this);
        GlobalApp.getInstance().addActivity(this);

    }

    /**
     * Binds the three tab buttons that are used, sizes their top icons, then starts the version
     * check.
     */
    protected void initView() {
        tab_rb_1 = (RadioButton) findViewById(R.id.tab_rb_1);
        tab_rb_2 = (RadioButton) findViewById(R.id.tab_rb_2);
        tab_rb_4 = (RadioButton) findViewById(R.id.tab_rb_4);

        //改变RadioButton的图片大小
//方法：通过RadioButton.setCompoundDrawables(left, top, right, bottom)设置图片资源，可以使用null来指定某个图片位置（如：setCompoundDrawables(null,top,null,null) 表示仅仅设置top位图片）
        Drawable drawable1 = getResources().getDrawable(R.drawable.tab_selector_home);
//第一个 0 ：距左边距离
//第二个 0 ：距上边距离
//第三个参数：图片宽度
//第四个参数：图片高度
        drawable1.setBounds(0, 0, 60, 60);
//setCompoundDrawables 设置顶部图标
        tab_rb_1.setCompoundDrawables(null, drawable1, null, null);

        // setCompoundDrawables draws a drawable at its set bounds, so each icon gets the same 60
        // by 60 pixel box before it is attached.
        Drawable drawable2 = getResources().getDrawable(R.drawable.tab_selector_product);
        drawable2.setBounds(0, 0, 60, 60);
//setCompoundDrawables 设置顶部图标
        tab_rb_2.setCompoundDrawables(null, drawable2, null, null);

        Drawable drawable4 = getResources().getDrawable(R.drawable.tab_selector_my);
        drawable4.setBounds(0, 0, 60, 60);
//setCompoundDrawables 设置顶部图标
        tab_rb_4.setCompoundDrawables(null, drawable4, null, null);

        // The presenter must exist before the next call, which sends the update request through
        // it.
        mPresenter = new AppUpdatePresenter(this);
        // Matches the home tab that initData loads first, so the tab to fall back to is known if
        // "My" is tapped while logged out.
        selectedNum = 1;
        getAppUpdateRequest();
    }


    //注册登录成功发布成功后，进入主页和跳转不同的Fragment
    protected void initData() {
        //绑定网络监听
        netConnectBroadcast = new NetConnectBroadcast();
        // Listens for connectivity changes while the activity lives; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netConnectBroadcast, intentFilter);
        // Registering delivers any pending sticky BidReceiveBean at once, so dataBean is already
        // set when the REGIST_NEW case below reads it.
        EventBus.getDefault().register(this);
        // After an automatic login with the lock on, the first home asks for the gesture once its
        // window is up.
        boolean autoLogin = GlobalApp.getInstance().getAutoLogin();
        // Clearing the flag before the check makes the gesture prompt one-shot; a later home
        // screen in the same run sees false.
        GlobalApp.getInstance().setAutoLogin(false);
        if (autoLogin && GlobalApp.getInstance().getGestureLock()) {
            popu = new LoginGesturePopu();
            // Posting to the decor view delays the popup until the window is attached, because a
            // PopupWindow shown earlier has no window token.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    popu.showPopupWindow(RryHomeActivity.this);
                }
            });
        }
        // -1 means no extra was passed, and in that case only the home tab is loaded.
        int type = getIntent().getIntExtra("type", -1);//接收从其他界面传回来的类型
        // Home is always loaded first, so a fragment is visible even when a case below opens
        // another activity on top. For example, type 2 loads home and then product, and the second
        // transaction hides home.
        loadFragment(HOME_FRA_TYPE);

        if (type != -1) {
            switch (type) {
                case HOME_FRA_TYPE: {//首页
                    loadFragment(HOME_FRA_TYPE);
                    return;
                }
                case PRODUCT_FRA_TYPE: {//投资
                    loadFragment(PRODUCT_FRA_TYPE);
                    return;
                }
                case MY_FRA_TYPE: {

                    loadFragment(MY_FRA_TYPE);
                    return;
                }
                // Nothing beyond the home tab already loaded.
                case LOGIN_GOHOME: {


                    return;
                }
                case REGIST_OPENACCOUNT: {//开户
                    Intent i = new Intent(this, RryOpenAccountActivity.class);
                    startActivity(i);
                    return;
                }
                case REGIST_VIEWPRODUCT: {//我的奖励
                    Intent i = new Intent(this, RryWebViewActivity.class);
                    i.putExtra("pathName", "welfate");
                    i.putExtra("titleName", "我的奖励");
                    startActivity(i);
                    return;
                }
                case LOGIN_WELCOME: {//欢迎页跳转
                    Intent intent = new Intent(this, RryWebViewActivity.class);
                    intent.putExtra("titleName", GlobalApp.getInstance().getWelcomeBanner().getAltTile());
                    intent.putExtra("link", GlobalApp.getInstance().getWelcomeBanner().getLink());
                    startActivity(intent);
                    return;
                }
                // Uses break instead of return, so it goes on to the final loadFragment call. If
                // no sticky bean arrived, no detail screen opens.
                case REGIST_NEW: {//新手注册跳转
                    if (dataBean !=null){
                        // Posts the bean again as sticky so the detail activity's subscriber can
                        // read it after it starts.
                        EventBus.getDefault().postSticky(dataBean);
                        Intent i = new Intent(this, RryProductDetailActivity.class);
                        startActivity(i);
                    }

                    break;
                }
                case FORGET_GESTURE: {  //从手势页面跳设置登录密码 非主页
                    Intent i = new Intent(this, RryLoginPasswd.class);
                    startActivity(i);
                    return;
                }
                // Sent by the timeout path in onEventThread(String): the "My" tab is shown under
                // the password login screen.
                case LOGIN_OUT: {  //主页跳转
                    loadFragment(MY_FRA_TYPE);

                    Intent i = new Intent(this, RryLoginPasswd.class);
                    startActivity(i);
                    return;
                }
            }
            // Reached only by REGIST_NEW and by type values no case matches; home is already
            // added, so this just shows it again.
            loadFragment(HOME_FRA_TYPE);
        }
    }

    /**
     * Sticky delivery hands over the last posted BidReceiveBean even if it was posted before this
     * activity registered.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventThread(BidReceiveBean.BodyBean.DataBean event){
        dataBean = event;
    }


    /**
     * Only the three bound tabs get clicks, and all go through onClick below.
     */
    protected void initListener() {
        tab_rb_1.setOnClickListener(this);
        tab_rb_2.setOnClickListener(this);
        tab_rb_4.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_rb_1: {//首页
                // selectedNum records the last tab shown by a tap, so a refused "My" tap can
                // restore it.
                selectedNum = 1;
                loadFragment(HOME_FRA_TYPE);
                break;
            }
            case R.id.tab_rb_2: {//产品
                selectedNum = 2;
                loadFragment(PRODUCT_FRA_TYPE);

                break;
            }

            case R.id.tab_rb_4: {//我的
                // A non-null, non-empty pid counts as logged in; only then is the "My" fragment
                // shown.
                if (GlobalApp.getInstance().getPid() != null && !("").equals(GlobalApp.getInstance().getPid())) {
                selectedNum = 4;
                loadFragment(MY_FRA_TYPE);
                } else {
                    // Tapping a RadioButton checks it before onClick runs, so the previous tab's
                    // checked state is set back by hand before the login screen opens.
                    if(selectedNum == 1){
                            tab_rb_1.setChecked(true);
                            tab_rb_2.setChecked(false);
                            tab_rb_4.setChecked(false);
                    } else if(selectedNum == 2){
                        tab_rb_1.setChecked(false);
                        tab_rb_2.setChecked(true);
                        tab_rb_4.setChecked(false);
                    }
                    Intent intentMy = new Intent(this, RryLoginPasswd.class);
                    startActivity(intentMy);
                }



                break;
            }


        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(String event) {
        // Switching on a String compares with equals; unknown strings fall through and do nothing.
        switch (event) {

            case LOGIN_TIMEOUT: {
                if (!isLoginTimeOut) {
                    isLoginTimeOut = true;
                    // clearAccount commits the empty tokens before every activity is closed, so
                    // the new home starts logged out.
                    clearAccount();

                    // Closes the tracked activities, starts a new home with LOGIN_OUT (which shows
                    // "My" plus the login screen), then finishes this one.
                    GlobalApp.getInstance().killAllActivity();
                    Intent intentTimeOut = new Intent();
                    intentTimeOut.setClass(this, RryHomeActivity.class);
                    intentTimeOut.putExtra("type", LOGIN_OUT);
                    startActivity(intentTimeOut);
                    RryHomeActivity.this.finish();
                }

                break;

            }
            // "1" and "2" are the text forms of HOME_FRA_TYPE and PRODUCT_FRA_TYPE and switch tabs
            // without changing selectedNum.
            case "1": { //跳转到首页
                loadFragment(HOME_FRA_TYPE);
                break;
            }
            case "2" : { //跳转到产品
                loadFragment(PRODUCT_FRA_TYPE);
                break;
            }
        }
    }

    //清除用户信息
    public static void clearAccount(){
        //退出登录，清空用户信息
        GlobalApp.getInstance().setPid("");
        // Tokens are cleared both in memory and in shared preferences, so a restart does not
        // restore the session.
        GlobalApp.getInstance().setSid("");
        SharedPreferences sp = SharedPreferencesUtils.getSharePreference(GlobalApp.getInstance().getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        //存放数据
        editor.putString(BaseUrl.BASEPATHtokenPid, "");
        editor.putString(BaseUrl.BASEPATHtokenSid, "");
        editor.putString(Content.CounpnDate, "");
        // Set to true on logout alongside the token resets.
        editor.putBoolean(Content.IsShowAccount, true);
        // commit writes to storage before returning, so the cleared values are on disk before
        // callers restart the app.
        editor.commit();
        GlobalApp.getInstance().setUserAccountStatusDataBean(null);
        GlobalApp.getInstance().setLoginUserInfoBean(null);
    }

    /**
     * Creates each fragment once, when it is first needed, adding it to R.id.frl with a tag; later
     * calls show and hide fragments instead of replacing them, so their state is kept. Tab checks
     * are set by hand to match, and a type other than 1, 2 or 4 commits an empty transaction.
     */
    private void loadFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (type == HOME_FRA_TYPE) {  //首页
            tab_rb_1.setChecked(true);
            tab_rb_2.setChecked(false);
            tab_rb_4.setChecked(false);
            if (homeFragment == null) {
                // Each fragment gets its own tab button.
                homeFragment = new RryHomeFragment(tab_rb_1);
                transaction.add(R.id.frl, homeFragment, "home");
            } else {
                transaction.show(homeFragment);
            }
            if (productFragment != null) {
                transaction.hide(productFragment);
            }
            if (myFragment != null) {
                transaction.hide(myFragment);
            }
            curFraType = HOME_FRA_TYPE;
        }
        if (type == PRODUCT_FRA_TYPE) { //产品
            tab_rb_1.setChecked(false);
            tab_rb_2.setChecked(true);
            tab_rb_4.setChecked(false);
            if (productFragment == null) {
                productFragment = new RryProductFragment(tab_rb_2);
                transaction.add(R.id.frl, productFragment, "product");
            } else {
                transaction.show(productFragment);
            }
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (myFragment != null) {
                transaction.hide(myFragment);
            }
            curFraType = PRODUCT_FRA_TYPE;
        }
        if (type == MY_FRA_TYPE) {  //我的
            tab_rb_1.setChecked(false);
            tab_rb_2.setChecked(false);
            tab_rb_4.setChecked(true);
            if (myFragment == null) {
                myFragment = new RryMyFragment(tab_rb_4);
                transaction.add(R.id.frl, myFragment, "my");
            } else {
                transaction.show(myFragment);
            }
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (productFragment != null) {
                transaction.hide(productFragment);
            }

            curFraType = MY_FRA_TYPE;
        }

        // Allows the commit after state has been saved (this can run from EventBus or a timeout
        // restart) without an IllegalStateException; the show/hide change may then be lost if the
        // state is restored.
        transaction.commitAllowingStateLoss();
    }


    //两秒内连按两次返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Example: exitTime 0 and a press at 10000 ms gives a gap of more than 2000, so a toast
        // shows and exitTime becomes 10000. A press at 11500 gives a gap of 1500, so all
        // activities close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                GlobalApp.getInstance().killAllActivity();
                finish();
            }
            // Returns true to consume the back press, so the default handling does not also finish
            // the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the delayed popup runnable so it cannot show on a destroyed activity, then closes
        // any popup already shown.
        mPopHandler.removeCallbacksAndMessages(null);
        dissMissPop();
        super.onDestroy();
        // Unregisters from EventBus and the network receiver, both registered in initData.
        EventBus.getDefault().unregister(this);
        if (netConnectBroadcast != null) {
            unregisterReceiver(netConnectBroadcast);
        }
    }


    //进入后台再回来需要重新录入手势或密码
    @Override
    protected void onStop() {
        // Screen off: both flags are cleared, so the next resume asks for the gesture. Screen on:
        // the lock is armed only if the app is in the background and isScreenOFFFlag is still
        // true. A stop caused by the screen turning off leaves isScreenOFFFlag false, so the next
        // background stop only resets it to true and does not clear isActive.
        super.onStop();
        if (isScreenOFF()) {
            isScreenOFFFlag = false;
            isActive = false;
        } else {
            if (isBackground() && isScreenOFFFlag) {//后台或者按了home但是前台还有其他应用的时候
                isScreenOFFFlag = true;
                isActive = false;
            } else {
                isScreenOFFFlag = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page timing runs from this call until onPageEnd in onPause.
        MobclickAgent.onPageStart("RryHomeActivity");
        MobclickAgent.onResume(this);
        // isActive is reset first so only one gesture screen opens per return, and it opens only
        // for a logged-in user with the gesture lock on.
        if (!isActive) {
            isActive = true;

            if (GlobalApp.getInstance().getPid() != null && !("").equals(GlobalApp.getInstance().getPid())
                    && GlobalApp.getInstance().getGestureLock()) {
                    Intent intent = new Intent(this, RryLoginGestureActivity.class);  //有了pid和手势密码标志位，再进这个界面就会跳转手势界面
                    startActivity(intent);
                }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryHomeActivity");
        MobclickAgent.onPause(this);
    }

    //应用在前台是true,否则是false
    public boolean isAppOnFreground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // With no process list to check, the app is reported as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only this package's own process counts, and only at IMPORTANCE_FOREGROUND.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }

        }
        return false;
    }


    //判断是否锁屏
    private boolean isScreenOFF() {
        PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        // Returns true when the screen is off.
        return !pm.isScreenOn();
    }

    //判断App是否在后台运行
    public boolean isBackground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // The first process named after this package decides the answer; if none matches, the app
        // is treated as not in the background.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }


    public class NetConnectBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the network on each connectivity broadcast and shows a toast when it is down.
            if (!NetworkState.checkNet(RryHomeActivity.this)) {
                ToastUtil.show(RryHomeActivity.this, "亲，没网了哦，请检查您的网络");
            }
            if (NetworkState.checkNet(RryHomeActivity.this)) {

            }

        }
    }
    //查看获取优惠券数量

    private void getCoupon() {
        // Builds the same head/body request layout as getAppUpdateRequest, with service
        // "dataQuery" and code "getCouponList", serializes it with Gson, and posts it to the query
        // server.
        MyCouponRequestBean myCouponRequestBean = new MyCouponRequestBean();
        HeadBean headBean = new HeadBean();
        MyCouponRequestBean.BodyBean bodyBean = new MyCouponRequestBean.BodyBean();
        MyCouponRequestBean.BodyBean.ParamBean paramBean = new MyCouponRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getCouponList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // The use scope and status filters sent with the coupon query.
        paramBean.setUseType("9");//使用范围
        paramBean.setStatus("1");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        myCouponRequestBean.setHead(headBean);
        myCouponRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(myCouponRequestBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new GsonResponseHandler<MyCouponReceiveBean>() {
            @Override
            public void onSuccess(int statusCode, MyCouponReceiveBean response) {
                // Any exception here, such as a null body or data list or a showValue that is not
                // a number, ends the handler silently with no dialog.
                try {

                    myCouponReceiveBean = response;
                    int size = myCouponReceiveBean.getBody().getData().size();//获取数据的大小
                    String str = "<font color='#328aca'>"+ size + "</font>" +"张";
                    for (int i = 0; i < response.getBody().getData().size(); i++) {

                        // Example: showValues "5" and "10.50" add up to 15.5 (when amount starts
                        // at 0), which subZeroAndDot turns into "15.5" for the dialog.
                        amount = amount + Double.parseDouble(response.getBody().getData().get(i).getShowValue());
                    }
                    // The ad dialog appears only when at least one coupon came back.
                    if (myCouponRequestBean != null && size != 0) {
                        CommonAdDialog mDialog = new CommonAdDialog(RryHomeActivity.this);
                        mDialog.setAmount(subZeroAndDot(String.valueOf(amount)));

                        mDialog.show();

                        mDialog.setMakeSureClickListener(new CommonAdDialog.MakeSureClickListener() {
                            @Override
                            public void SureClick() {
                                // Confirming opens RryExperGoldActivity.
                                Intent intent = new Intent(RryHomeActivity.this, RryExperGoldActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void CancelClick() {

                            }

                        });
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onGoLogin(int i, String msg) {
            }


        });

    }
    //金额小数点切割
    public static String subZeroAndDot(String s) {
        // Trims only when a dot appears after the first character. "15.50" becomes "15.5", "15.0"
        // becomes "15." and then "15", "100" has no dot and stays "100", and ".5" is left as it
        // is.
        if (s.indexOf(".") > 0) {

            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;

    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void showLoding() {

    }

    @Override
    public void dismissLoding() {

    }

    @Override
    public void showDialog(String msg) {

    }

    /**
     * Builds the version request: "dataQuery" with code "getAPPVersion", OS code "04" and this
     * build's version code. The presenter's answer comes back through getAppUpdateRecive.
     */
    private void getAppUpdateRequest() {
        AppUpdateRequestBean appUpdateRequestBean = new AppUpdateRequestBean();
        HeadBean headBean = new HeadBean();
        AppUpdateRequestBean.BodyBean bodyBean = new AppUpdateRequestBean.BodyBean();
        AppUpdateRequestBean.BodyBean.ParamBean paramBean = new AppUpdateRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getAPPVersion");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setOsType("04");//04：Android
        paramBean.setVersionCode(GlobalApp.getInstance().getVersion_Code());


        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        appUpdateRequestBean.setHead(headBean);
        appUpdateRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(appUpdateRequestBean);
        mPresenter.getAppUpdateRequest(json);
    }

    @Override
    public void getAppUpdateRecive(AppUpdateReponseBean objects) {
        // With an empty list nothing happens: no popup and no coupon dialog.
        updateList = objects.getBody().getData();
        if (updateList.size() > 0) {
            versionBean = updateList.get(0);
            // The day-level format makes a same-day dismissal match until the date changes.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

            Date curDate = new Date(System.currentTimeMillis());//获取当前时间

            time = formatter.format(curDate);

            // Both version codes are compared as numbers. For example, local "12" and server "13"
            // means an update is offered. A non-numeric code throws here.
            long localversion = Long.parseLong(GlobalApp.getInstance().getVersion_Code());
            long serverversion = Long.parseLong(versionBean.getVersionCode());

            if (localversion < serverversion) {
                //判断今天是否已经点击过关闭按钮

                if (!time.equals(GlobalApp.getInstance().getDate())) {
                    showPop();
                } else {
                    couponDialog();
                }
            } else {
                couponDialog();
            }
        }
    }

    public void couponDialog() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间


        // Coupons are requested only for a logged-in user, that is, a non-empty pid.
        if ((GlobalApp.getInstance().getPid() != null && !("").equals(GlobalApp.getInstance().getPid()))) {
            getCoupon();
        }
    }


    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {

    }

    /**
     * 展示pop
     */
    private void showPop() {

        // Fills the update view from versionBean, wires its buttons, and shows it one second later
        // with a scale-in animation.
        versionUpdatePop = View.inflate(this, R.layout.layout_app_update, null);
        TextView updateVersion = versionUpdatePop.findViewById(R.id.tv_update);
        ImageView ivClose = versionUpdatePop.findViewById(R.id.iv_close);
        Button buttonUpdate = versionUpdatePop.findViewById(R.id.btn_submit);
        TextView updateLog = versionUpdatePop.findViewById(R.id.tv_log);
        // The update log is rendered as HTML.
        updateLog.setText(Html.fromHtml(versionBean.getUpdateLog()));
        updateVersion.setText("是否升级到" + versionBean.getVersion() + "版本");
        // 01、03：不显示关闭按钮；02：可关闭

        if (("01").equals(versionBean.getForciblyUpdate()) || ("03").equals(versionBean.getForciblyUpdate())) {
            ivClose.setVisibility(View.GONE);
        } else if (("02").equals(versionBean.getForciblyUpdate())) {
            ivClose.setVisibility(View.VISIBLE);
        }

        // The download button opens the download URL with ACTION_VIEW and leaves the popup open.
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(versionBean.getDownloadUrl());
                intent.setData(content_url);
                startActivity(intent);

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saving today's date makes later launches on the same day skip the popup and go
                // straight to the coupon check.
                GlobalApp.getInstance().setDate(time);
                dissMissPop();


            }
        });

        // A full-screen, non-focusable popup with a translucent dark background.
        mPopupWindow = new PopupWindow(versionUpdatePop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));
        // Shown one second later through mPopHandler, which onDestroy clears. The view grows from
        // its centre over 300 ms.
        mPopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                versionUpdatePop.startAnimation(animation);
                mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mPopupWindow.showAtLocation(versionUpdatePop, Gravity.CENTER, 0, 0);

            }
        }, 1000);
    }

    /**
     * Nulls the references after dismissing, so repeated calls do nothing after the first.
     */
    private void dissMissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            versionUpdatePop = null;
        }
    }

}
