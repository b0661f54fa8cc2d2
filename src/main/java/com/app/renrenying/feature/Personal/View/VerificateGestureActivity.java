/*
 * Checks the user's saved gesture and then lets them set a new one. The screen starts in verify
 * mode: each drawing is compared with the hash read from ACache. A match swaps the view's listener
 * to a two-step create flow, where a drawing of at least four cells is recorded and must be drawn
 * again the same way. The hash is then saved, the lock flag and pid are stored in GlobalApp, and
 * the screen finishes. Forgot-password turns the lock off and goes home, and a second back press
 * within two seconds closes every activity.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.example.lockpattern.util.LockPatternUtil;
import com.example.lockpattern.widget.LockPatternView;
import com.tsy.sdk.acache.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VerificateGestureActivity extends BaseActivity {


    /**
     * Milliseconds an error pattern stays on screen before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    /**
     * Hash of the saved gesture, read in initData and compared against each drawing in verify
     * mode.
     */
    private byte[] gesturePassword;
    /**
     * Time of the last back press. Starting at 0 means the first press is always more than 2000 ms
     * later and shows the toast.
     */
    private long exitTime = 0;
    /**
     * The first drawing in create mode. It stays null until a drawing of four or more cells is
     * accepted, and each later drawing is compared with it.
     */
    private List<LockPatternView.Cell> mChosenPattern = null;//绘制的手势密码

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_verification_gesture;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvUser.setText(GlobalApp.getInstance().getLoginUserInfoBean().getNickName());
        // aCache is set here, before any listener can fire, because saveChosenPattern writes to
        // it.
        aCache = ACache.get(VerificateGestureActivity.this);
        gesturePassword = aCache.getAsBinary("GesturePassword");
        // Starts in verify mode; loginGestureSuccess later replaces this listener.
        lockPatternView.setOnPatternListener(patternListener1);
        updateStatus(Status.DEFAULT);
    }


    /**
     * Verify-mode states, each pairing a message string with its text color.
     */
    public enum Status {
        //默认的状态，刚開始的时候（初始化状态）
        DEFAULT(R.string.old_gesture_default, R.color.grey_a5a5a5),

        //密码输入错误
        ERROR(R.string.gesture_error, R.color.red_f4333c),

        //密码输入正确
        CORRECT(R.string.new_gesture_default, R.color.grey_a5a5a5);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    @Override
    protected void initListener() {
    }

    private ACache aCache;

    /**
     * Shows the state's message and color. ERROR also shows the error display and schedules it to
     * clear after DELAYTIME, and CORRECT switches the screen into create mode.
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
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                loginGestureSuccess();
                break;
            default:
                break;
        }
    }

    private LockPatternView.OnPatternListener patternListener1 = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending clear, so a new drawing is not wiped while it is being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                }
            }
        }
    };

    //旧手势验证通过后，改为设置新手势
    private void loginGestureSuccess() {
        // From here on drawings go to the create flow. The message still reads the CORRECT text
        // until the next drawing updates it.
        lockPatternView.setOnPatternListener(patternListener);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast and records that time. A press at 11500 ms
        // (1500 ms later, within 2000) closes everything, while one at 12500 ms (2500 ms later)
        // shows the toast again and resets the time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show(this,"再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                GlobalApp.getInstance().killAllActivity();
                finish();
            }
            // Consumes the back key either way, so the default back behavior never runs on this
            // screen.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.ll_forget_password)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_forget_password:
                //清空手势，变需要密码登录
                GlobalApp.getInstance().setGestureLock(false);
                clearAccount();
                Intent intent=new Intent(VerificateGestureActivity.this,RryHomeActivity.class);
                // The type extra tells the home screen it was opened because the gesture was
                // forgotten.
                intent.putExtra("type",RryHomeActivity.FORGET_GESTURE);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Create-mode states, each pairing a message string with its text color.
     */
    private enum Status1 {
        //默认的状态，刚開始的时候（初始化状态）
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),

        //第一次记录成功
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),

        //连接的数据点小于4个
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        //二次验证错误
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        //二次验证密码输入成功
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private Status1(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    /**
     * Only CONFIRMERROR shows the error display and schedules a clear. CONFIRMCORRECT saves the
     * pattern and ends the screen.
     */
    private void updateStatus(Status1 status, List<LockPatternView.Cell> pattern) {
        messageTv.setTextColor(getResources().getColor(status.colorId));
        messageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // Saved before setLockPatternSuccess, because that call finishes the activity.
                saveChosenPattern(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
            default:
                break;
        }
    }

    //手势密码设置成功
    private void setLockPatternSuccess() {
        // Turns the lock on and records the pid it belongs to.
        GlobalApp.getInstance().setGestureLock(true);
        GlobalApp.getInstance().setGestureLockPid(GlobalApp.getInstance().getPid());
        finish();
    }

    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        // Only the hash of the cells is stored, under the same key initData reads.
        byte[] bytes = LockPatternUtil.patternToHash(cells);
        aCache.put("GesturePassword", bytes);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            lockPatternView.removePostClearPatternRunnable();
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }


        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // With nothing recorded, 3 cells give LESSERROR and keep mChosenPattern null, while 5
            // cells are copied and give CORRECT. After that, an equal drawing gives CONFIRMCORRECT
            // and a different one gives CONFIRMERROR, keeping the first drawing for another try.
            if (mChosenPattern == null && pattern.size() >= 4) {
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status1.CORRECT, pattern);
            } else if (mChosenPattern == null && pattern.size() < 4) {
                updateStatus(Status1.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List equality compares the cells in order, so the same cells drawn in another
                // order do not match.
                if (mChosenPattern.equals(pattern)) {
                    updateStatus(Status1.CONFIRMCORRECT, pattern);
                } else {
                    updateStatus(Status1.CONFIRMERROR, pattern);
                }
            }
        }
    };
    /**
     * Pairs page start and end under the same page name for analytics.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VerificateGestureActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VerificateGestureActivity");
        MobclickAgent.onPause(this);

    }
}
