/*
 * Lets the user top up their balance from the first card returned by the bound-card list query.
 * initData sends the card-list request through the presenter. getRechargeBankReceive then fills
 * the bank name, logo and limits and keeps the per-transaction limit in oneLimit. A TextWatcher
 * keeps typed amounts to nine integer digits and two decimals. Submit checks the network, compares
 * the amount with oneLimit and opens a password popup whose onFinish builds the recharge JSON for
 * the presenter. The presenter callbacks either open the success screen with the new balance or
 * show a retry/forgot-password dialog. The fields data, oneLimit, account and account1 carry state
 * between these steps.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.View.OnPasswordFinishedListener;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.RechargeBean;
import com.app.renrenying.feature.Personal.Contract.RechargeContract;
import com.app.renrenying.feature.Personal.Presenter.RechargePresenter;
import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;
import com.app.renrenying.utils.NetworkState;
import com.app.renrenying.widget.AliPayWindow;
import com.app.renrenying.widget.CommonAlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RryRechargeActivity extends BaseActivity implements  OnPasswordFinishedListener, RechargeContract.View {

    /**
     * Password popup currently shown; a new one is created each time it opens, and the result
     * callbacks dismiss this reference.
     */
    private AliPayWindow aliPayWindow;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_close)
    ImageButton ivClose;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.ico_clear_account)
    ImageView icoClearAccount;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_oneLimit)
    TextView tvOneLimit;
    @BindView(R.id.tv_dayLimit)
    TextView tvDayLimit;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.rl_limit)
    RelativeLayout rlLimit;

    /**
     * Trimmed text of the amount field, re-read in isSubmit, Recharge and setRechargeAmount and
     * sent as the string amount.
     */
    private String account;//充值金额

    /**
     * Bound cards from the last list response; every use reads only element 0, and the response
     * may replace it with null.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> data=new ArrayList<>();
    private String bindId="";
    private String amount="";
    private RechargeContract.Presenter mPresenter;
    private String tradePwd="";
    private String ordId="";
    /**
     * Per-transaction limit of the first card, set only in getRechargeBankReceive and parsed into
     * doneLimit when submitting.
     */
    private String  oneLimit;
    private Double accountLimit;
    /**
     * Amount parsed in Recharge; setRechargeSucc adds it to the previous balance.
     */
    private Double account1;
    private Double doneLimit;
    /**
     * Balance before recharge, read from the "availableAmount" intent extra and parsed only on
     * success.
     */
    private String availableAmount;

    @Override
    protected int initLayout() {
        return R.layout.rry_new_activity_recharge;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        SpannableString ss = new SpannableString("请输入充值金额");
        // With dip set to true the hint is drawn at 15dp, whatever text size the field uses.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtAccount.setHint(new SpannedString(ss));
    }

    @Override
    protected void initData() {
        availableAmount = getIntent().getStringExtra("availableAmount");
        mPresenter=new RechargePresenter(this);

        // The card request goes out before the watcher is attached, so limits may arrive while the
        // user is typing.
        getRechargeBankRequest();

        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Integer part limited to nine digits: "1234567890.5" has its dot at index 10 and
                // becomes "123456789.5". Each setText re-enters this callback with the shortened
                // text.
                if(s.toString().contains(".")) {
                    if(s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        edtAccount.setText(s);
                        edtAccount.setSelection(9);
                    }
                } else {
                    // Without a dot the text is cut to nine characters, so "1234567890" becomes
                    // "123456789".
                    if(s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        edtAccount.setText(s);
                        edtAccount.setSelection(9);
                    }
                }

                if(s.toString().contains(".")) {
                    // Counts digits after the dot: for "12.345", 6 - 1 - 2 = 3 > 2, so the text is
                    // cut to substring(0, 5) = "12.34".
                    if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edtAccount.setText(s);
                        edtAccount.setSelection(s.length());
                    }
                }

                // A leading zero may only be followed by a dot: "05" becomes "0" and "0.5" stays.
                // The return skips the character check and the clear-icon update for this pass.
                if(s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if(!s.toString().substring(1, 2).equals(".")) {
                        edtAccount.setText(s.subSequence(0, 1));
                        edtAccount.setSelection(1);
                        return;
                    }
                }

                // Any character other than a digit or '.' clears the whole field, not only the
                // offending character.
                Pattern pattern = Pattern.compile("[0-9.]*"); //要求输入的是数字
                Matcher matcher = pattern.matcher(s);
                if (!matcher.matches()) {
                    edtAccount.setText("");
                }

                // The clear icon shows only while the field has text.
                if (s.length() > 0) {
                    icoClearAccount.setVisibility(View.VISIBLE);//清空按钮
                } else {
                    icoClearAccount.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking; onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryRechargeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRechargeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * 是否允许提交请求
     */
    private Boolean isSubmit() {
        // Stores the amount in account as a side effect. An empty field returns false and leaves
        // the button background unchanged.
        account = edtAccount.getText().toString().trim();
        if (account.equals("")) {
            return false;
        }
        btnSubmit.setBackgroundResource(R.mipmap.rry_btn_1);//确定按钮
        return true;
    }

    /**
     * 充值
     */
    private void Recharge() {
        account = edtAccount.getText().toString().trim();
        if (account.equals("")) {
            ToastUtil.show(this, "请输入正确的金额!");
        } else if (account.equals("")) {
            ToastUtil.show(this, R.string.recharge_amount2);
        } else {
            // Both values are parsed as Double; oneLimit is set only once the card list has
            // arrived. The check is strict, so an amount of 5000 against a limit of "5000" passes
            // and 5000.5 is rejected.
            account1 = Double.valueOf(account);
            doneLimit = Double.valueOf(oneLimit);
            if (account1 > doneLimit) {
                ToastUtil.show(this, "超过该卡单笔限额");
            } else {
                // Hides the soft keyboard from the focused view, if there is one, before the
                // password popup is shown over llParent.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                if (focusView != null)
                    im.hideSoftInputFromWindow(focusView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
                // The activity registers as listener, so the entered password arrives in onFinish.
                aliPayWindow = new AliPayWindow(this);
                aliPayWindow.setOnPasswordFinishedListener(this);
                aliPayWindow.show(llParent);
            }
        }
    }

    /**
     * 获取充值银行卡数据
     */
    private void getRechargeBankRequest() {
        // Nests the head and body in the request. The param stays empty, and the head carries the
        // service code plus the pid and sid held by GlobalApp.
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyRechargeBindCardList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        // Serialised with Gson and passed to the presenter; the card list comes back through
        // getRechargeBankReceive.
        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getRechargeBankRequest(json);

    }

    /**
     * Builds the withholdPay request from the first card's bindId and ordId, the field amount and
     * the entered password. Nothing is sent when data is null or empty.
     */
    private void setRechargeAmount(String pwd){
        account = edtAccount.getText().toString().trim();
        if(data!=null&&data.size()>0){
            bindId=data.get(0).getBindId();
            tradePwd=pwd;
            ordId=data.get(0).getOrdId();
            RechargeBean r=new RechargeBean();
            HeadBean head=new HeadBean();
            RechargeBean.BodyBean body=new RechargeBean.BodyBean();
            RechargeBean.BodyBean.ParamBean param=new RechargeBean.BodyBean.ParamBean();
            DeviceInfo deviceinfo=GlobalApp.getInstance().getDeviceInfo();
            // This head carries a fixed version string, which the card-list request does not set.
            head.setVersion("1.2.0");
            head.setPid(GlobalApp.getInstance().getPid());
            head.setSid(GlobalApp.getInstance().getSid());
            head.setService("dataService");
            head.setServiceCode("withholdPay");
            param.setBindId(bindId);
            param.setAmount(account);
            param.setTradePwd(tradePwd);
            param.setOrdId(ordId);
            body.setParam(param);
            r.setBody(body);
            r.setHead(head);
            String json=new Gson().toJson(r);
            mPresenter.setRecharge(json);
        }

    }

    /**
     * Called by the password popup once the password is complete.
     */
    @Override
    public void onFinish(String pwd) {
        setRechargeAmount(pwd);
    }

    @Override
    public void getRechargeBankReceive(BindCardReceiveBean objects) {
        // When the response holds no cards, the views keep their previous text and oneLimit is not
        // updated.
        data=objects.getBody().getData();
        if(data!=null&&data.size()>0){
            tvBankName.setText(data.get(0).getBankName()+"("+data.get(0).getShortCardNo()+")");
            // The logo URL joins the dynamic file base path, "image/", the card's image path and
            // fixed trailing segments; Glide then loads it into ivBankLogo.
            String url=BaseUrl.BASEPATHdynamicFilePath+"image/"+data.get(0).getImagePath()+"/100/-1/-1";
            Glide.with(this).load(url).into(ivBankLogo);
            oneLimit=data.get(0).getOneLimit();
            // Both limits are passed through IsTrue.subZeroAndDot and shown with the "元" suffix.
            tvOneLimit.setText(IsTrue.subZeroAndDot(oneLimit)+"元");
            tvDayLimit.setText(IsTrue.subZeroAndDot(data.get(0).getDailyLimit())+"元");

        }
    }

    /**
     * Dismisses the popup, clears the field and adds the recharged amount to the previous balance;
     * for example, 100.5 + 20 gives 120.5.
     */
    @Override
    public void setRechargeSucc() {
        aliPayWindow.dismiss();
        edtAccount.setText("");
        // The pattern forces two decimals, so 120.5 is formatted as "120.50". Each value is parsed
        // and then formatted again.
        DecimalFormat df   = new DecimalFormat("##########0.00");
        Double availableAmountAdd = Double.parseDouble(availableAmount);
        Double newAvailable = availableAmountAdd + account1;
        Intent intent = new Intent(this, RryRechargeSuccessActivity.class);
        intent.putExtra("bankName",data.get(0).getBankName());
        // The raw "account" extra is overwritten by the formatted value below; only if parsing
        // throws does the raw string remain.
        intent.putExtra("account",""+account);
        intent.putExtra("shortCardNo",data.get(0).getShortCardNo());
        try {
            intent.putExtra("account",df.format(df.parse(String.valueOf(account1))));
            intent.putExtra("newAvailable",df.format(df.parse(String.valueOf(newAvailable))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startActivity(intent);
        // Finishing removes this screen, so going back from the success screen skips it.
        finish();
    }
    /**
     * Offers two choices: "重新输入" opens a fresh password popup for the same amount, and "忘记密码"
     * opens RryCodeRestDealActivity.
     */
    @Override
    public void passwordFail(String msg) {
            aliPayWindow.dismiss();
            CommonAlertDialog mDialog = new CommonAlertDialog(this);
            mDialog.setTitle("");
            mDialog.setCancel("重新输入");
            mDialog.setOk("忘记密码");
            mDialog.setContent(msg);
            mDialog.show();
            // The listener is attached after show(); it only acts on later button clicks.
            mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                @Override
                public void SureClick() {
                    Intent intent = new Intent(RryRechargeActivity.this, RryCodeRestDealActivity.class);
                    startActivity(intent);
                }

                @Override
                public void CancelClick() {
                    aliPayWindow = new AliPayWindow(RryRechargeActivity.this);
                    aliPayWindow.setOnPasswordFinishedListener(RryRechargeActivity.this);
                    aliPayWindow.show(llParent);
                }
            });

    }
    /**
     * Shows the same dialog and choices as passwordFail, with the server message as content.
     */
    @Override
    public void otherFail(String msg) {
        aliPayWindow.dismiss();
        CommonAlertDialog mDialog = new CommonAlertDialog(this);
        mDialog.setTitle("");
        mDialog.setCancel("重新输入");
        mDialog.setOk("忘记密码");
        mDialog.setContent(msg);
        mDialog.show();
        mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                Intent intent = new Intent(RryRechargeActivity.this, RryCodeRestDealActivity.class);
                startActivity(intent);
            }

            @Override
            public void CancelClick() {
                aliPayWindow = new AliPayWindow(RryRechargeActivity.this);
                aliPayWindow.setOnPasswordFinishedListener(RryRechargeActivity.this);
                aliPayWindow.show(llParent);
            }
        });

    }

    /**
     * iv_limit is bound here but falls through to default, so only rl_limit opens the bank-limit
     * page.
     */
    @OnClick({R.id.iv_close, R.id.iv_limit, R.id.btn_submit, R.id.ico_clear_account,R.id.rl_limit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_limit:
                Intent intent = new Intent(this, RryWebViewActivity.class);
                intent.putExtra("pathName", "bankLimit");
                intent.putExtra("titleName", "银行限额");
                startActivity(intent);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                // Recharge runs only when NetworkState.checkNet reports a connection; otherwise a
                // toast asks the user to check the network.
                if (NetworkState.checkNet(this)) {
                    Recharge();
                } else {
                    ToastUtil.show(this, "亲，没网了哦，请检查您的网络");
                }
                break;
            case R.id.ico_clear_account://清空金额
                edtAccount.setText("");
                break;
            default:
                break;
        }
    }
}
