/*
 * Asks the signed-in user to draw their gesture pattern and compares it with the pattern bytes
 * stored in ACache under "GesturePassword". Each completed pattern goes through updateStatus,
 * which sets the hint text and colour from the Status enum. On a mismatch it shows the error state
 * and schedules clearing it; on a match it finishes the screen. The forget-password and
 * other-account links drop the gesture lock flag, wipe the saved session through clearAccount and
 * open the home screen. Back is intercepted: a first press only shows a toast, and a second within
 * two seconds closes every activity.
 */
package com.app.renrenying.feature.Personal.View;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.example.lockpattern.util.LockPatternUtil;
import com.example.lockpattern.widget.LockPatternView;
import com.tsy.sdk.acache.ACache;
import com.tsy.sdk.myutil.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 登陆时手势密码
 */

public class RryLoginGestureActivity extends Activity {

    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.ll_lock)
    LinearLayout llLock;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    @BindView(R.id.ll_login_other)
    LinearLayout llLoginOther;

    /**
     * Disk cache that holds the stored pattern; it is read once, in initData.
     */
    private ACache aCache;
    /**
     * Stored pattern as bytes, which LockPatternUtil.checkPattern compares against each drawn
     * pattern.
     */
    private byte[] gesturePassword;
    /**
     * 两次按返回键间隔小于2s则退出
     */
    private long exitTime = 0;
    /**
     * 创建OnPatternListener监听圖案密碼變化情況
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            //开始绘制时取消待执行的清除图案操作
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored, leaving the current status and display unchanged.
            if (pattern != null) {
                //使用LockPatternUtil来检测输入与原密码匹配结果
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    //输入密码与原密码相同
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                }
            }
        }
    };


    /*** app处于什么状态
     *   正常
     *   密码输错
     *   输入密码和 注册时密码相同
     */
    public enum Status {
        // default“初始”状态和correct“输入正确”状态颜色是灰色，error“输入错误”状态是红色
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

        /**
         * Each constant pairs a hint string resource with a text colour resource, and updateStatus
         * applies both to messageTv.
         */
        private Status(int hintId, int colorId) {
            this.strId = hintId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    /**
     * 输错后清除图案的延迟时间
     */
    private static final long DELAYTIME = 600L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: initData and initListener use the views that initView binds.
        setContentView(initLayout());
        initView();
        initData();
        initListener();
    }

    protected int initLayout() {
        return R.layout.rry_activity_login_gesture;
    }

    protected void initView() {
        ButterKnife.bind(this);
    }

    protected void initData() {
        // Requires GlobalApp to hold login user info, whose nickname is shown above the pattern.
        tvUser.setText(GlobalApp.getInstance().getLoginUserInfoBean().getNickName());

        aCache = ACache.get(this);

        //获取保存的手势密码
        //byte类型密码
        gesturePassword = aCache.getAsBinary("GesturePassword");

        lockPatternView.setOnPatternListener(patternListener);
        // Starts with the grey default hint and the pattern view in its default display mode.
        updateStatus(Status.DEFAULT);
    }

    protected void initListener() {
        lockPatternView.setOnPatternListener(patternListener);
    }

    /**
     * Applies the status's hint and colour first, then the pattern display mode. Only ERROR
     * schedules the pattern to clear after DELAYTIME (600 ms), and onPatternStart cancels that
     * clear if the user starts drawing again sooner.
     */
    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                //密码 输入无误
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                //密码验证成功的操作

                loginGestureSuccess();
                break;
        }
    }

    private void loginGestureSuccess() {

        // A match simply closes this screen, returning to whatever activity lies beneath it.
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the toast. For example, a
            // second press 1500 ms later is within 2000 ms and exits, while one at 2500 ms shows
            // the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.show(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Closes all activities GlobalApp tracks, then this one.
                GlobalApp.getInstance().killAllActivity();
                finish();
            }
            // Back is consumed in both branches, so the system never handles it itself.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Both links take the same path: drop the gesture-lock flag, clear the session, open the home
     * screen with type FORGET_GESTURE, then finish so this lock screen is not returned to.
     */
    @OnClick({ R.id.ll_forget_password, R.id.ll_login_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_forget_password:
                //异常：忘记密码
                GlobalApp.getInstance().setGestureLock(false);
                clearAccount();
                Intent intentforget = new Intent(this, RryHomeActivity.class);
                intentforget.putExtra("type", RryHomeActivity.FORGET_GESTURE);
                startActivity(intentforget);
                finish();
                break;
            case R.id.ll_login_other:
                //异常：使用其他账号登陆
                GlobalApp.getInstance().setGestureLock(false);
                clearAccount();
                Intent intentother = new Intent(this, RryHomeActivity.class);
                intentother.putExtra("type", RryHomeActivity.FORGET_GESTURE);
                startActivity(intentother);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryLoginGestureActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryLoginGestureActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 清除当前账号的登录信息
     */
    public static void clearAccount() {
        // Clears the session both in memory and in shared preferences, so pid and sid are also
        // emptied on disk. commit writes the preferences synchronously before returning.
        GlobalApp.getInstance().setPid("");
        GlobalApp.getInstance().setSid("");

        SharedPreferences preferences = SharedPreferencesUtils.getSharePreference(GlobalApp.getInstance().getApplicationContext());
        String pidKey = BaseUrl.BASEPATHtokenPid;
        String sidKey = BaseUrl.BASEPATHtokenSid;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(pidKey, "");
        edit.putString(sidKey, "");
        edit.commit();
        // The cached account status and login user info are dropped last, after the tokens.
        GlobalApp.getInstance().setUserAccountStatusDataBean(null);
        GlobalApp.getInstance().setLoginUserInfoBean(null);
    }

}
