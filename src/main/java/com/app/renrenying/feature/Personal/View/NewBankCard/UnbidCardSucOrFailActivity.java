/*
 * Shows the unbind-result screen. initLayout names its layout, initView binds the views and sets
 * the title, and both the back icon and the submit button just close the screen. initData and
 * initListener are empty, and onResume and onPause report page start and end to MobclickAgent.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 解绑结果: shown once RryUnbidCardCodeActivity has unbound the card.
 */
public class UnbidCardSucOrFailActivity extends BaseActivity {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_unbid_card_result;
    }

    @Override
    protected void initView() {
        // Binding must come first, because txvTitleDetails stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        txvTitleDetails.setText("解绑银行卡");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.txv_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Both bound ids end the same way, so the view id is not checked.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UnbidCardSucOrFailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UnbidCardSucOrFailActivity");
        MobclickAgent.onPause(this);
    }
}
