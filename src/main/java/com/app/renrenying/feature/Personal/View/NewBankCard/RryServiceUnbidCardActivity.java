/*
 * Shows a notice about unbinding a bank card and offers a shortcut to call customer service.
 * initView binds the views, titles the page and builds the notice text as a span string. An icon
 * replaces the text's first character, and two character ranges are drawn in a darker colour.
 * Tapping the back icon closes the screen, and tapping the service row opens the dialer.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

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

/**
 * 温馨提示
 */

public class RryServiceUnbidCardActivity extends BaseActivity {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.ll_service)
    LinearLayout llService;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_service_unbid_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("银行卡");
        addForeColorSpan();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 字符串中插入图片
     */
    private void addForeColorSpan() {
        // The text opens with three spaces: the icon span set below covers the first one, and the
        // other two pad it from the words.
        String content = "   为保障您账户的资金安全，遵循同卡进出原则，在解绑银行卡前请确保您出借帐户内无法出借项目及可用余额为0方可进行自主解绑。如您由于绑定的银行卡丢失等原因，无法清理账户余额，请您准备好相关的身份证资料及银行出具的储蓄卡遗失(变更)证明后，联系我们客服为您进行人工解绑。";
        SpannableString spanString = new SpannableString(content);
        Drawable d = getResources().getDrawable(R.mipmap.tixing);
        // An image span draws its drawable within the drawable's bounds, so without setting them
        // to the intrinsic size the icon would take no space.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        spanString.setSpan(span, 0, 1, 1);
        // Offsets are character positions in content, start inclusive and end exclusive; editing
        // the text shifts which words they colour, and an end past the text length makes setSpan
        // throw.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 39, 52, 0);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 86, 116, 0);
        tvContent.setText(spanString);
    }

    @OnClick({R.id.txv_left, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_service:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryServiceUnbidCardActivity"); //统计页面
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryServiceUnbidCardActivity");
        MobclickAgent.onPause(this);
    }

}
