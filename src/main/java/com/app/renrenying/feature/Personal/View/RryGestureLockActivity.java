/*
 * Sets a gesture password by having the user draw a pattern, confirm it, and store its hash.
 * LockPatternView hands each finished draw to patternListener, which compares it with the first
 * draw kept in mChosenPattern and picks a Status. updateStatus shows that status's message and
 * color and sets the view's display mode. On a matching second draw, the hash goes into ACache,
 * GlobalApp is marked as locked for the current pid, and the screen closes.
 */
package com.app.renrenying.feature.Personal.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.example.lockpattern.util.LockPatternUtil;
import com.example.lockpattern.widget.LockPatternView;
import com.tsy.sdk.acache.ACache;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码: the new gesture is drawn twice; once both match it is saved and the lock is on.
 */
public class RryGestureLockActivity extends BaseActivity {

    /**
     * The time in milliseconds that an error pattern stays on screen before it is cleared.
     */
    private static final long DELAYTIME = 600L;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.ll_lock)
    LinearLayout llLock;

    /**
     * Obtained in initData; only saveChosenPattern writes to it.
     */
    private ACache aCache;
    /**
     * Holds the first draw until the confirming draw. null means nothing has been recorded yet.
     */
    private List<LockPatternView.Cell> mChosenPattern = null;//绘制的手势密码

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_gesture_lock;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Shows the logged-in user's nickname, read from GlobalApp's login info.
        tvUser.setText(GlobalApp.getInstance().getLoginUserInfoBean().getNickName());
        aCache = ACache.get(this);
        // The listener is attached before the first status is shown; DEFAULT with a null pattern
        // only resets the message and the view.
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT, null);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Each status pairs a message string with a text color; the two error states use red and the
     * rest use grey.
     */
    private enum Status {
        //默认的状态，刚開始的时候（初始化状态）
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),
        //第一次记录成功
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),
        //连接的数据点小于4个
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        //二次确认错误
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        //二次确认成功
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    /**
     * pattern is used only by CONFIRMCORRECT, which saves it, so callers may pass null for the
     * other states.
     */
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        messageTv.setTextColor(getResources().getColor(status.colorId));
        messageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
            case CORRECT:
            case LESSERROR:
                // These three states only switch the view back to its normal display mode.
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The error pattern is cleared after DELAYTIME (600 ms), unless a new draw starts
                // first and onPatternStart removes the pending clear.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // The hash is saved before setLockPatternSuccess sets the lock flag and finishes
                // the screen.
                saveChosenPattern(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
        }
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending error clear so it cannot wipe the new draw while it is being made.
            lockPatternView.removePostClearPatternRunnable();
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // The first draw needs at least 4 cells; a mismatch keeps it, so only the confirming
            // draw is repeated.
            if (mChosenPattern == null && pattern.size() >= 4) {
                // A copy is kept, so the stored first draw does not share the list passed to the
                // listener.
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern == null) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern.equals(pattern)) {
                updateStatus(Status.CONFIRMCORRECT, pattern);
            } else {
                updateStatus(Status.CONFIRMERROR, pattern);
            }
        }
    };

    //手势密码设置成功
    private void setLockPatternSuccess() {
        // Turns the lock on and records the pid of the current session as its owner.
        GlobalApp.getInstance().setGestureLock(true);
        GlobalApp.getInstance().setGestureLockPid(GlobalApp.getInstance().getPid());
        finish();
    }

    /**
     * Only the hash from LockPatternUtil.patternToHash is stored, not the cells themselves.
     */
    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        // Stored under the key that RryLoginGestureActivity and VerificateGestureActivity read.
        aCache.put("GesturePassword", LockPatternUtil.patternToHash(cells));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same name, so each visit is one pair.
        MobclickAgent.onPageStart("RryGestureLockActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryGestureLockActivity");
        MobclickAgent.onPause(this);
    }
}
