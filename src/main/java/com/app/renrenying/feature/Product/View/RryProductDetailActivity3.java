/*
 * Shows one fixed-term product and lets the user start a purchase. The list item arrives as a
 * sticky EventBus event. That event fills the header, creates the presenter and sends two JSON
 * requests: one for the detail record and one for the attached files. The detail callback fills
 * the remaining fields, sets up the profit calculator, animates the funding progress, and starts a
 * per-second countdown to the close time. Scrolling fades in the title bar, and the buy button
 * passes through a chain of account checks before opening the purchase screen.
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
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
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
 * Also serves as the presenter's view. Callbacks this screen does not need are left empty.
 */
public class RryProductDetailActivity3 extends BaseActivity implements ProductContract.View {

    @BindView(R.id.ll_product_head)
    LinearLayout ll_product_head;
    /**
     * Height of the header block in pixels, updated after each layout pass. The scroll listener
     * uses it as the distance over which the title bar fades in.
     */
    private float height;
    private ViewGroup.LayoutParams layoutParams;
    @BindView(R.id.scrollView)
    MyNestedScrollView mScrollView;
    @BindView(R.id.txv_title_details)
    TextView txv_title_details;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.txv_left)
    ImageView txv_left;
    @BindView(R.id.txv_annualRate)
    public TextView txv_annualRate;
    @BindView(R.id.txv_annualRateUnit)
    public TextView txv_annualRateUnit;
    @BindView(R.id.txv_add)
    public TextView txv_add;
    @BindView(R.id.txv_subsidyRate)
    public TextView txv_subsidyRate;
    @BindView(R.id.txv_subsidyRateUnit)
    public TextView txv_subsidyRateUnit;
    @BindView(R.id.txv_minBidAmt)
    public TextView txv_minBidAmt;
    @BindView(R.id.txv_closeTime)
    public TextView txv_closeTime;
    @BindView(R.id.txv_maxBidAmt)
    public TextView txv_maxBidAmt;
    @BindView(R.id.txv_deadline)
    public TextView txv_deadline;
    @BindView(R.id.txv_deadlineTypeName)
    public TextView txv_deadlineTypeName;
    @BindView(R.id.txv_subsistingBeginDate)
    public TextView txv_subsistingBeginDate;
    @BindView(R.id.txv_subsistingEndDate)
    public TextView txv_subsistingEndDate;
    @BindView(R.id.txv_1)
    public TextView txv_1;
    @BindView(R.id.txv_2)
    public TextView txv_2;
    @BindView(R.id.txv_3)
    public TextView txv_3;
    @BindView(R.id.txv_4)
    public TextView txv_4;
    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.rl_1)
    public RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    public RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    public RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    public RelativeLayout rl_4;
    @BindView(R.id.rl_5)
    public RelativeLayout rl_5;
    @BindView(R.id.txv_newflag)
    public TextView txv_newflag;
    @BindView(R.id.txv_calculator)
    public TextView txv_calculator;


    /**
     * Drives the close-time countdown. It is created only when the close time is in the future,
     * and is cancelled when the countdown passes zero or the activity is destroyed.
     */
    private Timer timer;
    private CustomProgressBar mProgressBar;
    private TextView text;
    /**
     * Milliseconds left until the close time. The timer thread decrements it and the main thread
     * reads it to render the countdown.
     */
    private Long remainTime;

    /**
     * First entry of the detail response. It stays null until that response arrives, so the buy
     * button does nothing before then.
     */
    private BidDetailReceiveBean.BodyBean.DataBean bidDetailBean;
    /**
     * Set by the sticky event. Both requests and most click cases dereference it, so they rely on
     * the event having been delivered first.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;
    private ProductContract.Presenter mPresenter;
    /**
     * Stored file-list response, read only when the agreement row is clicked.
     */
    private BidFileReceiveBean bidFileReceiveBean;
    private UserAccountStatusBean.BodyBean.DataBean userAccountStatusBean;
    //收益计算
    @BindView(R.id.seek)
    SeekBar seekbar_profit;
    /**
     * Calculator principal. It starts at minValue and follows the calculator seek bar.
     */
    private double amount;
    private int minValue;
    /**
     * Deadline count parsed from the detail record, e.g. 3 for a three-unit term.
     */
    private int num;
    private String unit;
    /**
     * Term expressed in years, e.g. 3 months gives 0.25. The calculator multiplies by it.
     */
    private double baseNum;
    private double sum;
    /**
     * Annual plus subsidy rate as a fraction, e.g. 8 and 1 percent give 0.09.
     */
    private double sumRate;
    /**
     * Calculator upper bound: 30000 for channel "01", otherwise 100000.
     */
    private int macValue;

    @BindView(R.id.txv_sum)
    TextView txv_sum;
    @BindView(R.id.txv_amount)
    TextView txv_amount;
    @BindView(R.id.txv_maxvalue)
    TextView txv_maxvalue;
    @BindView(R.id.txv_minvalue)
    TextView txv_minvalue;
    @BindView(R.id.txv_num)
    TextView txv_num;
    @BindView(R.id.txv_unit)
    TextView txv_unit;


    /**
     * Always two decimals with at least one integer digit, e.g. 0.5 becomes "0.50" and 1234.5
     * becomes "1234.50".
     */
    private DecimalFormat df = new DecimalFormat("##########0.00");

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_productdetail3;
    }


    /**
     * The seek bar and fields below drive the percent label that slides along above the funding
     * bar. Its value range is startValue to endValue.
     */
    private SeekBar seekbar = null;
    private int startValue = 0;
    private int endValue = 100;
    private int totalValue;
    private int screenWidth;//屏幕宽度
    /**
     * Pixels the label moves per progress unit, set in initProgressBar.
     */
    private float moveStep = 0;//跟随滑动球移动的距离
    private CustomLayout textMoveLayout;


    /**
     * Funding percentage from the detail record, truncated to an int.
     */
    private int projectProgress = 0;   //项目进度
    /**
     * Animation length in ms. It is reset to 15 ms per percent once the detail arrives.
     */
    private int progressTime = 1000;  //进度条总时间


    /**
     * Created during construction, so it runs on the main thread. Each message's what value
     * becomes the seek bar progress.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            seekbar.setProgress(msg.what);
        }
    };

    /**
     * Runs on a background thread and posts one message per step from 0 to projectProgress
     * inclusive. For example, 40% sends 41 messages, and with the 15 ms per step set below the
     * animation takes about 615 ms.
     */
    Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            for (int i = 0; i <= projectProgress; i++) {

                android.os.Message msg = mHandler.obtainMessage();
                msg.what = i; //要发送的信息

                try {
                    // Integer division. progressTime is projectProgress * 15, so each step sleeps
                    // 15 ms. The thread is started only when projectProgress is non-zero.
                    Thread.sleep(progressTime / projectProgress);  //设置进度条执行总时间
                } catch (InterruptedException e) {

                    // An interrupt is only logged. The loop goes on and still sends the message.
                    e.printStackTrace();
                }
                //把信息发送到线程去
                mHandler.sendMessage(msg);
            }
        }
    };


    /**
     * Binds the views, subscribes to the sticky product event, applies the number font to the rate
     * texts, and wires the scroll-driven title bar.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRateUnit);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_add);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRateUnit);

        // The header's height is 0 until it has been laid out, so it is read in a layout listener.
        // The listener stays attached and refreshes the value on every layout.
        ViewTreeObserver vto = ll_product_head.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = ll_product_head.getHeight();
            }
        });

        /** 监听滚动Y值变化，调整标题栏颜色 */
        mScrollView.setOnScrollChangedListener(new MyNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView myScrollView, int l, int t, int oldl, int oldt) {
                // Above 2 px the title bar fades in. For example, with a 600 px header, scrolling
                // to 300 gives scale 0.5 and alpha 127. From the header height up to twice it, the
                // bar is opaque white. Beyond twice the height nothing is changed, so the last
                // state stays.
                if (t >= 2 && t != 2) {
                    if (t > 2 && t < height) {
                        txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                        float scale = (float) t / height;
                        if (scale <= 1) {
                            int alpha = (int) (255 * scale);
                            ll_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                            txv_left.setImageResource(R.drawable.black_back_selector);
                        }
                    } else if (t < height * 2) {
                        txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                        ll_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        txv_left.setImageResource(R.drawable.black_back_selector);
                    }
                } else {
                    // At the top of the page the bar is fully transparent, with white text and a
                    // white back icon over the header.
                    txv_title_details.setTextColor(Color.argb(255, 255, 255, 255));
                    ll_title.setBackgroundColor(Color.argb(0, 227, 29, 26));
                    txv_left.setImageResource(R.drawable.white_back_selector);
                }
            }
        });
    }

    /**
     * Configures the circular progress bar and the sliding percent label. The values themselves
     * arrive later with the detail response.
     */
    @Override
    protected void initData() {
        //进度条
        mProgressBar = (CustomProgressBar) findViewById(R.id.cpb_progresbar);
        mProgressBar.setOnFinishedListener(new CustomProgressBar.OnFinishedListener() {
            @Override
            public void onFinish() {
            }
        });
        mProgressBar.setProgressDesc("剩余");
        mProgressBar.setMaxProgress(100);
        mProgressBar.setProgressColor(Color.parseColor("#1b6ec4"));
        //可选，设置动画执行完的监听
        mProgressBar.setOnAnimationEndListener(new CustomProgressBar.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
            }
        });


        //进度条带百分比
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        text = (TextView) this.findViewById(R.id.txv_progress);
        textMoveLayout = (CustomLayout) this.findViewById(R.id.textLayout);
        seekbar = (SeekBar) this.findViewById(R.id.seekbar);
        // Places the label at the left edge in a 100 px wide box from y 20 to 70.
        // onProgressChanged moves the same box.
        text.layout(0, 20, 100, 70);
        seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());
        // Must run after screenWidth is read, since moveStep is derived from it.
        initProgressBar();
    }


    /**
     * Sticky delivery means a product posted before this activity registered is still handed over
     * on registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(BidReceiveBean.BodyBean.DataBean event) {
        dataBean = event;
        txv_title_details.setText(dataBean.getBidName());
        txv_annualRate.setText(IsTrue.subZeroAndDot(dataBean.getAnnualRate()));
        // The subsidy rate is shown only when it is non-null, non-empty and not "0.00". Otherwise
        // the rate, its unit and the plus sign are cleared or hidden.
        if (dataBean.getSubsidyRate() != null && !"".equals(dataBean.getSubsidyRate()) && !"0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setText(IsTrue.subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);
        } else {
            txv_subsidyRate.setText("");
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        }
        // Channel "01" shows the new-user badge.
        if ("01".equals(dataBean.getPersonnelChannel())) {
            txv_newflag.setVisibility(View.VISIBLE);
        } else {
            txv_newflag.setVisibility(View.GONE);
        }
        txv_maxBidAmt.setText("剩余：" + dataBean.getCanInvestAmt() + "元");
        // The presenter must exist before the two requests below, which call it.
        mPresenter = new ProductPresenter(this);
        getBidDetailRequest();
        getBidFileListRequest();
    }


    /**
     * Dispatches all tappable rows and buttons. Every case except back reads dataBean or
     * bidFileReceiveBean.
     */
    @OnClick({R.id.btn_next, R.id.txv_left, R.id.txv_calculator, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_next:
                // Only status "1" can be bought. IsCompleteAuth may open a setup screen and return
                // false, in which case nothing more happens.
                if ("1".equals(dataBean.getBidStatus())) {
                    if (IsCompleteAuth()){
                        goBuyActivity();
                    }
                } else {
                    ToastUtil.show(RryProductDetailActivity3.this, "该项目处于" + dataBean.getBidStatusName() + ",暂不能购买");
                }
                break;
            case R.id.rl_2:
                intent = new Intent(this, RryBuyListActivity.class);
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("productid", dataBean.getProductId());
                startActivity(intent);
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.txv_calculator:
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "income"); //收益计算器
                intent.putExtra("titleName", "收益计算器");
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("title", dataBean.getBidName());
                intent.putExtra("pid", dataBean.getProductId());
                startActivity(intent);
                break;
            case R.id.rl_5://安全保障
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("titleName", "安全保障");
                intent.putExtra("pathName", "safe");
                startActivity(intent);
                break;
            case R.id.rl_3://常见问题
                intent = new Intent(RryProductDetailActivity3.this, RryWebViewActivity.class);
                intent.putExtra("pathName", "help");
                intent.putExtra("titleName", "常见问题");
                startActivity(intent);
                break;
            case R.id.rl_4://借款协议
                // The agreement is the second attached file, so at least two files are needed.
                // With fewer, or before the list arrives, the tap does nothing.
                if (bidFileReceiveBean != null && bidFileReceiveBean.getBody().getData().size() > 1) {
                    String urlStr = BaseUrl.FILE_DOWN_HEAD + bidFileReceiveBean.getBody().getData().get(1).getFileId();
                    intent = new Intent(RryProductDetailActivity3.this, RryWebViewActivity.class);
                    intent.putExtra("link", urlStr);
                    intent.putExtra("titleName", "借款协议");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Returns true when the user is logged in and either no account status is cached or every
     * check passes. Otherwise it opens the first unmet setup screen and returns false. The checks
     * run in a fixed order, and only the first failing one acts.
     */
    private Boolean IsCompleteAuth() {
        if (!isLogin()) {
            return false;
        }
        userAccountStatusBean = GlobalApp.getInstance().getUserAccountStatusDataBean();
        if (userAccountStatusBean != null) {
            // Account not opened ("00") comes before every other check.
            if (userAccountStatusBean.getIsAuth().equals("00")) {
                Intent intent = new Intent(mContext, RryOpenAccountActivity.class);
                startActivity(intent);
                return false;
            }
            // Member type "1" only needs a trade password. Card binding and the qualified-investor
            // check apply to other member types.
            if ("1".equals(userAccountStatusBean.getMemberType())) {
                if (!userAccountStatusBean.getIsSetPwd().equals("01")) {
                    Intent intent = new Intent(RryProductDetailActivity3.this, RryTradPwdActivity.class);
                    startActivity(intent);
                    return false;
                }
            } else {
                //判断是否绑卡  已经认证但没绑卡的情况
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth())
                        && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())
                        && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                    // Authenticated, but with no card and no payment authorisation. The bind-card
                    // screen opens and this screen closes.
                    Intent intent = new Intent(RryProductDetailActivity3.this, RryPersonalBindCardActivity.class);
                    startActivity(intent);
                    finish();
                    return false;
                }

                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth())
                        && "01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())
                        && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                    // Card bound but payment not authorised. The same screen opens with type "1",
                    // and this screen closes.
                    Intent intent = new Intent(RryProductDetailActivity3.this, RryPersonalBindCardActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                    return false;
                }

                // Trade password must be set ("01") before the investor check.
                if (!userAccountStatusBean.getIsSetPwd().equals("01")) {
                    Intent intent = new Intent(RryProductDetailActivity3.this, RryTradPwdActivity.class);
                    startActivity(intent);
                    return false;
                }

                //获取合格投资者
                if (!userAccountStatusBean.getIsQualifiedInvestor().equals("01")) {
                    // Not yet a qualified investor: the risk assessment web page opens instead.
                    Intent intent = new Intent(RryProductDetailActivity3.this, RryWebViewActivity.class);
                    intent.putExtra("pathName", "auth"); //风险测评
                    intent.putExtra("titleName", "风险测评");
                    startActivity(intent);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does nothing until the detail record has arrived. Every extra comes from that record, not
     * from the list item.
     */
    private void goBuyActivity() {
        if (bidDetailBean != null) {

            Intent intent = new Intent(RryProductDetailActivity3.this, RryBuyActivity.class);
            intent.putExtra("bidName", bidDetailBean.getBidName());
            intent.putExtra("minBidAmt", bidDetailBean.getMinBidAmt());
            intent.putExtra("subsistingBeginDate", bidDetailBean.getSubsistingBeginDate());
            Float subsidyRate = (float) 0;
            Float annualRate = (float) 0;
            // Empty strings keep the rate at 0. Any exception, including a null rate, is swallowed
            // and keeps whatever was parsed so far. For example, a bad subsidy string leaves both
            // rates at 0, because the annual rate is parsed after it.
            try {
                if (!bidDetailBean.getSubsidyRate().equals("")) {
                    subsidyRate = Float.parseFloat(bidDetailBean.getSubsidyRate()); //挂息加息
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
        }
    }

    /**
     * 初始化带百分比的进度条
     */
    public void initProgressBar() {
        // Resets the label and bar to startValue and sets the bar's maximum to endValue's
        // magnitude.
        text.setText(String.valueOf(startValue) + "%");
        seekbar.setEnabled(true);
        seekbar.setMax(Math.abs(endValue));
        seekbar.setProgress(startValue);

        // Span of the value range, counting negative bounds. With the defaults 0 and 100 it is
        // 100, so moveStep on a 1080 px screen is 10.8 px per unit.
        if (startValue < 0 && endValue < 0) {
            totalValue = Math.abs(startValue) - Math.abs(endValue);
        } else if (startValue < 0 && endValue > -1) {
            totalValue = endValue + Math.abs(startValue);
        } else {
            totalValue = endValue - startValue;
        }
        moveStep = (float) ((float) screenWidth / totalValue * 1.0);
    }

    /**
     * 根据进度计算要显示的值
     *
     * @param progress
     * @return
     */
    private String check(int progress) {
        // Maps bar progress to a value in the range using integer arithmetic. With 0 to 100 it
        // equals progress. With -50 to 50, progress 25 gives 25 * 100 / 50 = 50, then 50 - 50 = 0.
        int curValue = totalValue * progress / Math.abs(endValue);

        if (startValue < 0 && endValue < 0) {
            curValue = curValue + startValue;
        } else if (startValue < 0 && endValue > -1) {
            curValue = curValue + startValue;
        }
        return String.valueOf(curValue);
    }


    /**
     * seekBar监听
     *
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * The text is set from the real progress before the clamp. Past 91 the label keeps showing
         * the true value but stops moving, so its box stays near the right edge. For example,
         * progress 50 with 10.8 px steps puts it at 540 to 640.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            text.setText(check(progress) + "%");
            if (progress > 91) {
                progress = 91;
            }
            text.layout((int) (progress * moveStep), 20,
                    (int) (progress * moveStep) + 100, 70);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }


    @Override
    protected void initListener() {

    }

    /**
     * Page tracking starts here and ends in onPause, so the two calls stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
     * Builds the query envelope: the head carries the service name and session ids, and the body
     * carries device info and the bid and product ids from dataBean. It is serialized to JSON and
     * sent through the presenter, which answers via getBidDetailReceive.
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

        //请求body
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        Gson gson = new Gson();

        final String json = gson.toJson(bidDetailRequestBean);

        mPresenter.getBidDetailRequest(json);
    }

    /**
     * An empty data list leaves every field and the calculator untouched. Otherwise only the first
     * entry is used.
     */
    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {
        List<BidDetailReceiveBean.BodyBean.DataBean> bidDetailReceiveData = objects.getBody().getData();
        if (bidDetailReceiveData.size() > 0) {
            bidDetailBean = bidDetailReceiveData.get(0);
            txv_deadline.setText(bidDetailBean.getDeadline());
            txv_deadlineTypeName.setText(bidDetailBean.getDeadlineTypeName());
            txv_minBidAmt.setText(bidDetailBean.getMinBidAmt());


            // The minimum amount is parsed as a double and truncated, e.g. "100.00" gives 100. It
            // is both the calculator's start and its value at progress 0.
            minValue = (int) (Double.parseDouble(bidDetailBean.getMinBidAmt()));
            txv_minvalue.setText(String.valueOf(minValue));
            if ("01".equals(dataBean.getPersonnelChannel())) {
                macValue = 30000;
                txv_maxvalue.setText("3万");
            } else {
                macValue = 100000;
                txv_maxvalue.setText("10万");
            }

            amount = minValue;
            txv_amount.setText(df.format(amount));

            // The deadline must be a plain integer string. "3" works, while "3.0" throws
            // NumberFormatException.
            num = Integer.parseInt(bidDetailBean.getDeadline());
            txv_num.setText(String.valueOf(num));
            txv_unit.setText(bidDetailBean.getDeadlineTypeName());
            // Converts the term to years: "03" counts days over 365, "02" months over 12, and "01"
            // is taken as years. Any other type is treated as days.
            if ("03".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num / 365d * 1;
            } else if ("02".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num / 12d * 1;
            } else if ("01".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num * 1d;
            } else {
                baseNum = num / 365d * 1;
            }
            // The rates arrive as percent strings, so their sum is scaled by 0.01. A null or empty
            // subsidy counts as 0. The annual rate must parse as a number, or this throws.
            String subsidyRateStr = bidDetailBean.getSubsidyRate();
            double subsidyRateValue = (subsidyRateStr == null || "".equals(subsidyRateStr)) ? 0 : Double.parseDouble(subsidyRateStr);
            sumRate = (subsidyRateValue + Double.parseDouble(bidDetailBean.getAnnualRate())) * 0.01;
            // Worked example: amount 100, 3 months (baseNum 0.25) and sumRate 0.09 give 2.25,
            // shown as "2.25".
            sum = amount * baseNum * sumRate;
            txv_sum.setText(df.format(sum));


            //计算
            seekbar_profit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 pins the amount to the minimum. Any other value is a share of
                    // macValue, e.g. 50 on a 30000 cap gives 15000.00.
                    if (progress == 0) {
                        amount = minValue;
                    } else {
                        amount = macValue * progress / 100.00;
                    }
                    sum = amount * baseNum * sumRate;
                    txv_amount.setText(df.format(amount));
                    txv_sum.setText(df.format(sum));

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            // Fractional progress is truncated, e.g. "45.6" becomes 45 and the animation lasts 675
            // ms.
            projectProgress = (int) Double.parseDouble(bidDetailBean.getProjectProgress());
            progressTime = projectProgress * 15;
            // At zero the number animation is skipped, since mRunnable divides by projectProgress.
            if (projectProgress == 0) {
                mProgressBar.setCurProgress(0, progressTime);
                seekbar.setProgress(0);
            } else {
                mProgressBar.setCurProgress(projectProgress, progressTime);  //进度条
                // The background thread steps the percent label's bar up to projectProgress
                // through mHandler.
                new Thread(mRunnable).start();  //进度条数字改变
            }


            // This local date format hides the DecimalFormat field for the rest of the method. The
            // calculator listener above was declared earlier and still uses the field.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            Date now = new Date();
            Date  closetime = null;
            // A close time that fails to parse leaves closetime null, which is treated as no time
            // left.
            try {
                closetime = df.parse(bidDetailBean.getCloseTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            remainTime = closetime == null ? 0L : closetime.getTime() - now.getTime();
            if (remainTime > 0) {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
                // The first tick fires immediately and then every 1000 ms on the timer's own
                // thread, so the shown time drops one second right away. For example, 2500 ms
                // ticks to 1500 and 500, then to -500, which sends what 1 and cancels the timer.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        remainTime = remainTime - 1000;
                        // The message is sent through mTimeHandler, so it is handled there on the
                        // main thread.
                        android.os.Message msg = mHandler.obtainMessage();
                        if (remainTime >= 0) {
                            msg.what = 0; //要发送的信息
                            mTimeHandler.sendMessage(msg);
                        } else {
                            msg.what = 1; //要发送的信息
                            mTimeHandler.sendMessage(msg);
                        }
                    }
                }, 0, 1000);
            } else {
                // A past, unparseable or missing close time shows an all-zero countdown and starts
                // no timer.
                txv_closeTime.setText("0天0小时0分0秒");
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parsing and re-formatting normalises the date to yyyy-MM-dd. Characters 5 to 9
                // are then the month-day part.
                txv_subsistingBeginDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingBeginDate())).substring(5, 10));
                txv_subsistingEndDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingEndDate())).substring(5, 10));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txv_1.setText(bidDetailBean.getBorrowAmt() + "元");
            txv_2.setText(bidDetailBean.getDeadline() + bidDetailBean.getDeadlineTypeName());
            // For month terms ("02") the term text is replaced by days at 30 per month, e.g. "3"
            // gives 90.0 before subZeroAndDot.
            if ("02".equals(bidDetailBean.getDeadlineType())) {
                txv_2.setText(IsTrue.subZeroAndDot(String.valueOf(Double.parseDouble(bidDetailBean.getDeadline()) * 30)) + "天");
            }
            // Repay codes 1 to 4 each map to a fixed label. Any other code falls back to the same
            // label as 4.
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
            // The loan purpose is a fixed label, not a value from the record.
            txv_4.setText("个人消费");
        }

    }

    /**
     * Handles countdown ticks on the main thread. what 1 stops the timer and leaves the last text
     * shown. Any other value redraws the remaining time.
     */
    Handler mTimeHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                timer.cancel();
            } else {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
            }
        }
    };


    /**
     * Same envelope as the detail request but for the attachment list. The presenter answers via
     * getBidFileListReceive.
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

        //请求body
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        Gson gson = new Gson();

        final String json = gson.toJson(commonRequestBean);

        mPresenter.getBidFileList(json);
    }


    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {
        // Kept for the agreement row, which reads the second file from it.
        bidFileReceiveBean = objects;
    }

    /**
     * The remaining contract callbacks have no use on this screen.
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
     * Stops the countdown and drops queued tick messages, so no tick touches views after
     * destruction. It then unsubscribes from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mTimeHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

}
