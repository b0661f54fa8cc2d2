/*
 * Shows the result of a withdrawal. It reads the account, bank name and short card number from the
 * launching Intent and shows them with a fixed arrival note. It then builds a status query,
 * serializes it with Gson and passes it to the presenter. The presenter calls back
 * getRechargeSucc, which fills the order number and time from the first returned record. Close and
 * submit both finish the screen, the contact row opens the phone dialer, and onResume/onPause
 * report page views to MobclickAgent.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Personal.Bean.RechargeSucRequestBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;
import com.app.renrenying.feature.Personal.Contract.RechargeSucContract;
import com.app.renrenying.feature.Personal.Presenter.RechargeSucPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现成功界面
 */
public class RryWithdrawSuccessActivity extends BaseActivity implements RechargeSucContract.View{

    @BindView(R.id.iv_close)
    ImageButton ivClose;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_withdraw_account)
    TextView tvWithdrawAccount;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_keFu)
    LinearLayout llKeFu;
    @BindView(R.id.tv_expected_time)
    TextView tvExpectedTime;
    private List<BannerReceiveBean.BodyBean.DataBean> bannerData;
    private String type;
    private String account;
    private String newAvailable;
    private String bankName;
    private String shortCardNo;
    private RechargeSucPresenter mPresenter;
    /**
     * Starts as an empty list and is replaced by the response data in getRechargeSucc.
     */
    private List<WithdrawSucRponseBean.BodyBean.DataBean> list=new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_withdraw_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        account = getIntent().getStringExtra("account");
        bankName = getIntent().getStringExtra("bankName");
        shortCardNo = getIntent().getStringExtra("shortCardNo");

        tvWithdrawAccount.setText(account);
        // Combines bank name and card suffix, for example "Bank" and "1234" become "Bank(1234)".
        tvBankName.setText(bankName+"("+shortCardNo+")");
        tvExpectedTime.setText("T+1到账");

        // The presenter must exist before getRechargeRequest runs, because that method hands the
        // request to it straight away.
        mPresenter = new RechargeSucPresenter(this);
        getRechargeRequest();
    }

    /**
     * Builds the request envelope. The head names service "dataQuery" with code
     * "getWithDrawStatus" and carries pid and sid from GlobalApp. The body carries the device info
     * and a param with trade type "1". The reply arrives through getRechargeSucc.
     */
    private void getRechargeRequest() {

        RechargeSucRequestBean mRechargeSucRequestBean = new RechargeSucRequestBean();
        HeadBean head = new HeadBean();
        RechargeSucRequestBean.BodyBean mBodyBean=new RechargeSucRequestBean.BodyBean();//设备参数和param参数
        RechargeSucRequestBean.BodyBean.ParamBean param=new RechargeSucRequestBean.BodyBean.ParamBean();


        DeviceInfo mDeviceInfo = GlobalApp.getInstance().getDeviceInfo();

        head.setServiceCode("getWithDrawStatus");
        head.setService("dataQuery");
        head.setPid(GlobalApp.getInstance().getPid());
        head.setSid(GlobalApp.getInstance().getSid());
        head.setVersion("1.0.0");

        param.setTradeType("1");


        mBodyBean.setDeviceInfo(mDeviceInfo);
        mBodyBean.setParam(param);

        mRechargeSucRequestBean.setHead(head);
        mRechargeSucRequestBean.setBody(mBodyBean);

        String json = new Gson().toJson(mRechargeSucRequestBean);
        mPresenter.getRechargeSucc(json);
    }

    @Override
    protected void initListener() {

    }


    /**
     * Close and submit both just end the screen. Only the contact row does anything more.
     */
    @OnClick({R.id.iv_close, R.id.btn_submit,R.id.ll_keFu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                finish();
                break;
            case R.id.ll_keFu:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so it needs no call permission.
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                // Runs the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the first record is used. An empty list leaves the order number and time views as the
     * layout set them.
     */
    @Override
    public void getRechargeSucc(WithdrawSucRponseBean reponseBean) {
        list = reponseBean.getBody().getData();
        if(list.size()>0){
            tvNum.setText(list.get(0).getOrderNo());
            // Appending an empty string turns the value into a String whatever its type, so
            // setText never gets a number it would read as a resource id.
            tvTime.setText(list.get(0).getCreateTime()+"");
        }
    }


    /**
     * onPageStart and onPageEnd use the same page name, so the analytics service can pair them
     * into one visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryWithdrawSuccessActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryWithdrawSuccessActivity");
        MobclickAgent.onPause(this);

    }

}
