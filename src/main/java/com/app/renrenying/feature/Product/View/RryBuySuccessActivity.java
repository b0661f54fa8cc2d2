/*
 * Purchase-success page that shows the details of a completed investment and offers the next
 * steps. initData copies the purchase fields from the intent extras into the amount view and seven
 * detail text views, and payWay selects the payment-method text. onViewClicked dispatches four
 * clickable views: one opens the phone dialer, and the other three start the home product tab or
 * the my-projects screen and then finish this page. onResume and onPause report the page to Umeng
 * analytics.
 */
package com.app.renrenying.feature.Product.View;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.Personal.View.RryMyProjectActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 买入成功页
 */
public class RryBuySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_account)
    TextView tvAmount;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;

    @BindView(R.id.btn_submit1)
    Button btn_submit1;
    @BindView(R.id.btn_submit2)
    Button btn_submit2;

    @BindView(R.id.ll_keFu)
    LinearLayout ll_keFu;


    /**
     * The default of "0" is overwritten in initData by the intent extra, which is null when the
     * caller omits it.
     */
    private String payWay="0";//2表示余额购买
    private String bankName;//银行卡名字
    private String shortCardNo;//银行卡尾号
    private String bidname;
    private String buyamt;
    private String couponamount;
    private String payamount;
    private String createtime;
    private String investstatusname;
    private String investid;


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_buy_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each field is filled only from the launching intent, and none is parsed or checked, so
        // the values are shown exactly as passed.
        payWay=getIntent().getStringExtra("payWay");//2表示余额购买
        bankName=getIntent().getStringExtra("bankName");//银行卡名字
        shortCardNo=getIntent().getStringExtra("shortCardNo");
        bidname=getIntent().getStringExtra("bidname");
        createtime=getIntent().getStringExtra("createtime");
        buyamt=getIntent().getStringExtra("buyamt");
        couponamount=getIntent().getStringExtra("couponamount");
        payamount=getIntent().getStringExtra("payamount");
        investstatusname=getIntent().getStringExtra("investstatusname");
        investid=getIntent().getStringExtra("investid");

        tvAmount.setText(buyamt);
        tv_1.setText(bidname);
        tv_2.setText(createtime);
        // Comparing the constant against payWay is null safe. Any value other than "2", including
        // null, takes the bank-card branch. For example, bankName "B" with shortCardNo "1234"
        // shows B(尾号1234).
        if("2".equals(payWay)){//余额支付
            tv_3.setText("余额支付");
        }else{//银行卡支付
            tv_3.setText(""+bankName+"(尾号"+shortCardNo+")");
        }
        // The payment amount and the coupon are shown with a yuan suffix, and the coupon gets a
        // leading minus sign to read as a deduction from the purchase.
        tv_4.setText(payamount+"元");
        tv_5.setText("-"+couponamount+"元");
        tv_6.setText(investstatusname);
        tv_7.setText(investid);


    }

    @Override
    protected void initListener() {

    }

    /**
     * iv_close has no field in this class and exists only as a click target, so it appears in this
     * id list but not among the BindView fields.
     */
    @OnClick({R.id.iv_close, R.id.btn_submit1, R.id.btn_submit2,R.id.ll_keFu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_keFu://客服电话咨询
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call. FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-0000000");
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // The close button and the continue button both open the home screen on the product
            // tab through the type extra. They then finish this page, so Back does not return to
            // the success screen.
            case R.id.iv_close:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, RryHomeActivity.class);
                intent1.putExtra("type", RryHomeActivity.PRODUCT_FRA_TYPE);
                startActivity(intent1);
                finish();
                break;
            // Opens the my-projects list and finishes this page in the same way.
            case R.id.btn_submit1://我的项目
                Intent intent2 = new Intent();
                intent2.setClass(mContext, RryMyProjectActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.btn_submit2://继续出借
                Intent intent3 = new Intent();
                intent3.setClass(mContext, RryHomeActivity.class);
                intent3.putExtra("type", RryHomeActivity.PRODUCT_FRA_TYPE);
                startActivity(intent3);
                finish();
                break;
            default:
                break;
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Page names match between onPageStart and onPageEnd so that analytics can pair the two
        // calls.
        MobclickAgent.onPageStart("RryBuySuccessActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBuySuccessActivity");
        MobclickAgent.onPause(this);
    }

}
