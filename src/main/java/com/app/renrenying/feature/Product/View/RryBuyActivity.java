/*
 * Runs the purchase screen for one lending product. The launching Intent supplies the product
 * terms, and each edit of the amount field is checked against them. BuyPresenter is asked for
 * coupons, balance, bound cards and the expected return; each request is Gson JSON built from a
 * HeadBean and a body holding DeviceInfo and parameters, and each reply returns through a
 * BuyContract.View callback. On resume, getUserBalance leads on to getCardList while getCoupon
 * runs alongside. Edits post splashhandler, which validates the amount and calls getCalcula, and
 * only CalculaSucc sets canInvestOperate, which the pay button needs. A confirmed password goes to
 * buyFixed or withholdPayAndBuy, whose replies trigger getInvestStatus before the success screen
 * opens.
 */
package com.app.renrenying.feature.Product.View;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.View.OnPasswordFinishedListener;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.LoginAndRegister.View.RryAgreementActivity;
import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;
import com.app.renrenying.feature.Personal.View.RryRechargeActivity;
import com.app.renrenying.feature.Product.Adapter.ChoosePayMethodAdapter;
import com.app.renrenying.feature.Product.Bean.BuyFixedReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyFixedRequestBean;
import com.app.renrenying.feature.Product.Bean.CalculateReceiveBean;
import com.app.renrenying.feature.Product.Bean.CalculateRequestBean;
import com.app.renrenying.feature.Product.Bean.InvestStatusReceiveBean;
import com.app.renrenying.feature.Product.Bean.InvestStatusRequestBean;
import com.app.renrenying.feature.Product.Bean.MyBindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponRequestBean;
import com.app.renrenying.feature.Product.Bean.UserBalanceReceiveBean;
import com.app.renrenying.feature.Product.Bean.UserBalanceRequestBean;
import com.app.renrenying.feature.Product.Contract.BuyContract;
import com.app.renrenying.feature.Product.Presenter.BuyPresenter;
import com.app.renrenying.widget.AliPayWindow;
import com.app.renrenying.widget.CommonAlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tsy.sdk.myutil.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is kept in the fields declared after initData: the product terms, the coupon lists,
 * the chosen coupon, the payment method and the last parsed amount moneyF. The posted validation
 * task, the click handler and the presenter callbacks all share these fields, and all of them run
 * on the main thread.
 */
public class RryBuyActivity extends BaseActivity implements OnPasswordFinishedListener, BuyContract.View {

    /**
     * Also serves as a status label: splashhandler, the pay-method popup and getUserBalanceSucc
     * all rewrite its text to either the payable amount or an insufficient-balance prompt.
     */
    @BindView(R.id.btn_pay_or_band)
    Button btn_pay_or_band;
    @BindView(R.id.img_bank_icon)
    ImageView imgBankIcon;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_paymethod_select)
    LinearLayout ll_paymethod_select;
    @BindView(R.id.rl_paymethod)
    RelativeLayout rl_paymethod;
    @BindView(R.id.title_left)
    LinearLayout titleLeft;
    @BindView(R.id.txv_bank_name)
    TextView txvBankName;
    /**
     * Holds the amount with thousands commas; every reader removes the commas before calling
     * Double.parseDouble.
     */
    @BindView(R.id.txv_buy_money)
    EditText txvBuyMoney;
    @BindView(R.id.txv_cancel)
    TextView txvCancel;
    @BindView(R.id.txv_clear_money)
    TextView txvClearMoney;
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_more_red_envelopes)
    TextView txvMoreRedEnvelopes;
    /**
     * Shows either the count of usable coupons or the effect of the selected coupon, a deduction
     * in yuan for type "2" or a rate increase in percent for type "5".
     */
    @BindView(R.id.txv_num_red)
    TextView txvNumRed;
    @BindView(R.id.txv_right)
    ImageView txvRight;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.txv_agree)
    public TextView txv_agree;
    @BindView(R.id.txv_balance)
    TextView txv_balance;
    @BindView(R.id.txv_buy_msg)
    TextView txv_buy_msg;
    @BindView(R.id.txv_check)
    public TextView txv_check;
    /**
     * Shows either the expected return or the current validation error. The same HTML string is
     * kept in incomInfo so that the pay button can toast it.
     */
    @BindView(R.id.txv_earn)
    TextView txv_earn;
    @BindView(R.id.txv_limit_amount)
    TextView txv_limit_amount;
    @BindView(R.id.txv_term)
    public TextView txv_term;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_buy;
    }

    @Override
    protected void initView() {
        // Must run before any bound view is touched, because it also wires the @OnClick dispatch
        // to onViewClicked.
        ButterKnife.bind(this);
        FontUtils.getInstant(this).setFontTypeFace(txvMoreRedEnvelopes);
        FontUtils.getInstant(this).setFontTypeFace(txvClearMoney);
        // Returns false so the EditText still handles the touch itself, which takes focus and
        // opens the keyboard. The listener only makes the cursor visible on the first down event.
        txvBuyMoney.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    txvBuyMoney.setCursorVisible(true);
                return false;
            }
        });
        txvBuyMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the comma-free text with StringUtils.touzi_ed_values22. When they
                // differ, the field is replaced with the addComma output and the cursor moves to
                // the end. Calling setText inside afterTextChanged re-enters this same watcher, so
                // the comparison runs again on the new text.
                if (!StringUtils.touzi_ed_values22.equals(txvBuyMoney.getText().toString().trim().replaceAll(",", ""))) {
                    txvBuyMoney.setText(StringUtils.addComma(txvBuyMoney.getText().toString().trim().replaceAll(",", ""), txvBuyMoney));
                    txvBuyMoney.setSelection(StringUtils.addComma(txvBuyMoney.getText().toString().trim().replaceAll(",", ""), txvBuyMoney).length());
                } else {
                    lastTime = System.currentTimeMillis();
                    // Validation is posted to the main-thread Handler rather than run inline, so
                    // it runs after the current text-change dispatch has finished.
                    handler.post(new splashhandler());
                }
            }
        });
        // Read once per screen. A null value disables the pay-method chooser, skips loading the
        // card list in getUserBalanceSucc and skips the card-limit check in the pay handler.
        userAccountStatusBean = GlobalApp.getInstance().getUserAccountStatusDataBean();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance and coupons are fetched again on every resume, so coming back from the recharge
        // screen refreshes the balance and the insufficient-balance decision. Both calls use
        // buyPresenter, which initData creates, so initData must have run before the first resume.
        getUserBalance();
        getCoupon();
        MobclickAgent.onPageStart("RryBuyActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBuyActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData() {
        // The presenter receives this activity as its BuyContract.View, and all network replies
        // arrive through the ...Succ callbacks below.
        buyPresenter = new BuyPresenter(this);
        intent = getIntent();
        bidName = intent.getStringExtra("bidName");
        minBidAmt = intent.getStringExtra("minBidAmt");
        maxBidAmt = intent.getStringExtra("maxBidAmt");
        subsistingBeginDate = intent.getStringExtra("subsistingBeginDate");
        // Rates arrive as float extras and default to 0.00 when absent. The other terms are
        // strings that are parsed later, so canInvestAmt, minBidAmt, maxBidAmt and stepAmount must
        // be numeric strings or parsing throws.
        annualRate = intent.getFloatExtra("annualRate", 0.00f);
        subsidyRate = intent.getFloatExtra("subsidyRate", 0.00f);
        bid = intent.getStringExtra("bid");
        productId = intent.getStringExtra("productId");
        stepAmount = intent.getStringExtra("stepAmount");
        repayWay = intent.getStringExtra("repayWay");
        deadline = intent.getStringExtra("deadline");
        deadlineType = intent.getStringExtra("deadlineType");
        rateType = intent.getStringExtra("rateType");
        canInvestAmt = intent.getStringExtra("canInvestAmt");
        personnelChannel = intent.getStringExtra("personnelChannel");

        txvTitleDetails.setText(bidName);
        incomInfo = "<font color='#999999'>可获回报</font><font color='#ff8605'>0.00</font><font color='#999999'>元</font>";
        txv_earn.setText(Html.fromHtml(incomInfo));

        // A personnelChannel of "01" shows a once-only notice with a 50,000 cap; splashhandler
        // repeats this check on every validation pass.
        if ("01".equals(personnelChannel))
            txv_buy_msg.setText("仅限一次 最高可出借5万");
        else
            txv_buy_msg.setText("");

        // The summed annual rate sent to profitCalculation, for example 8.0 plus 0.5 gives 8.5.
        // Clearing the amount sets it to the same sum again.
        rate = annualRate + subsidyRate;

        // When less remains than the minimum, the minimum is lowered to what remains. For example,
        // 300 remaining against a 1000 minimum makes 300 the minimum, so the last portion can
        // still be bought. Both the label and splashhandler use this adjusted value.
        if (Double.parseDouble(canInvestAmt)<Double.parseDouble(minBidAmt)){
            minBidAmt = canInvestAmt;
        }
        txv_limit_amount.setText("最低加入金额" + IsTrue.subZeroAndDot(minBidAmt) + "元    " + IsTrue.subZeroAndDot(stepAmount) + "元递增");
    }

    private Intent intent;
    private String bidName = "";
    /**
     * May be replaced by canInvestAmt in initData.
     */
    private String minBidAmt = "";
    private String maxBidAmt = "";
    private String subsistingBeginDate = "";
    private Float subsidyRate = 0.00f;
    private Float annualRate = 0.00f;
    private Float rate = 0.00f;
    private String bid = "";
    private String productId = "";
    private String stepAmount = "";
    private String repayWay = "";
    private String deadline = "";
    private String deadlineType = "";
    private String rateType = "";
    private String personnelChannel = "";
    private String canInvestAmt;

    private Handler handler = new Handler();


    /**
     * myCouponReceiveBean is the working list: checkCoupon reorders it and flags availability, and
     * the coupon dialog shows it. myCouponReceiveBeanFirst keeps the reply order and refills the
     * working list when the amount is cleared. Both lists hold the same bean objects, so flag
     * changes appear in both.
     */
    private List<MyCouponReceiveBean.BodyBean.DataBean> myCouponReceiveBean = new ArrayList<>();
    private List<MyCouponReceiveBean.BodyBean.DataBean> myCouponReceiveBeanFirst = new ArrayList<>();
    /**
     * Scratch buffers, emptied and rebuilt by each checkCoupon call.
     */
    private List<MyCouponReceiveBean.BodyBean.DataBean> truelist = new ArrayList<>();
    private List<MyCouponReceiveBean.BodyBean.DataBean> falseList = new ArrayList<>();

    private BuyPresenter buyPresenter;
    private long lastTime = 0;

    /**
     * Starts as an empty bean. Code throughout treats a bean with a null coupon type as no coupon,
     * and splashhandler sets this field to null once the amount drops below the coupon's
     * LeastUseAmount.
     */
    private MyCouponReceiveBean.BodyBean.DataBean couponSelectedBean = new MyCouponReceiveBean.BodyBean.DataBean();

    /**
     * Set true only in CalculaSucc and set false by each failed range check in splashhandler; the
     * pay button refuses to proceed while it is false.
     */
    private boolean canInvestOperate = false;

    /**
     * lastMoney is the comma-free text last read. moneyF, below, is its parsed value, which feeds
     * the payable label and both purchase requests.
     */
    private String lastMoney = "0";
    /**
     * value1 and value2 hold the totalInterest strings from the count 1 and count 2 calculation
     * replies.
     */
    private String value1;
    private String value2;

    /**
     * Kept as the server's string. It stays "0.00" until the balance reply arrives, or when that
     * reply has no records.
     */
    private String AvailableAmount = "0.00";
    /**
     * Set when choosing a coupon with an empty field fills in the coupon's minimum. It tells the
     * next splashhandler pass to skip the coupon label update once.
     */
    private boolean isEmptyselected = false;

    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    private AliPayWindow aliPayWindow;
    /**
     * "1" means bound card and "2" means balance, matching the payWayType values assigned in
     * getMyBindCardListSucc. It is reset to "2" on each balance reply.
     */
    private String payMethod = "2";
    private MyBindCardReceiveBean myBindCardReceiveBean;
    /**
     * Holds the card option first and the balance option second. It is filled only when at least
     * one card is bound.
     */
    private List<MyBindCardReceiveBean.BodyBean.DataBean> payWayBean ;
    private UserAccountStatusBean.BodyBean.DataBean userAccountStatusBean;
    /**
     * Always gives two decimals and at least one integer digit, for example 980.5 gives "980.50"
     * and 0.5 gives "0.50".
     */
    DecimalFormat df = new DecimalFormat("##########0.00");
    private String incomInfo;
    private Double moneyF;
    private String innum;

    private String isAuthPay;
    /**
     * Toggled by txv_check; payment is refused while it is false.
     */
    private Boolean agreeState = true;

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.txv_left, R.id.rlay_red_select, R.id.txv_clear_money, R.id.btn_pay_or_band, R.id.txv_term, R.id.rl_paymethod, R.id.txv_agree, R.id.txv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.txv_check:
                // Flips the agreement flag and swaps the check icon to match.
                agreeState = !agreeState;
                if (agreeState) {
                    txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_press, 0, 0, 0);
                } else {
                    txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_normal, 0, 0, 0);
                }
                break;
            case R.id.txv_agree:
                intent = new Intent(this, RryAgreementActivity.class);
                intent.putExtra("type", "05");
                startActivity(intent);
                break;
            case R.id.txv_clear_money:
                // Clearing the field fires the watcher, whose splashhandler pass resets the
                // button, the return text and the coupon list.
                txvBuyMoney.setText("");
                rate = annualRate + subsidyRate;
                break;
            case R.id.rlay_red_select:
                selectCoupon();
                break;
            case R.id.rl_paymethod:
                // Nothing happens for an unknown status or a member of type "1";
                // getUserBalanceSucc also hides the selector row for type "1".
                if (userAccountStatusBean == null)
                    return;
                if ("1".equals(userAccountStatusBean.getMemberType())) {
                    return;
                }
                // showPopu creates pop and ll_popup, so it must run before the animation and
                // showAtLocation calls that use them.
                showPopu();
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.txv_term:
                intent = new Intent(this, RryAgreementActivity.class);
                intent.putExtra("type", "04");
                startActivity(intent);
                break;
            case R.id.btn_pay_or_band:
                try {
                    // Checks run in order: empty amount, pending or failed calculation, card
                    // single limit, balance shortfall, then agreement. The first failure stops the
                    // tap.
                    String buyMoney = txvBuyMoney.getText().toString().replace(",", "");
                    if (buyMoney == null || "".equals(buyMoney)) {
                        ToastUtil.show(this, "请输入金额");
                        return;
                    }
                    if (!canInvestOperate) {
                        // While canInvestOperate is false, incomInfo holds the validation message,
                        // or the zero-return text before any calculation. Html.fromHtml strips the
                        // tags so the toast shows plain text.
                        ToastUtil.show(this, String.valueOf(Html.fromHtml(incomInfo)));
                        return;
                    }
                    if (userAccountStatusBean != null && "2".equals(userAccountStatusBean.getMemberType())) {
                        // A type "2" member paying by card cannot exceed the first bound card's
                        // single-payment limit; for example, a limit of "5000" stops an amount of
                        // 6000. A null or empty limit skips this check.
                        if ("1".equals(payMethod) &&
                                myBindCardReceiveBean.getBody().getData().get(0).getOneLimit() != null && !"".equals(myBindCardReceiveBean.getBody().getData().get(0).getOneLimit())&&
                                Double.parseDouble(buyMoney) > Double.parseDouble(myBindCardReceiveBean.getBody().getData().get(0).getOneLimit())) {
                            ToastUtil.show(this, "超过该卡单笔限额");
                            return;
                        }
                    }
                    // A balance payment larger than the available amount opens the recharge screen
                    // with the current balance, and onResume fetches the balance again on return.
                    if (Double.parseDouble(buyMoney) > Double.parseDouble(AvailableAmount)&&
                            "2".equals(payMethod)) {
                        Intent intent = new Intent(this, RryRechargeActivity.class);
                        intent.putExtra("availableAmount", AvailableAmount);
                        startActivity(intent);
                        return;
                    }
                    if(!agreeState){
                        ToastUtil.show(this, "请先阅读勾选同意后，在进行投资");
                        return;
                    }
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View focusView = getCurrentFocus();
                    if (focusView != null)
                        im.hideSoftInputFromWindow(focusView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new AliPayWindow is created for each attempt, and its entered password
                    // comes back through onFinish.
                    aliPayWindow = new AliPayWindow(this);
                    aliPayWindow.setOnPasswordFinishedListener(this);
                    aliPayWindow.show(llParent);
                } catch (Exception e) {
                    Log.e("mynet", "********************88" + e);
                }
                break;
        }
    }

    /**
     * 选择红包
     */
    private void selectCoupon() {
        for (int i = 0; i < myCouponReceiveBean.size(); i++) {
            Log.i("mynet", "########################" + myCouponReceiveBean.get(i).isSelected());
        }
        // The dialog shows the working list in the order checkCoupon left it, with usable coupons
        // first.
        CouponSelectedDialog c = new CouponSelectedDialog(this, myCouponReceiveBean);
        /***
         * setCanceledOnTouchOutside(), 这个方法默认为true, 代表着当点击 Dialog 之外的屏幕区域时, Dialog 将会被取消显示。
         * 我们需要针对我们的业务来决定使用哪种状态.
         * */
        c.setCanceledOnTouchOutside(false);
        // Also blocks the back key, so the dialog closes only through its own buttons.
        c.setCancelable(false);
        c.setMakeSureClickListener(new CouponSelectedDialog.CouponSelectedClickListener() {
            @Override
            public void CouponContent(int position) {
                // The amount is read before this callback changes the field.
                String money = txvBuyMoney.getText().toString().replace(",", "");
                couponSelectedBean = myCouponReceiveBean.get(position);
                myCouponReceiveBean.get(position).setSelected(true);
                if (myCouponReceiveBean.get(position).getCouponType().equals("2")) {
                    txvNumRed.setText("抵扣" + myCouponReceiveBean.get(position).getShowValue() + "元");
                    // Setting the same text again fires the watcher, so splashhandler recomputes
                    // the payable amount with the deduction applied.
                    txvBuyMoney.setText(money);

                } else if (myCouponReceiveBean.get(position).getCouponType().equals("5")) {
                    txvNumRed.setText("加息" + myCouponReceiveBean.get(position).getShowValue() + "%");
                }
                // With an empty field, the field is filled with the coupon's LeastUseAmount, which
                // fires the watcher. isEmptyselected makes that pass leave alone the label set
                // here.
                if (money.equals("")) {
                    isEmptyselected = true;
                    txvBuyMoney.setText(IsTrue.subZeroAndDot(myCouponReceiveBean.get(position).getLeastUseAmount()));
                } else {
                    isEmptyselected = false;
                    moneyF = Double.parseDouble(money);
                    //加入金额必需为步增金额的整数倍
                    Double step = Double.parseDouble(stepAmount);
                    // The return is requested here only for an amount that passes the step,
                    // remaining, minimum and maximum checks, for example 1500 with a step of 100,
                    // since 1500 % 100 is 0.
                    if (moneyF % step == 0 && moneyF <= Double.parseDouble(canInvestAmt)
                            && moneyF >= Double.parseDouble(minBidAmt) && moneyF <= Double.parseDouble(maxBidAmt))
                        getCalcula(String.valueOf(rate), money, 1);
                }
            }

            @Override
            public void getCoupon() {

            }
        });

        c.show();

    }

    /***
     * 检查红包是否可用
     *
     * @param money
     */
    private void checkCoupon(String money) {
        // Clears every selected flag and marks each coupon usable when the amount reaches its
        // LeastUseAmount, with an empty minimum read as 0.0. The working list is rebuilt with
        // usable coupons first, each group keeping its previous order. For example, 500 against
        // minimums of 100, 1000 and "" keeps 100 and "" and moves 1000 to the end. A null or empty
        // amount marks all coupons usable.
        falseList.clear();
        truelist.clear();
        if (money != null && !"".equals(money)) {
            for (int i = 0; i < myCouponReceiveBean.size(); i++) {
                Double moneyF = Double.parseDouble(money);
                Double limitM = Double.parseDouble(myCouponReceiveBean.get(i).getLeastUseAmount().equals("") ? "0.0" : myCouponReceiveBean.get(i).getLeastUseAmount());
                myCouponReceiveBean.get(i).setSelected(false);
                if (moneyF < limitM) {
                    myCouponReceiveBean.get(i).setIsaAailable(false);
                    falseList.add(myCouponReceiveBean.get(i));
                } else {
                    myCouponReceiveBean.get(i).setIsaAailable(true);
                    truelist.add(myCouponReceiveBean.get(i));
                }
            }
            // The working list is cleared only after the loop; the scratch lists still reference
            // every bean, so none are lost.
            myCouponReceiveBean.clear();
            myCouponReceiveBean.addAll(truelist);
            myCouponReceiveBean.addAll(falseList);
        } else {
            for (int i = 0; i < myCouponReceiveBean.size(); i++) {
                myCouponReceiveBean.get(i).setSelected(false);
                myCouponReceiveBean.get(i).setIsaAailable(true);
                truelist.add(myCouponReceiveBean.get(i));
            }
            myCouponReceiveBean.clear();
            myCouponReceiveBean.addAll(truelist);
            myCouponReceiveBean.addAll(falseList);
        }

    }

    /**
     * One validation pass, posted by the watcher for the current text. It updates the button
     * label, coupon state and return text, then either blocks payment or requests a profit
     * calculation.
     */
    class splashhandler implements Runnable {
        public void run() {
            lastMoney = txvBuyMoney.getText().toString().replace(",", "");
            if (!lastMoney.equals("") && lastMoney != null) {
                moneyF = Double.parseDouble(lastMoney);
                //加入金额必需为步增金额的整数倍
                Double step = Double.parseDouble(stepAmount);
                Double limitMoney = Double.parseDouble(minBidAmt);
                Double canInvestD = Double.parseDouble(canInvestAmt);
                // Paying from balance with an amount above AvailableAmount shows the recharge
                // prompt. Otherwise the label shows the payable amount after any deduction coupon,
                // for example 1000 minus a showValue of 20 gives "980.0", which df formats as
                // "980.00".
                if (Double.parseDouble(lastMoney)>Double.parseDouble(AvailableAmount)&&
                        "2".equals(payMethod)) {
                    btn_pay_or_band.setText("余额不足,请充值");
                } else {
                    String payAmount ;
                    if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null) {
                        if (couponSelectedBean.getCouponType().equals("2")) {
                            String money = String.valueOf(moneyF - Double.parseDouble(couponSelectedBean.getShowValue()));
                            payAmount = money;
                        } else {
                            payAmount = String.valueOf(moneyF);
                        }
                    } else {
                        payAmount = String.valueOf(moneyF);
                    }
                    btn_pay_or_band.setText("确认出借" + IsTrue.subZeroAndDot(df.format(Double.parseDouble(payAmount))) + "元");
                }
                // checkCoupon runs first so that the usable count below matches the current
                // amount.
                checkCoupon(lastMoney);
                if (isEmptyselected) {
                    isEmptyselected = false;
                } else if (couponSelectedBean != null && !"".equals(couponSelectedBean)) {
                    String LeastUseAmount = couponSelectedBean.getLeastUseAmount();
                    // A selected coupon that still qualifies keeps its label. Otherwise the label
                    // shows how many coupons checkCoupon marked usable and the selection is
                    // dropped, so purchase requests send no coupon.
                    if (LeastUseAmount != null && !"".equals(LeastUseAmount) && (Double.parseDouble(lastMoney) >= Double.parseDouble(LeastUseAmount))) {
                        if (couponSelectedBean.getCouponType().equals("2")) {
                            txvNumRed.setText("抵扣" + couponSelectedBean.getShowValue() + "元");
                        } else if (couponSelectedBean.getCouponType().equals("5")) {
                            txvNumRed.setText("加息" + couponSelectedBean.getShowValue() + "%");
                        }

                    } else {
                        int size = 0;
                        for (int i = 0; i < myCouponReceiveBean.size(); i++) {
                            if (myCouponReceiveBean.get(i).isaAailable()) {
                                size = size + 1;
                            }
                        }
                        innum = "<font color='#ff8605'>" + size + "</font>张";
                        txvNumRed.setText(Html.fromHtml(innum));
                        couponSelectedBean = null;
                    }
                } else {
                    int size = 0;
                    for (int i = 0; i < myCouponReceiveBean.size(); i++) {
                        if (myCouponReceiveBean.get(i).isaAailable()) {
                            size = size + 1;
                        }
                    }
                    innum = "<font color='#ff8605'>" + size + "</font>张";
                    txvNumRed.setText(Html.fromHtml(innum));
                }
                if ("01".equals(personnelChannel))
                    txv_buy_msg.setText("仅限一次 最高可出借5万");
                else
                    txv_buy_msg.setText("");
                // Checks run in order: remaining amount, minimum, maximum, then step multiple, and
                // the first failure writes a red message and blocks payment. With a 1000 minimum,
                // a step of 100 and 20000 remaining: 25000 fails on remaining, 500 fails on
                // minimum, 1550 fails on step, and 1500 goes on to getCalcula.
                if (moneyF > canInvestD) {
                    // The remaining amount goes through changeYandWY, so 25000 is shown as
                    // "2.5万元".
                    incomInfo = "<font color='#f61717'>超出剩余总额，募集总额剩余"+changeYandWY(IsTrue.subZeroAndDot(canInvestAmt))+"</font>";
                    txv_earn.setText(Html.fromHtml(incomInfo));
                    canInvestOperate = false;
                } else if (moneyF < limitMoney) {
                    incomInfo = "<font color='#f61717'>最小加入金额为" + IsTrue.subZeroAndDot(minBidAmt) + "元</font>";
                    txv_earn.setText(Html.fromHtml(incomInfo));
                    canInvestOperate = false;
                } else if (moneyF > Double.parseDouble(maxBidAmt)) {
                    incomInfo = "<font color='#f61717'>最大加入金额为" + IsTrue.subZeroAndDot(maxBidAmt) + "元</font>";
                    txv_earn.setText(Html.fromHtml(incomInfo));
                    canInvestOperate = false;
                } else if (moneyF % step != 0) {
                    incomInfo = "<font color='#f61717'>加入金额必须为" + IsTrue.subZeroAndDot(String.valueOf(step)) + "元倍数递增</font>";
                    txv_earn.setText(Html.fromHtml(incomInfo));
                    canInvestOperate = false;
                } else {
                    getCalcula(String.valueOf(rate), lastMoney, 1);
                }
            } else {
                // For an empty field, the button and return text are reset. The working list is
                // refilled from the reply-ordered copy, all unselected and usable, and the label
                // shows the total count.
                btn_pay_or_band.setText("确认出借");
                incomInfo = "<font color='#999999'>可获回报</font><font color='#ff8605'>0.00</font><font color='#999999'>元</font>";
                txv_earn.setText(Html.fromHtml(incomInfo));
                if ("01".equals(personnelChannel))
                    txv_buy_msg.setText("仅限一次 最高可出借5万");
                else
                    txv_buy_msg.setText("");
                int size = myCouponReceiveBeanFirst.size();
                myCouponReceiveBean.clear();
                myCouponReceiveBean.addAll(myCouponReceiveBeanFirst);
                for (int i = 0; i < myCouponReceiveBean.size(); i++) {
                    myCouponReceiveBean.get(i).setSelected(false);
                    myCouponReceiveBean.get(i).setIsaAailable(true);
                }
                innum = "<font color='#ff8605'>" + size + "</font>张";
                txvNumRed.setText(Html.fromHtml(innum));
            }
        }
    }


    @Override
    public void dismissPayDialog() {
        // Called by the presenter. aliPayWindow is set whenever a password window is shown.
        aliPayWindow.dismiss();
    }

    @Override
    public void showErrorPwdDialog(String hint) {

        // Shows the presenter's hint. The OK button opens the trade-password reset screen; the
        // cancel button opens a fresh password window with this activity as listener, so the next
        // password again reaches onFinish.
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(this);
        commonAlertDialog.setTitleHide();
        commonAlertDialog.setContent(hint);
        commonAlertDialog.setOk("忘记密码");
        commonAlertDialog.setCancel("重新输入");
        commonAlertDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                Intent intent = new Intent(RryBuyActivity.this, RryCodeRestDealActivity.class);
                startActivity(intent);
            }

            @Override
            public void CancelClick() {
                aliPayWindow = new AliPayWindow(RryBuyActivity.this);
                aliPayWindow.setOnPasswordFinishedListener(RryBuyActivity.this);
                aliPayWindow.show(llParent);
            }
        });
        commonAlertDialog.show();
    }

    /**
     * 支付界面密码输入完毕的回调函数
     *
     * @param password
     */
    @Override
    public void onFinish(String password) {
        // The route depends on payMethod at the moment the password is entered: "1" goes to the
        // card withhold request and any other value to the balance purchase.
        if("1".equals(payMethod)){
            withholdPayAndBuy(password);
        }else {
            buyFixed(password);
        }

    }


    /**
     * 支付方式选择弹框
     */
    private void showPopu() {
        // The popup is built anew on each open from the current payWayBean. It is focusable and
        // accepts outside touches, and it has a background drawable set.
        View view = getLayoutInflater().inflate(R.layout.pay_choose_pop, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop = new PopupWindow(RryBuyActivity.this);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        final ListView recyclerView = (ListView) view.findViewById(R.id.recyclerView);
        ImageButton iv_close = (ImageButton) view.findViewById(R.id.iv_close);
        ChoosePayMethodAdapter adapter = new ChoosePayMethodAdapter(payWayBean, RryBuyActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetInvalidated();
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is exclusive. payMethod changes at once, while the visible rows and
                // button label update only when iv_close is tapped.
                for (int i = 0; i < payWayBean.size(); i++) {
                    payWayBean.get(i).setSelect(false);
                }
                payWayBean.get(position).setSelect(true);
                adapter.notifyDataSetInvalidated();
                payMethod = payWayBean.get(position).getPayWayType();


            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the choice by showing either the card row or the balance row. The button
                // is then relabelled by the same rule splashhandler uses, with moneyF from the
                // last validation pass.
                if ("1".equals(payMethod)) {
                    ll_bank.setVisibility(View.VISIBLE);
                    ll_balance.setVisibility(View.GONE);

                } else {
                    ll_bank.setVisibility(View.GONE);
                    ll_balance.setVisibility(View.VISIBLE);
                }
                lastMoney = txvBuyMoney.getText().toString().replace(",", "");

                if (!lastMoney.equals("") && lastMoney != null) {
                    if (Double.parseDouble(lastMoney) > Double.parseDouble(AvailableAmount)  &&"2".equals(payMethod)) {
                        btn_pay_or_band.setText("余额不足,请充值");
                    } else {
                        String payAmount;
                        if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null) {
                            if (couponSelectedBean.getCouponType().equals("2")) {
                                String money = String.valueOf(moneyF - Double.parseDouble(couponSelectedBean.getShowValue()));
                                payAmount = money;
                            } else {
                                payAmount = String.valueOf(moneyF);
                            }
                        } else {
                            payAmount = String.valueOf(moneyF);
                        }
                        btn_pay_or_band.setText("确认出借" + IsTrue.subZeroAndDot(df.format(Double.parseDouble(payAmount))) + "元");
                    }
                } else {
                    btn_pay_or_band.setText("确认出借");
                }
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /***
     * 获取红包
     */
    private void getCoupon() {
        // Asks getCouponLimitList for coupons for this bid and product; useType and status are
        // sent as the literal values set here.
        MyCouponRequestBean myCouponRequestBean = new MyCouponRequestBean();
        HeadBean headBean = new HeadBean();
        MyCouponRequestBean.BodyBean bodyBean = new MyCouponRequestBean.BodyBean();
        MyCouponRequestBean.BodyBean.ParamBean paramBean = new MyCouponRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getCouponLimitList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setUseType("1");
        paramBean.setBid(bid);
        paramBean.setStatus("1");
        paramBean.setProductId(productId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        myCouponRequestBean.setHead(headBean);
        myCouponRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(myCouponRequestBean);
        buyPresenter.getCoupon(json);
    }

    @Override
    public void getCouponSucc(MyCouponReceiveBean myCoupon) {
        // New list objects replace the old ones, and both lists receive the same beans. The label
        // counts every returned coupon before any amount check.
        myCouponReceiveBean = new ArrayList<>();
        myCouponReceiveBeanFirst = new ArrayList<>();
        myCouponReceiveBean.addAll(myCoupon.getBody().getData());
        myCouponReceiveBeanFirst.addAll(myCoupon.getBody().getData());
        int size = myCoupon.getBody().getData().size();
        innum = "<font color='#ff8605'>" + size + "</font>张";
        txvNumRed.setText(Html.fromHtml(innum));
    }

    /***
     * 获取用户余额
     */
    private void getUserBalance() {
        // Asks getUserBalance using only session ids and device info; the reply drives payment
        // setup in getUserBalanceSucc.
        UserBalanceRequestBean userBalanceRequestBean = new UserBalanceRequestBean();
        HeadBean headBean = new HeadBean();
        UserBalanceRequestBean.BodyBean bodyBean = new UserBalanceRequestBean.BodyBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserBalance");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        userBalanceRequestBean.setBody(bodyBean);
        userBalanceRequestBean.setHead(headBean);
        String json = new Gson().toJson(userBalanceRequestBean);
        buyPresenter.getUserBalance(json);
    }

    @Override
    public void getUserBalanceSucc(UserBalanceReceiveBean userBalanceReceiveBean) {
        if (userBalanceReceiveBean != null && !"".equals(userBalanceReceiveBean) && userBalanceReceiveBean.getBody().getData().size() != 0) {
            // The balance comes from the first data record.
            AvailableAmount = userBalanceReceiveBean.getBody().getData().get(0).getAvailableAmount();
        } else {
            AvailableAmount = "0.00";
        }

        // For type "1" members the selector is hidden and the balance line is written here. For
        // other members the selector is shown and the balance line waits for
        // getMyBindCardListSucc. Both paths set payMethod back to "2", so each resume returns to
        // balance payment. The card list is fetched only when the account status is known.
        if(userAccountStatusBean!=null){
            if (!"1".equals(userAccountStatusBean.getMemberType())) {
                payMethod = "2";
                ll_paymethod_select.setVisibility(View.VISIBLE);
                ll_bank.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
            } else {
                txv_balance.setText(Html.fromHtml("<font color='#333333'>可用余额    </font>" + "<font color='#ff8605'>" + AvailableAmount + "</font>"));
                payMethod = "2";
                ll_bank.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
                ll_paymethod_select.setVisibility(View.GONE);
            }
            getCardList();
        }

        // The label is recomputed because the balance may have changed since the last validation
        // pass.
        lastMoney = txvBuyMoney.getText().toString().replace(",", "");
        if (!lastMoney.equals("") && lastMoney != null) {
            if (Double.parseDouble(lastMoney)>Double.parseDouble(AvailableAmount)   &&"2".equals(payMethod)) {
                btn_pay_or_band.setText("余额不足,请充值");
            } else {
                String payAmount ;
                if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null) {
                    if (couponSelectedBean.getCouponType().equals("2")) {
                        String money = String.valueOf(moneyF - Double.parseDouble(couponSelectedBean.getShowValue()));
                        payAmount = money;
                    } else {
                        payAmount = String.valueOf(moneyF);
                    }
                } else {
                    payAmount = String.valueOf(moneyF);
                }
                btn_pay_or_band.setText("确认出借" + IsTrue.subZeroAndDot(df.format(Double.parseDouble(payAmount))) + "元");
            }
        } else {
            btn_pay_or_band.setText("确认出借");
        }

    }

    /**
     * 获取绑定卡列表
     */
    private void getCardList() {
        // Asks getMyRechargeBindCardList with an empty parameter bean.
        BindCardRequestBean myBindCardRequestBean = new BindCardRequestBean();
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
        myBindCardRequestBean.setHead(headBean);
        myBindCardRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(myBindCardRequestBean);
        buyPresenter.getMyBindCard(json);
    }

    @Override
    public void getMyBindCardListSucc(MyBindCardReceiveBean myBindCard) {
        // The whole reply is stored. The card-limit check, withholdPayAndBuy and the success
        // screen all read only its first entry.
        myBindCardReceiveBean = myBindCard;
        if (myBindCard.getBody().getData().size() != 0) {
            txvBankName.setText(myBindCardReceiveBean.getBody().getData().get(0).getBankName() + "(尾号" + myBindCardReceiveBean.getBody().getData().get(0).getShortCardNo() + ")");
            // The icon URL joins the base path, the card's imagePath and fixed size segments;
            // Glide then loads it into imgBankIcon.
            String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + myBindCardReceiveBean.getBody().getData().get(0).getImagePath() + "/100/-1/-1";
            Glide.with(this).load(url).into(imgBankIcon);
            txv_balance.setText(Html.fromHtml("<font color='#333333'>可用余额    </font>" + "<font color='#ff8605'>" + AvailableAmount + "</font>"));
            payWayBean = new ArrayList<>();
            // The first card is tagged "1" and the balance option "2". The balance option starts
            // selected and its name shows the balance as it stood when this reply arrived.
            myBindCardReceiveBean.getBody().getData().get(0).setPayWayType("1");
            payWayBean.add(myBindCardReceiveBean.getBody().getData().get(0));
            MyBindCardReceiveBean.BodyBean.DataBean myBanlancePayWay = new MyBindCardReceiveBean.BodyBean.DataBean();
            myBanlancePayWay.setPayWayType("2");
            myBanlancePayWay.setSelect(true);
            myBanlancePayWay.setPayWayName("<font color='#333333'>可用余额    </font>" + "<font color='#ff8605'>" + AvailableAmount + "</font>");
            payWayBean.add(myBanlancePayWay);
        }
    }


    /***
     * 余额支付，出借
     */

    private void buyFixed(String pwd) {
        // Sends the full moneyF as investAmt rather than the amount after deduction; a chosen
        // coupon goes by its consumingId, and the password goes as tradePwd.
        BuyFixedRequestBean buyFixedRequestBean = new BuyFixedRequestBean();
        HeadBean headBean = new HeadBean();
        BuyFixedRequestBean.BodyBean bodyBean = new BuyFixedRequestBean.BodyBean();
        BuyFixedRequestBean.BodyBean.ParamBean paramBean = new BuyFixedRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("buyFixed");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bid);
        paramBean.setInvestAmt(String.valueOf(moneyF));
        if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null) {
            ArrayList<String> comsuming = new ArrayList<>();
            comsuming.add(couponSelectedBean.getConsumingId());
            paramBean.setConsumingIdList(comsuming);
        } else {
            paramBean.setInvestAmt(String.valueOf(moneyF));
        }
        paramBean.setProductId(productId);
        paramBean.setTradePwd(pwd);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        buyFixedRequestBean.setBody(bodyBean);
        buyFixedRequestBean.setHead(headBean);
        String json = new Gson().toJson(buyFixedRequestBean);
        buyPresenter.buyFixed(json);
    }

    @Override
    public void buyFixedSucc(BuyFixedReceiveBean buyFixedReceiveBean) {
        // The batch id comes from the first data item and is used to query the outcome.
        getInvestStatus(buyFixedReceiveBean.getBody().getData().get(0).getInvestBatchId());
    }

    /***
     * 收益计算
     *
     * @param rate
     * @param amount
     */
    private void getCalcula(String rate, String amount, int count) {
        // Requests the server's profit calculation for the amount at the given annual rate, using
        // the product's deadline, rate type and repay way. CalculaSucc uses count to tell the two
        // request kinds apart.
        CalculateRequestBean calculateRequestBean = new CalculateRequestBean();
        HeadBean headBean = new HeadBean();
        CalculateRequestBean.BodyBean bodyBean = new CalculateRequestBean.BodyBean();
        CalculateRequestBean.BodyBean.ParamBean paramBean = new CalculateRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("profitCalculation");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setAmount(amount);
        paramBean.setDeadline(deadline);
        paramBean.setDeadlineType(deadlineType);
        paramBean.setRateType(rateType);
        paramBean.setYearRate(rate);
        paramBean.setRepayWay(repayWay);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        calculateRequestBean.setHead(headBean);
        calculateRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(calculateRequestBean);
        buyPresenter.Calcula(json, count);
    }

    @Override
    public void CalculaSucc(CalculateReceiveBean calculateReceiveBean, int count) {
        // count 1 is the reply at the product rate. For a type "5" coupon a second request
        // follows, using the coupon's showValue as the rate and the amount echoed in this reply.
        // The count 2 reply then adds its interest to the count 1 figure.
        if (count == 1) {
            // For example, a count 1 interest of 10.00 and a count 2 interest of 1.50 are shown as
            // df "11.50". value1 must therefore hold the count 1 reply before the count 2 reply is
            // handled.
            value1 = calculateReceiveBean.getBody().getData().get(0).getTotalInterest();
            incomInfo = "<font color='#999999'>可获回报</font><font color='#ff8605'>" + value1 + "</font><font color='#999999'>元</font>";
            txv_earn.setText(Html.fromHtml(incomInfo));
            canInvestOperate = true;
            if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null && couponSelectedBean.getCouponType().equals("5"))
                getCalcula(couponSelectedBean.getShowValue(), calculateReceiveBean.getBody().getData().get(0).getAmount(), 2);
        } else {
            value2 = calculateReceiveBean.getBody().getData().get(0).getTotalInterest();
            incomInfo = "<font color='#999999'>可获回报</font><font color='#ff8605'>" + df.format(Double.parseDouble(value1) + Double.parseDouble(value2)) + "</font><font color='#999999'>元</font>";
            txv_earn.setText(Html.fromHtml(incomInfo));
            canInvestOperate = true;
        }


    }

    /***
     * 查询投资状态
     */
    void getInvestStatus(String investId) {
        // Queries getInvestStatusById for the batch returned by either purchase request.
        InvestStatusRequestBean investStatusRequestBean = new InvestStatusRequestBean();
        HeadBean headBean = new HeadBean();
        InvestStatusRequestBean.BodyBean bodyBean = new InvestStatusRequestBean.BodyBean();
        InvestStatusRequestBean.BodyBean.ParamBean paramBean = new InvestStatusRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getInvestStatusById");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bid);
        paramBean.setInvestBatchId(investId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        investStatusRequestBean.setHead(headBean);
        investStatusRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(investStatusRequestBean);
        buyPresenter.getInvestStatusById(json);
    }

    @Override
    public void getInvestStatusById(InvestStatusReceiveBean investStatusRequestBean) {
        // The password window closes whatever the result.
        aliPayWindow.dismiss();
        // A head code of "0000" is treated as success; any other code toasts the server's message
        // so the user can try again.
        if (investStatusRequestBean.getHead().getCode().equals("0000")) {
            Intent intent = new Intent(this, RryBuySuccessActivity.class);
            try {
                // For type "2" members, the bank name and card tail number of the first card are
                // added. A missing status or card list throws here; the exception is caught below
                // and the screen stays.
                if ("2".equals(userAccountStatusBean.getMemberType())) {
                    intent.putExtra("bankName", myBindCardReceiveBean.getBody().getData().get(0).getBankName());
                    intent.putExtra("shortCardNo", myBindCardReceiveBean.getBody().getData().get(0).getShortCardNo());

                }
                intent.putExtra("payWay", payMethod);
                intent.putExtra("bidname", investStatusRequestBean.getBody().getData().get(0).getBidName());
                intent.putExtra("createtime", investStatusRequestBean.getBody().getData().get(0).getCreateTime());
                intent.putExtra("buyamt", investStatusRequestBean.getBody().getData().get(0).getBuyAmt());
                intent.putExtra("couponamount", investStatusRequestBean.getBody().getData().get(0).getCouponAmount());
                intent.putExtra("payamount", investStatusRequestBean.getBody().getData().get(0).getPayAmount());
                intent.putExtra("investstatusname", investStatusRequestBean.getBody().getData().get(0).getInvestStatusName());
                intent.putExtra("investid", investStatusRequestBean.getBody().getData().get(0).getInvestId());
                startActivity(intent);
                // Finishing means back from the success screen does not return to this purchase
                // form.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            ToastUtil.show(this, investStatusRequestBean.getHead().getMsg());
        }
    }

    /***
     * 银行卡支付，出借
     */

    private void withholdPayAndBuy(String pwd) {
        // Builds the same request as buyFixed plus amount, bindId and ordId from the first bound
        // card. payMethod is "1" only after choosing the card entry in payWayBean, which exists
        // only when getMyBindCardListSucc found a card.
        BuyFixedRequestBean buyFixedRequestBean = new BuyFixedRequestBean();
        HeadBean headBean = new HeadBean();
        BuyFixedRequestBean.BodyBean bodyBean = new BuyFixedRequestBean.BodyBean();
        BuyFixedRequestBean.BodyBean.ParamBean paramBean = new BuyFixedRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setVersion("1.2.0");
        headBean.setServiceCode("withholdPayAndBuy");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bid);
        paramBean.setInvestAmt(String.valueOf(moneyF));
        if (couponSelectedBean != null && couponSelectedBean.getCouponType() != null) {
            ArrayList<String> comsuming = new ArrayList<>();
            comsuming.add(couponSelectedBean.getConsumingId());
            paramBean.setConsumingIdList(comsuming);
        } else {
            paramBean.setInvestAmt(String.valueOf(moneyF));
        }
        paramBean.setProductId(productId);
        paramBean.setTradePwd(pwd);
        paramBean.setAmount(String.valueOf(moneyF));
        paramBean.setBindId(myBindCardReceiveBean.getBody().getData().get(0).getBindId());
        paramBean.setOrdId(myBindCardReceiveBean.getBody().getData().get(0).getOrdId());

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        buyFixedRequestBean.setBody(bodyBean);
        buyFixedRequestBean.setHead(headBean);
        String json = new Gson().toJson(buyFixedRequestBean);
        buyPresenter.withholdPayAndBuy(json);
    }

    @Override
    public void withholdPayAndBuySucc(BuyFixedReceiveBean commonRecBean) {
        // Like buyFixedSucc, this passes the first item's batch id on to the status query.
        getInvestStatus(commonRecBean.getBody().getData().get(0).getInvestBatchId());
    }

    /**
     * Amounts of 10000 or more are shown in units of ten thousand, so 25000 becomes "2.5万元".
     * Smaller amounts use Double's text, so 8000 becomes "8000.0元".
     */
    private String changeYandWY(String yuan) {
        Double yuanD = Double.parseDouble(yuan.trim());
        String result = "";
        if (yuanD >= 10000.00) {
            result = String.valueOf(yuanD / 10000.00)+"万元";
        } else {
            result = yuanD+"元";
        }
        return result;

    }
}
