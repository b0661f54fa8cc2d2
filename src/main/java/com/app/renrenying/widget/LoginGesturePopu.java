/*
 * Shows a full-screen pattern-lock popup over an activity and checks each drawn pattern against
 * the bytes stored in ACache under "GesturePassword". On a match the popup is dismissed.
 * showPopupWindow must run before anything else: it inflates the layout, creates the inner popup,
 * binds the views and loads the stored bytes that patternListener and updateStatus later read.
 * Both links at the bottom call BaseActivity.clearAccount, open the password login screen and
 * dismiss the popup.
 */
package com.app.renrenying.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.example.lockpattern.util.LockPatternUtil;
import com.example.lockpattern.widget.LockPatternView;
import com.tsy.sdk.acache.ACache;

import java.util.List;

/**
 * 手势密码
 *
 */
public class LoginGesturePopu extends PopupWindow implements View.OnClickListener {


    private View view;
    private LinearLayout llForgetPassword;
    private LinearLayout llLoginOther;
    private LockPatternView lockPatternView;
    private TextView tvUser;
    private TextView messageTv;
    private PopupWindow gesturePopu;
    private Context context;
    private ACache aCache;
    /**
     * Read once in showPopupWindow and reused for every attempt, so a pattern saved after the
     * popup opens is not seen until it is shown again.
     */
    private byte[] gesturePassword;
    /**
     * How long, in milliseconds, a wrong pattern stays drawn in error mode before the view clears
     * it.
     */
    private static final long DELAYTIME = 600L;
    /**
     * Time of the last counted back press. Starting at 0 means the first press always exceeds the
     * 2000 ms window and only shows the toast.
     */
    private long exitTime = 0;


    /**
     * con is cast to Activity to find the decor view, so passing any other Context throws
     * ClassCastException.
     */
    public void showPopupWindow(Context con) {

        context=con;
        // 获取手势登录布局的视图
        LayoutInflater inflater = LayoutInflater.from(context);

        view = inflater.inflate(R.layout.rry_activity_login_gesture, null);
        // 创建PopupWindow实例
        gesturePopu = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //点击其他地方不消失
        gesturePopu.setContentView(view);
        // Full-screen and ignoring outside touches, so the pattern and the two links are the only
        // ways off the screen. Not focusable: a focused popup closes itself on back, so the back key
        // goes to the home screen below, whose second press within 2000 ms exits.
        gesturePopu.setBackgroundDrawable(new BitmapDrawable());
        gesturePopu.setFocusable(false);
        gesturePopu.setOutsideTouchable(false);
        //在指定位置显示PopupWindow  ,后2个是相对于位置的偏移量
        //获取根布局对象
        View root = ((Activity) context).getWindow().getDecorView();
        // Anchored to the activity's decor view, centred with no offset. Because the size is
        // MATCH_PARENT in both directions, it covers the whole window.
        gesturePopu.showAtLocation(root, Gravity.CENTER,0,0);

        llForgetPassword = (LinearLayout) view.findViewById(R.id.ll_forget_password);
        llLoginOther = (LinearLayout) view.findViewById(R.id.ll_login_other);
        lockPatternView = (LockPatternView) view.findViewById(R.id.lockPatternView);
        tvUser = (TextView) view.findViewById(R.id.tv_user);
        messageTv= (TextView) view.findViewById(R.id.messageTv);

        llForgetPassword.setOnClickListener(this);
        llLoginOther.setOnClickListener(this);

        // 获取缓存单例
        aCache = ACache.get(context);
        // 获取手势密码
        gesturePassword = aCache.getAsBinary("GesturePassword");

        // The listener and the initial status are set only after messageTv and lockPatternView are
        // bound, because updateStatus dereferences both and would throw if they were still null.
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);

        // 监听返回键确保二次退出程序
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 10000 ms with exitTime 0 gives 10000 > 2000, so it
                    // toasts and stores 10000. A press at 11500 gives 1500, which calls
                    // killAllActivity. A press at 13000 instead would toast again.
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        ToastUtil.show(context, "再按一次退出程序");
                        exitTime = System.currentTimeMillis();
                    } else {
                        GlobalApp.getInstance().killAllActivity();
                    }
                }


                // Returning false leaves the key event unconsumed, so it keeps propagating after
                // the toast or the kill.
                return false;
            }
        });
    }

    /**
     * 手势引导线的监听回调
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        public void onPatternStart() {
            // Cancels a clear still pending from an earlier wrong attempt, so it cannot wipe the
            // new pattern while it is being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern leaves the status unchanged.
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern,gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                }
            }
        }
    };

    /**
     * 更新按钮显示提示
     */
    private void updateStatus(Status status) {
        // Both the message and its colour come from the Status constant, so a new status needs a
        // string and a colour resource.
        messageTv.setText(status.strId);
        messageTv.setTextColor(context.getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The wrong pattern stays red for DELAYTIME, then clears, unless onPatternStart
                // cancels the clear first.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                // The display is reset to default before the popup closes.
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                loginGestureSuccess();
                break;
        }
    }

    private void loginGestureSuccess() {
        gesturePopu.dismiss();
    }


    /**
     * Pairs each prompt string with its text colour: DEFAULT and CORRECT share grey, and ERROR is
     * red.
     */
    private enum Status {
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    @Override
    public void onClick(View v) {
        // Both links do the same three steps. Clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.ll_forget_password: // 忘记密码

                BaseActivity.clearAccount();
                Intent intent = new Intent(context, RryLoginPasswd.class);
                context.startActivity(intent);

              gesturePopu.dismiss();
                break;
            case R.id.ll_login_other: // 其它登录方式

                BaseActivity.clearAccount();
                Intent intent2 = new Intent(context, RryLoginPasswd.class);
                context.startActivity(intent2);
                gesturePopu.dismiss();
                break;
        }
    }
}
