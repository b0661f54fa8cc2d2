/*
 * Runs the withdrawal screen for the first card in the card list passed in the intent, using the
 * available-balance string from the same intent. initData shows the card and its limits, creates
 * the presenter, and asks whether a withdrawal was already made today; isWithdrawFee stores the
 * answer in isFreeCount, which the amount TextWatcher reads to show the amount less a 2-yuan
 * charge. Submit checks the amount against the balance and opens the password window, and onFinish
 * turns the password into a JSON request for the presenter. setWithdrawSucc, passwordFail and
 * otherFail each dismiss that window, so a window must have been shown before they run.
 */
package com.app.renrenying.feature.Personal.View;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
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
import com.app.renrenying.feature.Personal.Bean.RechargeBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawIsFreeReponseBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawIsFreeRequestBean;
import com.app.renrenying.feature.Personal.Contract.WithdrawContract;
import com.app.renrenying.feature.Personal.Presenter.WithdrawPresenter;
import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;
import com.app.renrenying.utils.NetworkState;
import com.app.renrenying.widget.AliPayWindow;
import com.app.renrenying.widget.CommonAlertDialog;
import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnPasswordFinishedListener so that the password window hands the entered password to
 * onFinish, and WithdrawContract.View so that withdrawal and fee-query results arrive through the
 * callbacks below.
 */
public class RryWithdrawActivity extends BaseActivity implements OnPasswordFinishedListener, WithdrawContract.View {
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.ico_clear_account)
    ImageView icoClearAccount;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_oneLimit)
    TextView tvOneLimit;
    @BindView(R.id.tv_dayLimit)
    TextView tvDayLimit;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_availableAmount)
    TextView tvAvailableAmount;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.rl_limit)
    RelativeLayout rlLimit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.iv_close)
    ImageButton ivClose;
    @BindView(R.id.iv_expansion)
    ImageView ivExpansion;
    @BindView(R.id.tv_service_account)
    TextView tvServiceAccount;
    @BindView(R.id.tv_real_account)
    TextView tvRealAccount;
    @BindView(R.id.rl_explain)
    RelativeLayout rlExplain;
    @BindView(R.id.ll_explain)
    ExpandableLinearLayout mExpandLayout;
    @BindView(R.id.ll_availableAmount)
    LinearLayout llAvailableAmount;
    @BindView(R.id.ll_service_charge)
    LinearLayout llServiceCharge;

    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    /**
     * Balance string from the "availableAmount" extra. It is shown as-is, but withDraw and
     * setWithdrawSucc parse it with Double.parseDouble, so it must hold a plain number.
     */
    private String availableAmount;
    /**
     * Only element 0 is ever read, here and in the request and success screens, so the list passed
     * in must not be empty.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> data = new ArrayList<>();
    private WithdrawContract.Presenter mPresenter;
    /**
     * A new window is created on each submit and on each retry after a wrong password; the result
     * callbacks dismiss the current one.
     */
    private AliPayWindow aliPayWindow;
    private String bindId = "";
    private String amount = "";
    private String tradePwd = "";
    private String ordId = "";
    private String orderNo;
    /**
     * 输入的提现金额
     */
    private Double account1 = 0.00;

    /**
     * 可用余额
     */
    private Double accountLimit = 0.00;
    /**
     * Single-withdrawal limit of card 0, parsed in initData; it is 0.00 when the card gives no
     * limit.
     */
    private Double accountOneLimitl = 0.00;
    /**
     * Trimmed text of the amount field, re-read in withDraw and setWithdrawSucc. It is sent
     * unchanged as the request amount.
     */
    private String account;
    /**
     * Amount minus the 2-yuan charge, rounded to cents. For example, an input of 100.5 gives 98.5.
     */
    private Double realAccount = 0.00;      //实际提现金额
    private boolean isExplain;          //说明区域是否已展开

    private List<WithdrawIsFreeReponseBean.BodyBean.DataBean> isFreeList = new ArrayList<>();       //查询当天一天是否提交过提现
    /**
     * Stays 0 until the fee query answers, so until then the amount field never shows the charge
     * row.
     */
    private int isFreeCount;    //根据isFreeList记录的次数

    @Override
    protected int initLayout() {
        return R.layout.rry_new_activity_withdraw;

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The span covers the whole hint, so the hint keeps a fixed 15-unit size whatever text
        // size the field uses.
        SpannableString ss = new SpannableString("请输入提现金额");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//15sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtAccount.setHint(new SpannedString(ss));
        ivExpansion.setBackgroundResource(R.mipmap.small_arrow);

    }

    @Override
    protected void initData() {
        availableAmount = getIntent().getStringExtra("availableAmount");
        tvAvailableAmount.setText(availableAmount);
        // The cast needs the extra to have been put as an ArrayList; any other Serializable type
        // fails here.
        data = (ArrayList<BindCardReceiveBean.BodyBean.DataBean>) getIntent().getSerializableExtra("listData");
        tvBankName.setText(data.get(0).getBankName() + "(" + data.get(0).getShortCardNo() + ")");
        // Limit text is built only when both limits are non-empty; if either is missing, both
        // lines show 0.
        if (!TextUtils.isEmpty(data.get(0).getOneLimitWithdraw()) && !TextUtils.isEmpty(data.get(0).getDailyLimitWithdraw())) {
            String oneLimitWithdraw = "0";
            String dailyLimitWithdraw = "0";
            if (data.get(0).getOneLimitWithdraw() != null) {
                oneLimitWithdraw = IsTrue.subZeroAndDot(data.get(0).getOneLimitWithdraw());
            }
            if (data.get(0).getDailyLimitWithdraw() != null) {
                dailyLimitWithdraw = IsTrue.subZeroAndDot(data.get(0).getDailyLimitWithdraw());
            }

            tvOneLimit.setText("单笔限额:" + oneLimitWithdraw + "元");
            tvDayLimit.setText("日累计限额:" + dailyLimitWithdraw + "元");
        } else {
            tvOneLimit.setText("单笔限额: 0元");
            tvDayLimit.setText("日累计限额: 0元");
        }


        // Double.valueOf throws on a non-numeric limit, and nothing here catches it.
        if (!TextUtils.isEmpty(data.get(0).getOneLimitWithdraw())) {
            accountOneLimitl = Double.valueOf(data.get(0).getOneLimitWithdraw());
        } else {
            accountOneLimitl = 0.00;
        }

        String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + data.get(0).getImagePath() + "/100/-1/-1";
        Glide.with(this).load(url).into(ivBankLogo);
        // The presenter must exist before withDrawIsFree, because that method sends its request
        // through mPresenter.
        mPresenter = new WithdrawPresenter(this);
        withDrawIsFree();

        /**
         * \\d 表示的数字不包括.    需要用[]，D表示任什么都不包括
         */
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each correction calls setText, which runs this method again on the shortened text.
            // The rules are: at most 9 integer digits, at most 2 decimals, no leading zero before
            // another digit, and only digits and dots.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                CharSequence s = charSequence;
                if (s.toString().contains(".")) {
                    // When the integer part is longer than 9 characters, the first 9 are kept plus
                    // everything from the dot on. For example, "1234567890.5" becomes
                    // "123456789.5", with the cursor placed at 9.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        edtAccount.setText(s);
                        edtAccount.setSelection(9);
                    }
                } else {
                    // Without a dot the whole text is cut to 9 characters, so "1234567890" becomes
                    // "123456789".
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        edtAccount.setText(s);
                        edtAccount.setSelection(9);
                    }
                }

                // 判断小数点后只能有两位
                if (s.toString().contains(".")) {
                    // Characters after the dot are counted as length minus 1 minus the dot index.
                    // For "12.345" that is 6 - 1 - 2 = 3, which is over 2, so the text becomes
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edtAccount.setText(s);
                        edtAccount.setSelection(s.length());
                    }
                }
                // 如果第一个字符是0且后面不是小数点，只保留0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    // "05" becomes "0", while "0.5" is left alone because its second character is
                    // the dot.
                    edtAccount.setText(s.subSequence(0, 1));
                    edtAccount.setSelection(1);
                }
                else {
                    // Any character other than a digit or a dot empties the field. Text with
                    // several dots passes this check, and parsing it below falls into the catch,
                    // which sets the result to 0.
                    Pattern pattern = Pattern.compile("[0-9.]*");
                    Matcher matcher = pattern.matcher(s);
                    if (!matcher.matches()){
                        edtAccount.setText("");
                        return;
                    }
                    if (s.length() > 0) {
                        icoClearAccount.setVisibility(View.VISIBLE);
                        // Once the day's count is known to be positive, the net-amount row
                        // replaces the balance row while the user types.
                        if(isFreeCount > 0){        //今天已提交过提现，实际到账扣除2元
                            llServiceCharge.setVisibility(View.VISIBLE);
                            llAvailableAmount.setVisibility(View.INVISIBLE);
                            try {
                                // Math.round works on cents and returns a long, which is then
                                // divided by 100.0. For "100.5": (100.5 - 2) * 100 = 9850, which
                                // gives 98.5.
                                realAccount = Math.round((Double.valueOf(String.valueOf(s)) - 2.00) * 100) / 100.0;
                            } catch (NumberFormatException e) {
                                realAccount = 0.0;
                            }
                            // For amounts of 2 or less the net result is not positive, so the net
                            // field is left blank instead of showing zero or a negative value.
                            if(realAccount > 0.0){
                                tvRealAccount.setText(String.valueOf(realAccount) + "元");
                            }
                            else {
                                tvRealAccount.setText("");
                            }
                        }
                        else {
                            llServiceCharge.setVisibility(View.INVISIBLE);
                            llAvailableAmount.setVisibility(View.VISIBLE);
                        }
                        tvAvailableAmount.setText(availableAmount);
                    } else {
                        // An empty field hides the clear icon and shows the balance row again,
                        // whatever isFreeCount holds.
                        icoClearAccount.setVisibility(View.GONE);
                        llServiceCharge.setVisibility(View.INVISIBLE);
                        llAvailableAmount.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.iv_close, R.id.btn_submit, R.id.ico_clear_account, R.id.iv_limit, R.id.rl_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                // The request is built only when NetworkState reports a connection; otherwise only
                // a toast is shown.
                if (NetworkState.checkNet(this)) {
                    withDraw();
                } else {
                    ToastUtil.show(this, "亲，没网了哦，请检查您的网络");
                }
                break;
            case R.id.ico_clear_account:
                edtAccount.setText("");
                break;
            case R.id.iv_limit:
                Intent intent = new Intent(this, RryWebViewActivity.class);
                intent.putExtra("pathName", "bankLimit");
                intent.putExtra("titleName", "银行限额");
                startActivity(intent);
                break;
            case R.id.rl_explain:
                // isExplain is true while the explanation is open. Each toggle rotates the arrow
                // between 0 and -90 degrees and flips the flag, so the flag and the layout change
                // state together.
                ivExpansion.setBackgroundResource(R.mipmap.small_arrow_down);
                mExpandLayout.toggle();
                if(isExplain){
                    createRotateAnimator(ivExpansion,0f,-90f).start();
                    isExplain = false;
                }
                else {
                    createRotateAnimator(ivExpansion, -90f, 0f).start();
                    isExplain = true;
                }
                break;
        }
    }
    /**
     * Returns an unstarted 300 ms rotation of target between the two angles, using an interpolator
     * from the expandable-layout library; callers start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
    @Override
    protected void initListener() {

    }

    //输入不为空时可以提交
    private Boolean isSubmit() {
        // An empty field returns false; any other text returns true and also switches the submit
        // button background.
        Boolean isPhoto = true;
        account = edtAccount.getText().toString().trim();
        if (account.equals("")) {
            isPhoto = false;
        } else {
            btnSubmit.setBackgroundResource(R.mipmap.rry_btn_1);
        }
        return isPhoto;
    }


    private void withDraw() {
        account = edtAccount.getText().toString().trim();
        if (account.equals("")) {
            ToastUtil.show(this, "请输入提现金额");
        } else {
            try {
                // Text such as "1.2.3" gets past the input filter but fails to parse here, so it
                // gets the same prompt as an empty field.
                account1 = Double.parseDouble(account);
            } catch (NumberFormatException e) {
                ToastUtil.show(this, "请输入提现金额");
                return;
            }
            accountLimit = Double.parseDouble(availableAmount);
            // An amount equal to the balance is allowed; only a larger amount is refused.
            if (account1 > accountLimit) {
                ToastUtil.show(this, "您输入的金额已超过余额,请重新输入");
            } else {
                //隐藏键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed first so that the password window shown over llParent is
                // not covered by it.
                View focusView = getCurrentFocus();
                if (focusView != null)
                    im.hideSoftInputFromWindow(focusView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                aliPayWindow = new AliPayWindow(RryWithdrawActivity.this);
                aliPayWindow.setOnPasswordFinishedListener(RryWithdrawActivity.this);
                aliPayWindow.show(llParent);
            }
        }
    }


    @Override
    public void onFinish(String passwrod) {
        // Called by AliPayWindow with the entered password; this is the only path that sends a
        // withdrawal request.
        setWithdrawAmount(passwrod);
    }

    private void setWithdrawAmount(String passwrod) {
        account = edtAccount.getText().toString().trim();
        // Card 0's bindId tells the server which card to pay out to; the amount sent is the raw
        // field text, not the parsed value.
        bindId = data.get(0).getBindId();
        orderNo = data.get(0).getOrderNo();
        tradePwd = passwrod;
        RechargeBean rechargeBean = new RechargeBean();
        HeadBean headBean = new HeadBean();
        RechargeBean.BodyBean bodyBean = new RechargeBean.BodyBean();
        RechargeBean.BodyBean.ParamBean paramBean = new RechargeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setService("dataService");
        headBean.setServiceCode("userWithdraw");
        headBean.setVersion("1.2.0");
        paramBean.setBindId(bindId);
        paramBean.setAmount(account);
        paramBean.setTradePwd(tradePwd);
        bodyBean.setParam(paramBean);
        rechargeBean.setBody(bodyBean);
        rechargeBean.setHead(headBean);
        Gson gson = new Gson();
        String json = gson.toJson(rechargeBean);
        // The JSON string goes to the presenter; this class reacts to its outcome only in
        // setWithdrawSucc, passwordFail and otherFail.
        mPresenter.setWithdraw(json);


    }

    //查询用户本日是否有过提现操作
    private void withDrawIsFree(){
        // Builds a dataQuery/isWithdrawFee request carrying this device's info. It runs once, from
        // initData, and its answer is handled in isWithdrawFee.
        HeadBean headBean = new HeadBean();
        WithdrawIsFreeRequestBean bean = new WithdrawIsFreeRequestBean();
        WithdrawIsFreeRequestBean.BodyBean bodyBean = new WithdrawIsFreeRequestBean.BodyBean();
        //获取手机很多信息
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setService("dataQuery");
        headBean.setServiceCode("isWithdrawFee");
        bodyBean.setDeviceInfo(deviceInfo);
        bean.setHead(headBean);
        bean.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        mPresenter.isWithdrawFee(json);
    }

    @Override
    public void setWithdrawSucc() {
        // The new balance is worked out here rather than fetched. For example, a balance of
        // "500.00" less account1 = 120.5 gives 379.5, which is formatted as "379.50".
        aliPayWindow.dismiss();
        edtAccount.setText("");
        // The pattern forces at least one integer digit and exactly two decimals, so 0.5 is
        // formatted as "0.50".
        DecimalFormat df = new DecimalFormat("##########0.00");

        Double availableAmountAdd = Double.parseDouble(availableAmount);
        Double newAvailable = availableAmountAdd - account1;

        Intent intent = new Intent(RryWithdrawActivity.this, RryWithdrawSuccessActivity.class);
        intent.putExtra("bankName", data.get(0).getBankName());
        intent.putExtra("account", "" + account);
        intent.putExtra("shortCardNo", data.get(0).getShortCardNo());
        try {
            // This overwrites the raw "account" extra put above with the formatted value; if
            // parsing or formatting throws, both extras are sent empty.
            intent.putExtra("account", df.format(df.parse(String.valueOf(account1))));
            intent.putExtra("newAvailable", df.format(df.parse(String.valueOf(newAvailable))));
        } catch (Exception e) {
            intent.putExtra("account", "");
            intent.putExtra("newAvailable", "");
        }
        startActivity(intent);
        // The screen closes after starting the success screen, so Back does not return to a form
        // that has already been submitted.
        finish();
    }

    @Override
    public void isWithdrawFee(WithdrawIsFreeReponseBean reponseBean) {
        // An empty list leaves isFreeCount as it was, which is 0 on first load; only the first
        // entry's count is used.
        isFreeList = reponseBean.getBody().getData();
        if(isFreeList.size() > 0){      //已经有提交过提现操作了
           isFreeCount = isFreeList.get(0).getCount();
        }
    }

    @Override
    public void passwordFail(String msg) {
        // The dialog offers two ways out: Cancel opens a fresh password window so the user can
        // retry, and OK opens the password-reset screen while leaving this screen in place.
        aliPayWindow.dismiss();
        CommonAlertDialog mDialog = new CommonAlertDialog(RryWithdrawActivity.this);
        mDialog.setCancel("重新输入");
        mDialog.setOk("忘记密码");
        mDialog.setContent(msg);
        mDialog.show();
        mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                Intent intent = new Intent(RryWithdrawActivity.this, RryCodeRestDealActivity.class);
                startActivity(intent);
            }

            @Override
            public void CancelClick() {
                aliPayWindow = new AliPayWindow(RryWithdrawActivity.this);
                aliPayWindow.setOnPasswordFinishedListener(RryWithdrawActivity.this);
                aliPayWindow.show(llParent);
            }
        });
    }

    @Override
    public void otherFail(String msg) {
        // Other failures only close the password window; msg is not shown, and the typed amount
        // stays in the field.
        aliPayWindow.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page and session tracking, matched by the onPageEnd and onPause calls in onPause.
        MobclickAgent.onPageStart("RryWithdrawActivity");
        MobclickAgent.onResume(this);         //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryWithdrawActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
