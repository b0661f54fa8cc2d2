/*
 * Shows one investment bid. A sticky EventBus event supplies the list-level bid, which fills the
 * header and sends two JSON requests through ProductPresenter: one for bid details and one for
 * attached files. The detail response fills in the terms, sets up the in-page earnings calculator,
 * animates the funding progress and starts a one-second countdown to the close time. Two Handlers
 * carry work from background threads back to the UI: one steps a SeekBar through the funding
 * progress, the other updates or stops the countdown. The buy button runs a chain of account
 * checks before it opens the purchase screen.
 */
package com.app.renrenying.feature.Product.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailRequestBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.app.renrenying.feature.Product.Presenter.ProductPresenter;
import com.app.renrenying.widget.CustomLayout;
import com.app.renrenying.widget.CustomProgressBar;
import com.app.renrenying.widget.MyNestedScrollView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ProductContract.View, so the presenter delivers each response to one of the *Receive
 * callbacks below. dataBean must be set by the bid event before any request, or any click that
 * reads it, takes place.
 */
public class RryProductDetailActivity extends BaseActivity implements ProductContract.View {

    @BindView(R.id.txv_num)
    TextView txv_num;
    @BindView(R.id.txv_unit)
    TextView txv_unit;
    @BindView(R.id.seek)
    SeekBar seekbar_profit;

    @BindView(R.id.txv_amount)
    TextView txv_amount;
    @BindView(R.id.txv_sum)
    TextView txv_sum;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.ll_close2)
    LinearLayout ll_close2;

    @BindView(R.id.txv_annualRate)
    public TextView txv_annualRate;
    @BindView(R.id.txv_subsidyRate)
    public TextView txv_subsidyRate;
    @BindView(R.id.txv_annualRateUnit)
    public TextView txv_annualRateUnit;
    @BindView(R.id.txv_subsidyRateUnit)
    public TextView txv_subsidyRateUnit;
    @BindView(R.id.txv_add)
    public TextView txv_add;
    @BindView(R.id.txv_newflag)
    public TextView txv_newflag;
    @BindView(R.id.txv_deadline)
    public TextView txv_deadline;
    @BindView(R.id.txv_deadlineTypeName)
    public TextView txv_deadlineTypeName;
    @BindView(R.id.txv_minBidAmt)
    public TextView txv_minBidAmt;
    @BindView(R.id.txv_maxBidAmt)
    public TextView txv_maxBidAmt;
    @BindView(R.id.txv_closeTime)
    public TextView txv_closeTime;
    @BindView(R.id.txv_subsistingBeginDate)
    public TextView txv_subsistingBeginDate;
    @BindView(R.id.txv_subsistingEndDate)
    public TextView txv_subsistingEndDate;
    @BindView(R.id.txv_0)
    public TextView txv_0;
    @BindView(R.id.txv_1)
    public TextView txv_1;
    @BindView(R.id.txv_2)
    public TextView txv_2;
    @BindView(R.id.txv_3)
    public TextView txv_3;
    @BindView(R.id.txv_4)
    public TextView txv_4;
    @BindView(R.id.txv_5)
    public TextView txv_5;
    @BindView(R.id.txv_title_details)
    TextView txv_title_details;
    @BindView(R.id.rl_1)
    public RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    public RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    public RelativeLayout rl_3;
    @BindView(R.id.rl_5)
    public RelativeLayout rl_5;
    @BindView(R.id.txv_left)
    ImageView txv_left;
    @BindView(R.id.ll_product_head)
    LinearLayout ll_product_head;
    @BindView(R.id.scrollView)
    MyNestedScrollView mScrollView;
    @BindView(R.id.txv_calculator)
    public TextView txv_calculator;

    @BindView(R.id.txv_minvalue)
    TextView txv_minvalue;
    @BindView(R.id.txv_maxvalue)
    TextView txv_maxvalue;
    /**
     * Investment amount used by the calculator. It starts at half of macValue and then follows
     * seekbar_profit.
     */
    private double amount;
    /**
     * Measured height of ll_product_head in pixels, refreshed on every layout pass. The scroll
     * fade uses it as the distance over which the title bar becomes opaque, and it stays 0 until
     * the first layout.
     */
    private float height;
    /**
     * Always prints two decimals and at least one integer digit, so 2250 becomes 2250.00 before
     * IsTrue.subZeroAndDot is applied.
     */
    private DecimalFormat df = new DecimalFormat("##########0.00");


    private ViewGroup.LayoutParams layoutParams;

    /**
     * First entry of the detail response. It is null until getBidDetailReceive runs, which is why
     * the buy and buy-list actions check it.
     */
    private BidDetailReceiveBean.BodyBean.DataBean bidDetailBean;
    private BidFileReceiveBean bidFileReceiveBean;
    private ProductContract.Presenter mPresenter;
    /**
     * Bid from the sticky event; both requests and most click branches read its bid and product
     * ids.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Expected earnings shown in txv_sum, recomputed whenever the calculator amount changes.
     */
    private double sum;
    private double num;
    /**
     * Deadline converted into years so it can be multiplied by a yearly rate.
     */
    private double baseNum;
    /**
     * Annual rate plus subsidy rate as a fraction, e.g. 0.09 for 8 plus 1.
     */
    private double sumRate;
    private CustomProgressBar mProgressBar;
    /**
     * Created only when the close time lies in the future. It is cancelled from mTimeHandler when
     * the countdown runs out, and again in onDestroy.
     */
    private Timer timer;
    /**
     * Milliseconds left until the close time. The Timer thread decrements it and mTimeHandler
     * reads it on the main thread.
     */
    private Long remainTime;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_productdetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, hence the check. Because the
        // subscriber is sticky with MAIN mode, a bid event posted earlier is delivered during this
        // register call when it runs on the main thread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRateUnit);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_add);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRateUnit);


        /**
         * 上滑渐变显示title
         */
        ViewTreeObserver vto = ll_product_head.getViewTreeObserver();
        // The height is read in a layout callback because getHeight returns 0 before the view has
        // been measured.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                height = ll_product_head.getHeight();
            }
        });

        mScrollView.setOnScrollChangedListener(new MyNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Near the top (y at most 2) the bar is fully transparent, with white text and a
                // white back icon drawn over the header.
                if (y < 2 || y == 2) {
                    txv_title_details.setTextColor(Color.argb(255, 255, 255, 255));
                    ll_title.setBackgroundColor(Color.argb(0, 227, 29, 26));
                    txv_left.setImageResource(R.drawable.white_back_selector);
                } else if (y > 2 && y < height) {
                    txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                    float scale = y / height;
                    if (scale <= 1) {
                        int alpha = (int) (255 * scale);
                        ll_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        txv_left.setImageResource(R.drawable.black_back_selector);
                    }
                } else if (y < 2 * height) {
                    txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                    ll_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    txv_left.setImageResource(R.drawable.black_back_selector);
                }
            }
        });
    }

    /**
     * Sets up the calculator slider and the two progress widgets. seekbar_profit starts at 50, the
     * midpoint that matches amount = macValue / 2 set later. initProgressBar must run after
     * screenWidth is read here, because moveStep is derived from it.
     */
    @Override
    protected void initData() {

        //进度条
        seekbar_profit.setProgress(50);


        // cpb_progresbar shows the funding percentage out of a maximum of 100; its finish and
        // animation-end callbacks do nothing.
        mProgressBar = (CustomProgressBar) findViewById(R.id.cpb_progresbar);
        mProgressBar.setOnFinishedListener(new CustomProgressBar.OnFinishedListener() {
            @Override
            public void onFinish() {

            }
        });
        mProgressBar.setProgressDesc("剩余");
        mProgressBar.setMaxProgress(100);
        mProgressBar.setProgressColor(Color.parseColor("#1b6ec4"));

        // 动画结束回调
        mProgressBar.setOnAnimationEndListener(new CustomProgressBar.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {

            }
        });

        // Full display width in pixels. initProgressBar divides it by the value range to get how
        // far the label moves per unit of progress.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        text = (TextView) findViewById(R.id.txv_progress);
        textMoveLayout = (CustomLayout) findViewById(R.id.textLayout);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        // Initial label box: 100 px wide, between y 20 and y 70. The seek listener moves this same
        // box horizontally.
        text.layout(0, 20, 100, 70);
        seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());
        initProgressBar();
    }

    /**
     * Receives the list-level bid. The presenter is created here, so both requests, and every
     * later use of mPresenter, depend on this event having arrived.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(BidReceiveBean.BodyBean.DataBean event) {
        dataBean = event;
        txv_title_details.setText(dataBean.getBidName());
        txv_annualRate.setText(IsTrue.subZeroAndDot(dataBean.getAnnualRate()));
        // A subsidy rate that is null, empty or exactly "0.00" hides the subsidy figure, its unit
        // and the plus sign. Any other text, such as "0.0", is shown.
        if (dataBean.getSubsidyRate() == null || "".equals(dataBean.getSubsidyRate()) || "0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setText("");
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        } else {
            txv_subsidyRate.setText(IsTrue.subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);
        }

        // Personnel channel "01" shows the newcomer flag. The same code later caps the calculator
        // at 50000 and blocks repeat newcomer purchases.
        if ("01".equals(dataBean.getPersonnelChannel())) {
            txv_newflag.setVisibility(View.VISIBLE);

        } else {
            txv_newflag.setVisibility(View.GONE);
        }
        mPresenter = new ProductPresenter(this);

        // Both requests read dataBean's bid id and product id.
        getBidDetailRequest();
        getBidFileListRequest();
    }

    /**
     * The rl_1, btn_next, rl_2 and txv_calculator branches read dataBean, so they rely on the bid
     * event having been delivered.
     */
    @OnClick({R.id.rl_1, R.id.btn_next, R.id.rl_2, R.id.txv_left, R.id.txv_calculator, R.id.rl_5, R.id.rl_3})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_1:
                intent = new Intent(this, RryBorrowDetailActivity.class);
                // The borrower details screen needs only the bid id.
                intent.putExtra("bid", dataBean.getBid());
                startActivity(intent);


                break;
            // Buying needs three things in order: every check in IsAuthentication passing, bid
            // status "1", and, for channel "01" bids, a user whose isNewBuyer is not "00".
            // Otherwise a toast explains what blocked the purchase.
            case R.id.btn_next:
                /**
                 * 进行条件判断跳转
                 */
                if (IsAuthentication()) {//验证账户是否处于开通存管和登陆状态
                    if ("1".equals(dataBean.getBidStatus())) {
                        if ("01".equals(dataBean.getPersonnelChannel()) &&
                                "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsNewBuyer())) {
                            ToastUtil.show(this, "您已享受过新手福利");
                        } else {
                            goBuyActivity();
                        }

                    } else {
                        // Any other status blocks the purchase with a toast that names the status
                        // taken from the list data.
                        ToastUtil.show(this, "该项目处于" + dataBean.getBidStatusName() + ",暂不能购买");
                    }
                }

                break;
            case R.id.rl_2:
                // The buy list needs the investor count from the detail response, so the tap is
                // ignored until that response has arrived.
                if (bidDetailBean == null) {
                    break;
                }
                intent = new Intent(this, RryBuyListActivity.class);
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("productid", dataBean.getProductId());
                intent.putExtra("hasInvestAmt", dataBean.getHasInvestAmt());
                intent.putExtra("countInvestNumber", bidDetailBean.getCountInvestNumber());
                startActivity(intent);

                break;
            case R.id.txv_left:
                RryProductDetailActivity.this.finish();

                break;
            // Opens the web income calculator, passing pathName income and the bid's ids and name.
            // It is separate from the in-page slider calculator.
            case R.id.txv_calculator:
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "income");
                intent.putExtra("titleName", "收益计算器");
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("title", dataBean.getBidName());
                intent.putExtra("pid", dataBean.getProductId());
                startActivity(intent);
                break;
            case R.id.rl_5:
                intent = new Intent(mContext, RryRiskWarnActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_3:
                // Opens the FAQ web page; it needs no bid data.
                intent = new Intent(this, RryWebViewActivity.class);
                intent.putExtra("pathName", "help");
                intent.putExtra("titleName", "常见问题");
                startActivity(intent);
                break;


        }
    }

    /**
     * 判断账户是否登陆和认证
     */
    private Boolean IsAuthentication() {
        // Checks the account in a fixed order and stops at the first failure, opening the screen
        // that resolves it. Open account when isAuth is "00"; bind card when isBindCard is not
        // "01", or for member type "2" whose isAuthPay is "00"; trading password when isSetPwd is
        // not "01"; risk assessment for member type "2" not qualified. Only a user passing every
        // check gets true.
        Intent intent;
        // No screen is opened by this method when isLogin() returns false.
        if (!isLogin()) {
            return false;
        } else if (GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth().equals("00")) {
            intent = new Intent(mContext, RryOpenAccountActivity.class);
            startActivity(intent);
            return false;
        } else if (!GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard().equals("01")) {
            intent = new Intent(mContext, RryBinCardActivity.class);
            startActivity(intent);
            return false;
        }

        else if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType()) &&
                GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay().equals("00")

                ) {
            intent = new Intent(mContext, RryBinCardActivity.class);
            startActivity(intent);
            return false;

        }
        else if (!GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd().equals("01")) {

            intent = new Intent(this, RryTradPwdActivity.class);
            startActivity(intent);
            return false;
        } else if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType()) &&
                !GlobalApp.getInstance().getUserAccountStatusDataBean().getIsQualifiedInvestor().equals("01")) {
            // Member type "2" must also pass the risk assessment, which opens as a web page with
            // pathName auth.
            intent = new Intent(this, RryWebViewActivity.class);
            intent.putExtra("pathName", "auth");
            intent.putExtra("titleName", "风险测评");
            startActivity(intent);

            return false;
        }


        return true;
    }

    private void goBuyActivity() {
        // Does nothing until the detail response has been stored, so a tap before then is dropped
        // without feedback. Otherwise it passes the detail's terms to RryBuyActivity and finishes
        // this screen, so going back from the purchase does not return here.
        if (bidDetailBean != null) {
            Intent intent = new Intent(this, RryBuyActivity.class);
            intent.putExtra("bidName", bidDetailBean.getBidName());
            intent.putExtra("minBidAmt", bidDetailBean.getMinBidAmt());
            intent.putExtra("maxBidAmt", bidDetailBean.getMaxBidAmt());
            intent.putExtra("subsistingBeginDate", bidDetailBean.getSubsistingBeginDate());
            // Rates are sent as floats that default to 0.0. An empty string keeps the default, and
            // any exception while parsing leaves that rate, and any not yet parsed, at 0.0.
            Float subsidyRate = 0.0f;
            Float annualRate = 0.0f;
            try {
                if (!bidDetailBean.getSubsidyRate().equals("")) {
                    subsidyRate = Float.parseFloat(bidDetailBean.getSubsidyRate());
                }
                if (!bidDetailBean.getAnnualRate().equals("")) {
                    annualRate = Float.parseFloat(bidDetailBean.getAnnualRate());
                }
            } catch (Exception e) {

            }

            intent.putExtra("annualRate", annualRate);
            intent.putExtra("subsidyRate", subsidyRate);
            intent.putExtra("bid", bidDetailBean.getBid());
            intent.putExtra("productId", bidDetailBean.getProductId());
            intent.putExtra("stepAmount", bidDetailBean.getStepAmount());
            intent.putExtra("repayWay", bidDetailBean.getRepayWay());
            intent.putExtra("deadline", bidDetailBean.getDeadline());
            intent.putExtra("deadlineType", bidDetailBean.getDeadlineType());
            intent.putExtra("rateType", bidDetailBean.getRateType());
            intent.putExtra("canInvestAmt", bidDetailBean.getCanInvestAmt());
            intent.putExtra("personnelChannel", bidDetailBean.getPersonnelChannel());
            startActivity(intent);
            this.finish();
        }

    }

    /**
     * 滑动条
     */
    private TextView text;
    private CustomLayout textMoveLayout;
    private SeekBar seekbar = null;
    /**
     * startValue and endValue bound the displayed range. check and initProgressBar handle negative
     * ends, but with the fixed 0 and 100 used here the shown value equals the raw progress.
     */
    private int startValue = 0;
    private int endValue = 100;
    /**
     * Pixels the label moves per unit of progress, equal to screenWidth / totalValue. With a 1080
     * px screen and the 0 to 100 range it is 10.8.
     */
    private float moveStep = 0;
    private int screenWidth;
    /**
     * Width of the displayed range, adjusted for the signs of the two ends; 100 with the defaults.
     */
    private int totalValue;
    /**
     * Funding percentage from the detail response, truncated to an int. mRunnable steps seekbar
     * from 0 up to this value.
     */
    private int projectProgress = 0;
    /**
     * Length of the progress animation in milliseconds. Once the detail arrives it is recomputed
     * as 15 ms per percent.
     */
    private int progressTime = 1000;

    /**
     * Moves the percentage label along seekbar so that it follows the thumb.
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // The text is set from check before the position is clamped, so the label can still
            // read up to 100%.
            text.setText(check(progress) + "%");

            //结合progress绘制百分比区域
            if (progress > 91) {
                // The label's position is capped at 91. With moveStep 10.8, the 100 px label then
                // spans 982 to 1082 px instead of starting at 1080.
                progress = 91;
            }
            text.layout((int) (progress * moveStep), 20, (int) (progress * moveStep) + 100, 70);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Resets the label and seekbar to startValue, sets the maximum to the absolute value of
     * endValue, and derives totalValue and moveStep. It reads screenWidth, so it must follow the
     * width lookup in initData.
     */
    public void initProgressBar() {

        text.setText(String.valueOf(startValue) + "%");
        seekbar.setEnabled(true);
        seekbar.setMax(Math.abs(endValue));
        seekbar.setProgress(startValue);

        //注意endValue和startValue可能有正负之分
        if (startValue < 0 && endValue < 0) {
            // Both ends negative: for example, -100 to -20 gives 100 - 20 = 80.
            totalValue = Math.abs(startValue) - Math.abs(endValue);
        } else if (startValue < 0 && endValue > -1) {
            // Range crossing zero: for example, -50 to 50 gives 50 + 50 = 100.
            totalValue = endValue + Math.abs(startValue);
        } else {
            totalValue = endValue - startValue;
        }

        // Float division; with a screenWidth of 1080 and a totalValue of 100 this gives 10.8
        // pixels per unit.
        this.moveStep = (float) ((float) screenWidth / totalValue * 1.0);
    }

    /**
     * Maps a raw progress (0 to the absolute value of endValue) to the displayed value with
     * integer arithmetic, then shifts it by startValue when the range starts below zero. With -50
     * to 50, max 50 and progress 25: 100 * 25 / 50 = 50, minus 50 gives 0.
     */
    private String check(int progress) {
        int curValue = totalValue * progress / Math.abs(endValue);
        if (startValue < 0 && endValue < 0) {
            curValue = curValue + startValue;
        } else if (startValue < 0 && endValue > -1) {
            curValue = curValue + startValue;
        }

        return String.valueOf(curValue);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking. onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryProductDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryProductDetailActivity");
        MobclickAgent.onPause(this);

    }


    /**
     * Builds the getFixedDetail query as nested head and body beans and serialises them with Gson.
     * The presenter sends the JSON and answers through getBidDetailReceive; dataBean and
     * mPresenter must already be set by onEventThread.
     */
    private void getBidDetailRequest() {
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getFixedDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setBid(dataBean.getBid());
        paramBean.setProductId(dataBean.getProductId());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(bidDetailRequestBean);
        mPresenter.getBidDetailRequest(json);
    }


    /**
     * Fills every detail field from the first entry of the response. An empty list leaves the
     * screen unchanged and bidDetailBean null. The deadline, minimum bid, annual rate and project
     * progress must parse as numbers.
     */
    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {
        List<BidDetailReceiveBean.BodyBean.DataBean> bidDetailReceiveData = objects.getBody().getData();

        if (bidDetailReceiveData.size() > 0) {
            bidDetailBean = bidDetailReceiveData.get(0);
            txv_deadline.setText(bidDetailBean.getDeadline());
            txv_deadlineTypeName.setText(bidDetailBean.getDeadlineTypeName());
            // Deadline type "02" is shown in days as the deadline times 30, so 3 becomes 90 天. The
            // same conversion is repeated for the calculator and for txv_2.
            if ("02".equals(bidDetailBean.getDeadlineType())) {
                txv_deadline.setText(IsTrue.subZeroAndDot(String.valueOf(Double.parseDouble(bidDetailBean.getDeadline()) * 30)));
                txv_deadlineTypeName.setText("天");
            }
            txv_minBidAmt.setText(IsTrue.subZeroAndDot(bidDetailBean.getMinBidAmt()));
            txv_maxBidAmt.setText("剩余：" + bidDetailBean.getCanInvestAmt() + "元");


            // The calculator's lowest amount is the minimum bid truncated to an int, e.g. 100.5
            // becomes 100.
            minValue = (int) Double.parseDouble(bidDetailBean.getMinBidAmt());
            txv_minvalue.setText(String.valueOf(minValue));


            /**
             * 设置投入金额上限
             */
            if ("01".equals(dataBean.getPersonnelChannel())) {
                macValue = 50000;
                txv_maxvalue.setText("5万");
            } else {
                macValue = 100000;
                txv_maxvalue.setText("10万");
            }

            // Half the cap, which matches seekbar_profit's starting progress of 50: 25000 for
            // channel "01", 50000 otherwise.
            amount = macValue / 2.0;
            txv_amount.setText(IsTrue.subZeroAndDot(df.format(amount)));


            /**
             * 收益计算器
             */
            num = Double.parseDouble(bidDetailBean.getDeadline());//项目期限

            txv_num.setText(IsTrue.subZeroAndDot(String.valueOf(num)));
            txv_unit.setText(bidDetailBean.getDeadlineTypeName());
            if ("02".equals(bidDetailBean.getDeadlineType())) {
                txv_num.setText(IsTrue.subZeroAndDot(String.valueOf(num * 30)));
                txv_unit.setText("天");
            }
            // Converts the term into years for the yearly rate. Type "03" divides by 365, "02" by
            // 12, "01" uses the value as is, and any other type also divides by 365. A term of 6
            // with type "02" gives 0.5.
            if ("03".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num / 365 * 1.0;
            } else if ("02".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num / 12 * 1.0;
            } else if ("01".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num * 1.0;
            } else {
                baseNum = num / 365 * 1.0;
            }
            // Both rates are percentages and are summed before being turned into a fraction, e.g.
            // 8 + 1 → 0.09. A missing or empty subsidy rate counts as 0; the annual rate must parse
            // as a number, or parseDouble throws out of this method.
            String subsidyRate = bidDetailBean.getSubsidyRate();
            sumRate = ((subsidyRate == null || "".equals(subsidyRate) ? 0 : Double.parseDouble(subsidyRate)) + Double.parseDouble(bidDetailBean.getAnnualRate())) * 0.01;
            // Earnings equal amount times years times rate. With an amount of 50000, baseNum of
            // 0.5 and sumRate of 0.09 this is 2250, shown through df as 2250.00.
            sum = amount * baseNum * sumRate;
            txv_sum.setText(IsTrue.subZeroAndDot(df.format(sum)));
            // The listener is registered only after the rates are known, so dragging before the
            // response arrives changes no figures.
            seekbar_profit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 uses the minimum bid rather than 0. Any other progress is a
                    // linear share of the cap, e.g. progress 30 with a 100000 cap gives 30000.
                    if (progress == 0) {
                        amount = minValue;
                    } else {
                        amount = (macValue * progress) / 100.0;
                    }
                    sum = amount * baseNum * sumRate;
                    txv_amount.setText(IsTrue.subZeroAndDot(df.format(amount)));
                    txv_sum.setText(IsTrue.subZeroAndDot(df.format(sum)));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            /**
             * 投标进度
             */
            projectProgress = (int) Double.parseDouble(bidDetailBean.getProjectProgress());
            // 15 ms per percent: 60% animates over 900 ms, and mRunnable sleeps 900 / 60 = 15 ms
            // between steps.
            progressTime = projectProgress * 15;
            // Zero progress skips mRunnable, because it divides progressTime by projectProgress
            // and integer division by 0 throws.
            if (projectProgress == 0) {
                mProgressBar.setCurProgress(0, progressTime);
                seekbar.setProgress(0);
            } else {
                mProgressBar.setCurProgress(projectProgress, progressTime);
                new Thread(mRunnable).start();
            }
            // This SimpleDateFormat shadows the df field for the rest of the method. The close
            // time must match yyyy-MM-dd HH:mm:ss.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            Date now = new Date();
            Date closetime = null;
            try {
                closetime = df.parse(bidDetailBean.getCloseTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unparsable close time counts as 0 ms left, which shows the all-zero
            // countdown.
            remainTime = closetime == null ? 0L : closetime.getTime() - now.getTime();


            if (remainTime > 0) {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
                // The TimerTask runs on the Timer's own thread, first immediately and then every
                // 1000 ms, so the first tick already takes one second off. Messages are obtained
                // from mHandler but sent with mTimeHandler.sendMessage, which makes mTimeHandler
                // their target.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        remainTime = remainTime - 1000;
                        Message msg = mHandler.obtainMessage();
                        //发送
                        if (remainTime >= 0) {
                            msg.what = 0;
                            mTimeHandler.sendMessage(msg);
                        } else {
                            msg.what = 1;
                            mTimeHandler.sendMessage(msg);
                        }
                    }
                }, 0, 1000);
            } else {
                txv_closeTime.setText("0天0小时0分0秒");
            }
            // Parsing, reformatting with yyyy-MM-dd and taking characters 5 to 10 leaves the MM-dd
            // part for the start and end of the holding period. A parse failure is logged and
            // skips any field not yet set.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                txv_subsistingBeginDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingBeginDate())).substring(5, 10));
                txv_subsistingEndDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingEndDate())).substring(5, 10));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txv_0.setText(bidDetailBean.getQuickId());
            txv_1.setText(bidDetailBean.getBorrowAmt() + "元");
            txv_2.setText(bidDetailBean.getDeadline() + bidDetailBean.getDeadlineTypeName());
            if ("02".equals(bidDetailBean.getDeadlineType())) {
                txv_2.setText(IsTrue.subZeroAndDot(String.valueOf(Double.parseDouble(bidDetailBean.getDeadline()) * 30)) + "天");
            }
            // Repayment codes "1" to "3" each have their own label. "4" and any unknown code show
            // the same principal-and-interest-at-maturity label.
            if ("1".equals(bidDetailBean.getRepayWay())) {
                txv_3.setText("等额本息");
            } else if ("2".equals(bidDetailBean.getRepayWay())) {
                txv_3.setText("等额本金");
            } else if ("3".equals(bidDetailBean.getRepayWay())) {
                txv_3.setText("按月付息到期还本");
            } else if ("4".equals(bidDetailBean.getRepayWay())) {
                txv_3.setText("到期还本付息");
            } else {
                txv_3.setText("到期还本付息");
            }
            // A null or empty purpose falls back to a default purpose label.
            if (bidDetailBean.getPurpose() == null || "".equals(bidDetailBean.getPurpose())) {
                txv_4.setText("资金周转");
            } else {
                txv_4.setText(bidDetailBean.getPurpose());
            }

            // Combines the minimum bid and the step amount into one sentence, e.g. 100 and 100
            // give 100元起投，100元递增.
            txv_5.setText(IsTrue.subZeroAndDot(bidDetailBean.getMinBidAmt()) + "元起投，" + IsTrue.subZeroAndDot(bidDetailBean.getStepAmount()) + "元递增");

            // Only status "1" makes the button clickable with the btn_sure background. Every other
            // listed status disables it with the rry_bg_btn colour, and all of them except "2"
            // also swap ll_close for ll_close2. A status not listed leaves the button as laid out.
            try {
                if ("1".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(true);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundResource(R.drawable.btn_sure);
                } else if ("2".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));

                } else if ("3".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("4".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("5".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("6".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("7".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("8".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("9".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("10".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                } else if ("99".equals(bidDetailBean.getBidStatus())) {
                    btn_next.setClickable(false);
                    btn_next.setText(bidDetailBean.getBidStatusName());
                    btn_next.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
                    ll_close.setVisibility(View.GONE);
                    ll_close2.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }


        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run there.
     * msg.what carries the progress value that mRunnable wants shown on seekbar.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //显示
            seekbar.setProgress(msg.what);
        }
    };

    /**
     * Runs on a new thread and posts the values 0 through projectProgress to mHandler, sleeping
     * progressTime / projectProgress ms before each one. seekbar therefore climbs in steps over
     * roughly the progressTime also given to mProgressBar.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //改变效果放在线程中
            for (int i = 0; i <= projectProgress; i++) {
                //拿到消息
                Message msg = mHandler.obtainMessage();
                //填充
                msg.what = i;
                try {
                    Thread.sleep(progressTime / projectProgress);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //发送
                mHandler.sendMessage(msg);
            }
        }
    };

    /**
     * 倒计时
     */
    Handler mTimeHandler = new Handler() {

        public void handleMessage(Message msg) {
            // 处理消息 更改显示剩余时间的Textview
            //关闭计时器
            if (msg.what == 1) {
                timer.cancel();
            } else {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
            }
        }
    };

    /**
     * Bounds of the calculator slider: minValue comes from the minimum bid, macValue is the 50000
     * or 100000 cap. Both are set in getBidDetailReceive.
     */
    private int minValue;
    private int macValue;


    /**
     * Same request shape as getBidDetailRequest but with the service code getAnnexFileList; the
     * reply arrives in getBidFileListReceive.
     */
    public void getBidFileListRequest() {
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getAnnexFileList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setBid(dataBean.getBid());
        paramBean.setProductId(dataBean.getProductId());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(commonRequestBean);
        mPresenter.getBidFileList(json);
    }

    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {
        bidFileReceiveBean = objects;
    }

    /**
     * This screen needs none of these presenter callbacks, so their bodies are empty.
     */
    @Override
    public void debtBorrowUserReceive(BidDetailReceiveBean objects) {

    }

    @Override
    public void getHelpPageListReceive(HelpPageReceiveBean objects) {

    }

    @Override
    public void getBuyListReceive(BuyListReceiveBean objects) {

    }

    /**
     * Unregisters from EventBus and stops the countdown. timer stays null when the close time had
     * already passed, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }
}
