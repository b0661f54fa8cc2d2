/*
 * Shows a screen telling the user that a phone-number change has to be done by customer service,
 * with a call option. initView binds the views through ButterKnife, sets the title and builds the
 * notice text as a SpannableString. In that text an icon replaces the first leading space and one
 * stretch of characters is recoloured. Clicks reach onViewClicked through the generated binding
 * class: the back icon closes the screen and the service row opens the phone dialer. onResume and
 * onPause report the page start and end to MobclickAgent.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.R;
import com.app.renrenying.widget.CenterAlignImageSpan;
import com.umeng.analytics.MobclickAgent;

public class RryModifyPhoneActivity extends BaseActivity implements  View.OnClickListener{

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_modifyphone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("更改手机号码");

        addForeColorSpan();
    }

    /**
     *  前面添加图片
     */
    private void addForeColorSpan1() {
        // The colour ranges below are character offsets into this exact string, so they must be
        // recounted whenever the wording changes.
        String source  = "   为保障您账户的资金安全，遵循同卡进出原则，在解绑银行卡前请确保您出借帐" +
                "内无法出借项目及可用余额为0方可进行自主解绑。如您由于绑定的银行卡丢失等原因，无法清理" +
                "账户余额，请您准备好相关的身份证资料及银行出具的储蓄卡遗失(变更)证明后，联系我们客服为您进行人工解绑。";
        SpannableString spanString = new SpannableString(source);
        Drawable d= getResources().getDrawable(R.mipmap.tixing);//取得图片
        // ImageSpan sizes and draws the drawable from its bounds, so without setBounds the icon
        // would take up no space.
        d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        // Range 0 to 1 covers only the first of the three leading spaces, so the icon takes that
        // space's place and the other two remain as a gap before the text.
        spanString.setSpan(span, 0, 1, 1);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                39, 52, 0);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                86,116, 0);
        tvContent.setText(spanString);
    }

    /**
     * Builds the notice currently shown; initView calls it after the views are bound, because it
     * writes to tvContent.
     */
    private void addForeColorSpan() {
        String source  = "   为保障您账户的资金安全，出于安全考虑，请您准备好相关的身份证验证资料后，联系我们客服为您进行人工解绑。";
        SpannableString spanString = new SpannableString(source);
        Drawable d= getResources().getDrawable(R.mipmap.tixing);//取得图片
        d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        spanString.setSpan(span, 0, 1, 1);
        // Recolours characters 27 up to 36; end index 37 is exclusive. setSpan throws if an offset
        // lies beyond the string's length.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                27, 37, 0);
        tvContent.setText(spanString);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("RryModifyPhoneActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryModifyPhoneActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * The generated RryModifyPhoneActivity_ViewBinding attaches the listener that calls this
     * method for both ids.
     */
    @OnClick({R.id.txv_left, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_service:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intentSer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                intentSer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentSer);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
