/*
 * Shows the result screen that follows a company approval or bind-card step, and routes the user
 * on from there. In initView the activity reads an optional "bindId" extra. That value decides
 * where the submit button leads: back into RryCompBindCardActivity with the same bindId, or, when
 * it is absent, to trade-password setup or simply closing, depending on the account status cached
 * in GlobalApp. The activity implements CompBindCardContract.View, so its presenter can deliver a
 * bind-card detail response; the first record's description then replaces the text in tvWite, and
 * every other callback is left empty. onResume and onPause report page start and end to Umeng's
 * MobclickAgent.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Contract.CompBindCardContract;
import com.app.renrenying.feature.Personal.Presenter.CompBindCardPresenter;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * 操作成功或者失败
 */

public class RryComApproveSucOrFailActivity extends BaseActivity implements CompBindCardContract.View {
    @BindView(R.id.iv_close)
    ImageButton ivClose;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_finish_logo)
    ImageView tvFinishLogo;
    @BindView(R.id.tv_recharge_finish)
    TextView tvRechargeFinish;
    @BindView(R.id.tv_wite)
    TextView tvWite;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.ll_keFu)
    LinearLayout llKeFu;//客服
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private CompBindCardContract.Presenter mPresenter;
    /**
     * First record of the latest detail response; stays null until getMyBindCardDetailSucc
     * receives a non-empty data list.
     */
    private BindCardReceiveBean.BodyBean.DataBean bindCardBean;
    /**
     * Null when the launching intent carried no "bindId" extra, and that null is what sends the
     * submit button down the password branch instead of the rebind branch.
     */
    private String bindId;//重新绑定传的bindId


    @Override
    protected int initLayout() {
        return R.layout.activity_rry_com_approve_suc;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is touched: the generated binding fills the @BindView
        // fields and wires the three clickable views to onViewClicked.
        ButterKnife.bind(this);
        // The presenter is given this view, so its results come back through the callbacks below.
        mPresenter = new CompBindCardPresenter(this);
        bindId = getIntent().getStringExtra("bindId");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * One handler serves all three views; the binding wraps each listener so rapid repeat taps are
     * dropped before they reach here.
     */
    @OnClick({R.id.iv_close, R.id.btn_submit, R.id.ll_keFu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.btn_submit:
                // Rebind path: reopen the bind-card form with the same bindId, then finish so this
                // result screen is not left on the back stack.
                if (bindId != null) {
                    Intent intent = new Intent(RryComApproveSucOrFailActivity.this, RryCompBindCardActivity.class);
                    intent.putExtra("bindId", bindId);
                    startActivity(intent);
                    finish();
                } else {
                    //判断是否设置交易密码
                    if ("00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
                        Intent intent = new Intent(RryComApproveSucOrFailActivity.this, RryTradPwdActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }

                }

                break;
            case R.id.ll_keFu:
                //打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                // Starts the dialer in its own task rather than on top of this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }

    /**
     * Builds the JSON envelope for the detail query, with the head naming service "dataQuery",
     * code "getMyBindCardDetail" and the session pid/sid, and the body holding device info, the
     * bindId param and an empty cache bean. It then hands the Gson string to the presenter, whose
     * result arrives in getMyBindCardDetailSucc.
     */
    private void getMyBindCardDetail() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean(); //公共请求头
        BindCardRequestBean.BodyBean body = new BindCardRequestBean.BodyBean();

        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        BindCardRequestBean.BodyBean.CacheBean cacheBean = new BindCardRequestBean.BodyBean.CacheBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyBindCardDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // bindId may be null here, and Gson's default settings omit null fields, so the param
        // would then be sent without it.
        paramBean.setBindId(bindId);

        body.setDeviceInfo(deviceInfo);
        body.setParam(paramBean);
        body.setCache(cacheBean);


        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(body);

        Gson gson = new Gson();
        String jsonString = gson.toJson(bindCardRequestBean);

        mPresenter.getMyBindCardDetail(jsonString);
    }

    /**
     * The contract requires these callbacks, but this screen takes no action on them.
     */
    @Override
    public void submitSucc() {

    }

    @Override
    public void uploadSucc(String fileId) {

    }

    @Override
    public void BankListSucc(BankSupportListReceiveBean bankSupportListReceiveBean) {

    }

    @Override
    public void getBankCode(BankLineNumberReceiveBean bankLineNumberReceiveBean) {

    }

    @Override
    public void getMyBindCardDetailSucc(BindCardReceiveBean mBindCardReceiveBean) {
        // A null or empty list returns early and leaves both tvWite and bindCardBean unchanged.
        if (mBindCardReceiveBean.getBody().getData() == null || mBindCardReceiveBean.getBody().getData().size() == 0) {
            return;
        }
        // Only the first record is used; any further entries are ignored.
        bindCardBean = mBindCardReceiveBean.getBody().getData().get(0);

        tvWite.setText(bindCardBean.getIsBindCardDes());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the analytics key and must match the onPageEnd call in onPause for the
        // page time to be paired.
        MobclickAgent.onPageStart("RryComApproveSucOrFailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryComApproveSucOrFailActivity");
        MobclickAgent.onPause(this);
    }
}
