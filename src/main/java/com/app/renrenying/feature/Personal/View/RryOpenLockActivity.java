/*
 * Shows whether the gesture lock is on and lets the user switch it. The toggle's checked state is
 * copied from GlobalApp's gesture-lock flag in initView and again in every onResume, so when the
 * setup screen returns, the toggle shows whatever flag that screen left. Tapping the toggle turns
 * the lock off at once if it is on, or opens RryGestureLockActivity if it is off. The next row
 * opens VerificateGestureActivity only when a lock is set.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.utils.NetworkState;
import com.umeng.analytics.MobclickAgent;

/**
 * 开启锁
 */
public class RryOpenLockActivity extends BaseActivity {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.btn_open)
    ToggleButton btnOpen;
    @BindView(R.id.iv_right_next)
    ImageView ivRightNext;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_open_lock;
    }


    @Override
    protected void initView() {
        // Binding must come before setText and judgeBtn, because both use bound views.
        ButterKnife.bind(this);
        txvTitleDetails.setText("手势密码");
        judgeBtn();
    }

    /**
     * 判断btn是否是开关状态
     */
    private void judgeBtn() {
        // A ToggleButton flips its own checked state on each tap; setting it from the flag here
        // brings it back in line with GlobalApp.
        if (GlobalApp.getInstance().getGestureLock()) {
            btnOpen.setChecked(true);
        } else {
            btnOpen.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-sync runs after returning from RryGestureLockActivity; if no lock was saved
        // there, the flag is still false and the toggle goes back to unchecked.
        judgeBtn();
        MobclickAgent.onPageStart("RryOpenLockActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryOpenLockActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The network is checked once, when listeners are set up, and not again in this class;
        // without a network the toggle shows a toast and stays unclickable.
        if (NetworkState.checkNet(this)) {
            btnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
/*
                    判断开关状态
                     */
                    if (GlobalApp.getInstance().getGestureLock()) {
                        GlobalApp.getInstance().setGestureLock(false);

                    } else if (!GlobalApp.getInstance().getGestureLock()) {
                        intent = new Intent(RryOpenLockActivity.this, RryGestureLockActivity.class);
                        startActivity(intent);

                    }

                }
            });

        } else {
            ToastUtil.show(this, "亲，没网了哦，请检查您的网络");
            btnOpen.setClickable(false);
        }

    }

    /**
     * Only the back icon has a case, so the other bound ids fall through the switch with no action
     * here.
     */
    @OnClick({R.id.txv_left, R.id.btn_open, R.id.iv_right_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;

        }
    }


    @OnClick(R.id.rl_next)
    public void onViewClicked() {


        // Verification can only be reached once a lock is set; otherwise a toast asks the user to
        // set a gesture password first.
        if (GlobalApp.getInstance().getGestureLock()) {
            Intent intent = new Intent(this, VerificateGestureActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "请先设置手势密码");
        }
    }
}
