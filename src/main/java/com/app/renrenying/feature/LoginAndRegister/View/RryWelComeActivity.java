/*
 * Shows the stored welcome banner for three seconds and then opens the home screen. The delayed
 * goHome runnable, the skip text and a tap on the image all lead to startHome. startHome cancels
 * the pending runnable and stops if the activity is already finishing, so the home screen starts
 * only once. A tapped banner that has a link sends LOGIN_WELCOME as the "type" extra. Every other
 * path sends -1.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

//开屏页Activity
public class RryWelComeActivity extends BaseActivity {

    /**
     * How long the welcome banner shows before home opens by itself.
     */
    private static final long SHOWTIME = 3000L;

    private ImageView iv_welcome;
    private TextView txv_skip;
    private BannerReceiveBean.BodyBean.DataBean welcomeBanner;
    /**
     * Built with the activity on the main thread, so it posts to the main looper and goHome runs
     * on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable goHome = new Runnable() {
        @Override
        public void run() {
            startHome(-1);
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_welcome;
    }

    @Override
    protected void initView() {
        iv_welcome = (ImageView) findViewById(R.id.iv_welcome);
        txv_skip = (TextView) findViewById(R.id.txv_skip);
    }

    @Override
    protected void initData() {
        // Stored by RryLoadActivity from the start-page banners (type 4).
        welcomeBanner = GlobalApp.getInstance().getWelcomeBanner();
        // The URL is the base path plus "image/", the image id and "/100/-1/-1"; an id of 42 gives
        // "image/42/100/-1/-1". Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(BaseUrl.BASEPATHdynamicFilePath + "image/" + welcomeBanner.getImageId() + "/100/-1/-1").into(iv_welcome);
        // The timer starts as soon as the load is requested and does not wait for the image to
        // arrive.
        handler.postDelayed(goHome, SHOWTIME);
    }

    @Override
    protected void initListener() {
        txv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startHome(-1);
            }
        });
        iv_welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens the banner's page on top of itself; a banner without a link only
                // leads home.
                if (welcomeBanner.getLink() == null || "".equals(welcomeBanner.getLink())) {
                    startHome(-1);
                } else {
                    startHome(RryHomeActivity.LOGIN_WELCOME);
                }
            }
        });
    }

    private void startHome(int type) {
        // Cancelling first keeps the timer from opening home a second time after a tap.
        handler.removeCallbacks(goHome);
        // A second tap, or the timer firing after a tap, returns here, so only one home screen is
        // started.
        if (isFinishing()) {
            return;
        }
        // Home reads a missing type as -1 too.
        Intent intent = new Intent(mContext, RryHomeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback here keeps the timer from opening home after the screen has been
        // left, for example by pressing back.
        handler.removeCallbacks(goHome);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryWelComeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryWelComeActivity");
        MobclickAgent.onPause(this);
    }
}
