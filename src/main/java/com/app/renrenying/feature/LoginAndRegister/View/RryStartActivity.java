/*
 * Pages through the guide images in a ViewPager and then opens the home screen, either from the
 * start button on the last page or from skip on any page. The pager adapter builds one ImageView
 * per entry of GUIDES and drops each one when the pager lets go of its page. initView has to run
 * before initData and initListener, because both use the views it looks up. Analytics page timing
 * is opened in onResume and closed in onPause, so each visit is counted once.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.R;
import com.app.renrenying.View.ViewPager.DepthTransformation;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.umeng.analytics.MobclickAgent;

//引导页Activity，只在第一次启动APP时显示
public class RryStartActivity extends BaseActivity {

    /**
     * The array order is the page order. Its length sets both the page count and the last-page
     * test, so adding an image here adds a page and moves the start button onto it.
     */
    private static final int[] GUIDES = {R.drawable.rry_guide_1, R.drawable.rry_guide_2, R.drawable.rry_guide_3};

    private ViewPager vp_guide;
    private Button btn_start;
    private TextView txv_skip;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_start;
    }

    @Override
    protected void initView() {
        vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        btn_start = (Button) findViewById(R.id.btn_start);
        txv_skip = (TextView) findViewById(R.id.txv_skip);
    }

    @Override
    protected void initData() {
        // With true, the pager draws pages from last to first, which is the drawing order
        // DepthTransformation is given here.
        vp_guide.setPageTransformer(true, new DepthTransformation());
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a plain
                // identity check matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for each page the pager asks for. FIT_XY stretches the
                // image to fill the page without keeping its aspect ratio.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(GUIDES[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view that instantiateItem added is removed, so the pager keeps just the
                // pages it holds alive.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initListener() {
        // The start button shows on the last page only.
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three guides, length - 1 is 2, so only the third page shows the button.
                // GONE also takes it back off when the user swipes back.
                btn_start.setVisibility(position == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Skipping and starting both end the guide at home.
        View.OnClickListener goHome = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RryHomeActivity.class);
                startActivity(intent);
                // Finishing takes the guide off the back stack, so pressing back from home does
                // not show it again.
                finish();
            }
        };
        btn_start.setOnClickListener(goHome);
        txv_skip.setOnClickListener(goHome);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause to time each visit to this screen.
        MobclickAgent.onPageStart("RryStartActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryStartActivity");
        MobclickAgent.onPause(this);
    }
}
