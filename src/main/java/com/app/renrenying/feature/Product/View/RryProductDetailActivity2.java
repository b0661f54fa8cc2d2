/*
 * Shows one investment bid in detail. The list item arrives as a sticky EventBus event, which
 * fills the headline and fires two presenter requests. Their replies either fill the earnings
 * calculator, progress displays, countdown and info rows, or store the attachment list. Scrolling
 * fades the title bar to opaque white over the header height. Clicks open the calculator,
 * attachments, buyer list or FAQ. 下一步 opens the buy page only when the bid status is "1", the
 * account checks pass and the detail has loaded. A Timer and a worker thread post to two Handlers
 * that change views on the main thread.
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
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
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
 * 项目详情
 * */
public class RryProductDetailActivity2 extends BaseActivity implements ProductContract.View{

    @BindView(R.id.txv_left)
    ImageView txv_left;
    @BindView(R.id.txv_title_details)
    TextView txv_title_details;
    @BindView(R.id.txv_amount)
    TextView txv_amount;
    @BindView(R.id.txv_sum)
    TextView txv_sum;
    @BindView(R.id.txv_annualRate)
    public TextView txv_annualRate;//预期年化率
    @BindView(R.id.txv_annualRateUnit)
    public TextView txv_annualRateUnit;     //预期年化率 单位
    @BindView(R.id.txv_newflag)
    public TextView txv_newflag;    //是否新手标
    @BindView(R.id.txv_subsidyRate)
    public TextView txv_subsidyRate;  //活动加息
    @BindView(R.id.txv_subsidyRateUnit)
    public TextView txv_subsidyRateUnit;     //活动加息 单位
    @BindView(R.id.txv_add)
    public TextView txv_add;        //+号
    @BindView(R.id.txv_maxBidAmt)
    public TextView txv_maxBidAmt;         //剩余可投金额
    @BindView(R.id.txv_closeTime)
    public TextView txv_closeTime;        //剩余时间
    @BindView(R.id.txv_num)
    TextView txv_num;
    @BindView(R.id.txv_unit)
    TextView txv_unit;
    @BindView(R.id.txv_deadline)
    public TextView txv_deadline;        //周期
    @BindView(R.id.txv_deadlineTypeName)
    public TextView txv_deadlineTypeName;    //周期单位
    @BindView(R.id.txv_subsistingBeginDate)
    public TextView txv_subsistingBeginDate;    //开始时间
    @BindView(R.id.txv_subsistingEndDate)
    public TextView txv_subsistingEndDate;    //结束时间
    @BindView(R.id.txv_calculator)
    public TextView txv_calculator;     //收益计算器
    @BindView(R.id.btn_next)
    public Button btn_next;         //下一步
    @BindView(R.id.rl_1)
    public RelativeLayout rl_1;   //项目详情入口
    @BindView(R.id.rl_2)
    public RelativeLayout rl_2;   //投资列表入口
    @BindView(R.id.rl_3)
    public RelativeLayout rl_3;   //投资常见问题入口
    @BindView(R.id.rl_4)
    public RelativeLayout rl_4;   //风险揭示书入口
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
    @BindView(R.id.txv_6)
    public TextView txv_6;
    @BindView(R.id.txv_7)
    public TextView txv_7;
    @BindView(R.id.txv_8)
    public TextView txv_8;
    @BindView(R.id.txv_9)
    public TextView txv_9;
    @BindView(R.id.txv_10)
    public TextView txv_10;

    @BindView(R.id.txv_minBidAmt)
    public TextView txv_minBidAmt;

    @BindView(R.id.seek)
    SeekBar seekbar_profit;
    @BindView(R.id.txv_minvalue)
    TextView txv_minvalue;
    @BindView(R.id.txv_maxvalue)
    TextView txv_maxvalue;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_product_head)
    LinearLayout ll_product_head;
    @BindView(R.id.scrollView)
    MyNestedScrollView mScrollView;

    private ViewGroup.LayoutParams layoutParams;
    /**
     * Header height in pixels, read on each layout pass. It stays 0 until the first layout, and
     * while it is 0, scrolling down past 2 px leaves the title bar unchanged.
     */
    private float height;
    /**
     * List item from the sticky event. Both requests and most click branches read the bid and
     * product ids from it.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;
    private UserAccountStatusBean.BodyBean.DataBean userAccountStatusBean;
    /**
     * Created in onEventThread, so requests can only go out after the sticky event has arrived.
     */
    private ProductContract.Presenter mPresenter;


    private int num;
    private String unit;
    /**
     * Term in years, used as the time factor of the earnings formula. getBidDetailReceive picks
     * the divisor from the deadline type.
     */
    private double baseNum;
    /**
     * Current calculator principal. It starts at minValue and follows the profit seek bar.
     */
    private double amount;
    /**
     * Ends of the calculator slider in yuan. minValue is the bid minimum truncated to int;
     * macValue is 30000 for channel "01" and 100000 otherwise.
     */
    private int minValue;
    private int macValue;

    /**
     * Always two decimals and at least one integer digit, e.g. 450 becomes "450.00" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("##########0.00");

    /**
     * sum is the calculator's earnings for the current amount. sumRate is the annual plus subsidy
     * rate as a fraction, e.g. 0.09 for 9 percent.
     */
    private double sum;
    private double sumRate;


    /**
     * First record of the detail reply. It stays null until that reply arrives, or when the reply
     * list is empty, and goBuyActivity does nothing while it is null.
     */
    private BidDetailReceiveBean.BodyBean.DataBean bidDetailBean;


    private CustomProgressBar mProgressBar;//自定义的项目进度条
    /**
     * Created only when time remains. It is cancelled by mTimeHandler when time runs out and again
     * in onDestroy.
     */
    private Timer timer;
    /**
     * Milliseconds until close. The timer thread lowers it by 1000 each tick, and mTimeHandler
     * reads it to redraw the label.
     */
    private Long remainTime;//剩余时间

    /**
     * Attachment list reply. Index 0 opens as the project detail file and index 1 as the risk
     * disclosure; it is null until the reply arrives.
     */
    private BidFileReceiveBean bidFileReceiveBean;


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_productdetail2;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is touched, including the font calls and
        // listeners below.
        ButterKnife.bind(this);
        // Registering delivers the last sticky BidReceiveBean to onEventThread. The guard avoids a
        // second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRateUnit);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_add);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRateUnit);

        ViewTreeObserver vto = ll_product_head.getViewTreeObserver();
        // The header has no size until it is laid out, so its height is taken in a global layout
        // listener. The listener is never removed, so later layout passes refresh the height.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = ll_product_head.getHeight();
            }
        });

        mScrollView.setOnScrollChangedListener(new MyNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int leeway, int top, int oldl, int oldt) {

                // There are three bands. At 2 px or less the bar is transparent, with a white
                // title and back icon. Between 2 px and the header height, the white background's
                // alpha follows top / height, e.g. height 600 and top 300 give alpha 127. From the
                // height up to twice the height the bar is opaque; beyond that no branch runs and
                // the last colors stay.
                if (top >= 2 && top != 2) {
                    if (top > 2 && top < height) {
                        txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                        float ratio = top / height;
                        if (ratio <= 1) {
                            int ival = (int) (ratio * 255);
                            ll_title.setBackgroundColor(Color.argb(ival, 255, 255, 255));
                            txv_left.setImageResource(R.drawable.black_back_selector);
                        }

                    } else if (top < 2 * height) {
                        txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                        ll_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        txv_left.setImageResource(R.drawable.black_back_selector);
                    }

                } else {
                    txv_title_details.setTextColor(Color.argb(255, 255, 255, 255));
                    ll_title.setBackgroundColor(Color.argb(0, 227, 29, 26));
                    txv_left.setImageResource(R.drawable.white_back_selector);

                }
            }
        });

    }

    @Override
    protected void initData() {
        // The bar's 0 to 100 scale is the range the detail reply's project progress is later
        // passed in through setCurProgress.
        mProgressBar = (CustomProgressBar) findViewById(R.id.cpb_progresbar);
        mProgressBar.setOnFinishedListener(new CustomProgressBar.OnFinishedListener() {
            @Override
            public void onFinish() {
            }
        });
        mProgressBar.setProgressDesc("剩余");
        mProgressBar.setMaxProgress(100);
        mProgressBar.setProgressColor(Color.parseColor("#1b6ec4"));

        mProgressBar.setOnAnimationEndListener(new CustomProgressBar.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
            }
        });

        // 获取屏幕的宽度
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        text = (TextView) findViewById(R.id.txv_progress);
        textMoveLayout = (CustomLayout) findViewById(R.id.textLayout);
        seekbar = (SeekBar) findViewById(R.id.seekbar);

        // The percentage label starts at the left edge, 100 px wide and 50 px tall, until a
        // progress change moves it.
        text.layout(0, 20, 100, 70);

        // initProgressBar reads screenWidth, text and seekbar, so it runs only after all three are
        // assigned.
        seekbar.setOnSeekBarChangeListener(new MyConversionOnSeekBarChangeListener());
        // 初始化进度条
        initProgressBar();
    }

    /**
     * Sticky delivery replays the last posted item on registration, so the screen fills even if
     * the item was posted before this activity started. Another post while the screen is open runs
     * this again and repeats both requests.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventThread(BidReceiveBean.BodyBean.DataBean event) {
        dataBean = event;

        txv_title_details.setText(dataBean.getBidName());
        txv_annualRate.setText(IsTrue.subZeroAndDot(dataBean.getAnnualRate()));

        // A null, blank or "0.00" subsidy hides the rate, its unit and the plus sign. Otherwise
        // the rate is shown and its unit made visible.
        if (dataBean.getSubsidyRate() == null || "".equals(dataBean.getSubsidyRate()) || "0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setText("");
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        } else {
            txv_subsidyRate.setText(IsTrue.subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);
        }

        // Channel "01" shows the newcomer tag, and getBidDetailReceive also lowers the slider
        // maximum to 30000 for it.
        if ("01".equals(dataBean.getPersonnelChannel())) {
            txv_newflag.setVisibility(View.VISIBLE);
        } else {
            txv_newflag.setVisibility(View.GONE);
        }

        txv_maxBidAmt.setText("剩余：" + dataBean.getCanInvestAmt() + "元");

        // Built only after dataBean is set, because both requests below read its ids.
        mPresenter = new ProductPresenter(this);
        getBidDetailRequest();
        getBidFileListRequest();


    }


    @OnClick({R.id.rl_1, R.id.btn_next, R.id.rl_2, R.id.txv_left, R.id.txv_calculator, R.id.rl_3, R.id.rl_4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.txv_calculator:       //计算器
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "income");
                intent.putExtra("titleName", "收益计算器");
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("title", dataBean.getBidName());
                intent.putExtra("pid", dataBean.getProductId());
                startActivity(intent);
                break;
            case R.id.btn_next://点击下一步
                // Status "1" is the only purchasable state; any other status shows its name in a
                // toast. Even at status "1", IsCompleteAuth may open a setup page instead of
                // proceeding.
                if (!"1".equals(dataBean.getBidStatus())) {
                    ToastUtil.show(this, "该项目处于" + dataBean.getBidStatusName() + ",暂不能购买");
                } else if (IsCompleteAuth()) {
                    goBuyActivity();
                }


                break;
            case R.id.rl_1: //项目详情附件

                // Opens the first attachment under the file download prefix. Nothing happens if
                // the list has not arrived or is empty.
                if (bidFileReceiveBean != null && bidFileReceiveBean.getBody().getData().size() != 0) {
                    String fileId = bidFileReceiveBean.getBody().getData().get(0).getFileId();
                    String urlStr = BaseUrl.FILE_DOWN_HEAD + fileId;
                    intent = new Intent(this, RryWebViewActivity.class);
                    intent.putExtra("link", urlStr);
                    intent.putExtra("titleName", "项目详情");
                    startActivity(intent);
                }


                break;
            case R.id.rl_2:
                intent = new Intent(this, RryBuyListActivity.class);
                intent.putExtra("bid", dataBean.getBid());
                intent.putExtra("productid", dataBean.getProductId());
                startActivity(intent);
                break;
            case R.id.rl_3:
                intent = new Intent(this, RryWebViewActivity.class);
                intent.putExtra("pathName", "help");
                intent.putExtra("titleName", "常见问题");
                startActivity(intent);
                break;
            case R.id.rl_4:
                // Requires at least two attachments, because the risk disclosure is taken from
                // index 1.
                if (bidFileReceiveBean != null && bidFileReceiveBean.getBody().getData().size() > 1) {
                    String fileId1 = bidFileReceiveBean.getBody().getData().get(1).getFileId();
                    String urlStr1 = BaseUrl.FILE_DOWN_HEAD + fileId1;
                    intent = new Intent(this, RryWebViewActivity.class);
                    intent.putExtra("link", urlStr1);
                    intent.putExtra("titleName", "风险揭示书");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 是否实名认证
     */
    private Boolean IsCompleteAuth() {
        // Returns true only when buying may proceed. Not logged in returns false, and a null
        // account status returns true with no checks. Otherwise each unmet step opens the page
        // that completes it and returns false. After the auth check, member type "1" needs only a
        // trade password. Other members need a bound card, then a trade password, then a passed
        // risk assessment, in that order.
        if (!isLogin()) {
            return false;
        }
        else {
            userAccountStatusBean = GlobalApp.getInstance().getUserAccountStatusDataBean();
            if (userAccountStatusBean != null) {
                if (userAccountStatusBean.getIsAuth().equals("00")){
                    Intent intent = new Intent(mContext, RryOpenAccountActivity.class);
                    startActivity(intent);
                    return false;
                } else {
                    if ("1".equals(userAccountStatusBean.getMemberType())) {
                        if (!userAccountStatusBean.getIsSetPwd().equals("01")){
                            Intent intent = new Intent(this, RryTradPwdActivity.class);
                            startActivity(intent);
                            return false;
                        }

                    } else {
                        if (!userAccountStatusBean.getIsBindCard().equals("01")){
                            if ("1".equals(userAccountStatusBean.getMemberType())){
                                Intent intent = new Intent(this, RryCompBindCardActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(this, RryPersonalBindCardActivity.class);
                                startActivity(intent);
                            }
                            return false;
                        } else {
                            if (!userAccountStatusBean.getIsSetPwd().equals("01")){
                                Intent intent = new Intent(this, RryTradPwdActivity.class);
                                startActivity(intent);
                                return false;
                            } else {
                                if (!userAccountStatusBean.getIsQualifiedInvestor().equals("01")){
                                    Intent intent = new Intent(this, RryWebViewActivity.class);
                                    intent.putExtra("pathName", "auth");
                                    intent.putExtra("titleName", "风险测评");
                                    startActivity(intent);
                                    return false;
                                }
                            }
                        }
                    }

                }
            }

        }
        return true;
    }

    /**
     * 进入购买页面
     */
    private void goBuyActivity() {
        // Without the detail reply nothing starts, so tapping 下一步 before it arrives does nothing
        // visible.
        if (bidDetailBean != null) {
            Intent intent = new Intent(this, RryBuyActivity.class);
            intent.putExtra("bidName", bidDetailBean.getBidName());
            intent.putExtra("minBidAmt", bidDetailBean.getMinBidAmt());
            intent.putExtra("subsistingBeginDate", bidDetailBean.getSubsistingBeginDate());
            // Rates go to the buy page as Float, and blank strings keep 0.0. Any exception is
            // swallowed, leaving the failing rate and any rate not yet parsed at 0.0. For example,
            // an unparsable subsidy also leaves the annual rate at 0.0.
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

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("RryProductDetailActivity2");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("RryProductDetailActivity2");
        MobclickAgent.onPause(this);
    }

    /**
     * 标的详情请求
     */
    private void getBidDetailRequest() {
        // Builds the getFixedDetail query: pid and sid in the head, device info and the list
        // item's ids in the body, serialized with Gson. The reply returns through
        // getBidDetailReceive.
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

    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {
        // Only the first record is used. An empty list leaves the views as the sticky event set
        // them.
        List<BidDetailReceiveBean.BodyBean.DataBean> bidDetailReceiveData = objects.getBody().getData();
        if (bidDetailReceiveData.size() > 0) {
            bidDetailBean = bidDetailReceiveData.get(0);
            txv_deadline.setText(bidDetailBean.getDeadline());

            txv_deadlineTypeName.setText(bidDetailBean.getDeadlineTypeName());

            //最小投资金额
            txv_minBidAmt.setText(bidDetailBean.getMinBidAmt());
            // Truncated to whole yuan, e.g. "100.50" becomes 100. This value seeds both the
            // slider's low label and the starting amount.
            minValue = (int) Double.parseDouble(bidDetailBean.getMinBidAmt());

            //滑动条更新
            txv_minvalue.setText(minValue + "");
            if ("01".equals(dataBean.getPersonnelChannel())) {
                macValue = 30000;
                txv_maxvalue.setText("3万");
            } else {
                macValue = 100000;
                txv_maxvalue.setText("10万");
            }

            amount = minValue;
            txv_amount.setText(df.format(amount));

            // The term in years depends on the deadline type: "03" divides by 365, "02" by 12,
            // "01" uses it as is, and any other type divides by 365. For example, 6 with type "02"
            // gives 0.5.
            num = Integer.parseInt(bidDetailBean.getDeadline());
            txv_num.setText(num + "");

            txv_unit.setText(bidDetailBean.getDeadlineTypeName());

            if ("03".equals(bidDetailBean.getDeadlineType())) {
                baseNum = (num / (365 * 1.0));  //按照天数算
            } else if ("02".equals(bidDetailBean.getDeadlineType())) {
                baseNum = (num / 12.0) * 1.0;
            } else if ("01".equals(bidDetailBean.getDeadlineType())) {
                baseNum = num * 1.0;
            } else {
                baseNum = (num / 365.0) * 1.0;
            }

            // Both rates arrive as percent strings and are summed, then scaled to a fraction. For
            // example annual 8.00 plus subsidy 1.00 gives 0.09. A blank subsidy rate counts as 0;
            // any other non-numeric rate throws here.
            double subsidyRateValue = "".equals(bidDetailBean.getSubsidyRate()) ? 0 : Double.parseDouble(bidDetailBean.getSubsidyRate());
            sumRate = (subsidyRateValue + Double.parseDouble(bidDetailBean.getAnnualRate())) * 0.01;
            // Example: amount 10000, baseNum 0.5 and sumRate 0.09 give 450.0, shown as "450.00".
            sum = amount * baseNum * sumRate;

            txv_sum.setText(df.format(sum));


            // Progress 0 snaps to the minimum amount; any other value is that percentage of the
            // maximum. For example, 25 with maximum 30000 gives 7500. Each move recomputes the
            // earnings with the term and rate fixed above.
            seekbar_profit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (progress == 0) {
                        amount = minValue;
                    } else {
                        amount = macValue * progress / 100.0;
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

            //项目进度
            projectProgress = (int) Double.parseDouble(bidDetailBean.getProjectProgress());

            //设置进度条
            if (projectProgress == 0) {
                // Zero sets both bars directly. A positive value animates the bar over 500 ms and
                // starts mRunnable, which divides 500 by the value and so never runs with zero.
                mProgressBar.setCurProgress(0, 500L);
                seekbar.setProgress(0);
            } else {
                mProgressBar.setCurProgress(projectProgress, 500L);
                //设置滑动进度条
                new Thread(mRunnable).start();
            }


            String format = "yyyy-MM-dd HH:mm:ss";//截止时间的格式
            // This local df shadows the two-decimal field for the rest of the method. The slider
            // listener above still uses the field.
            SimpleDateFormat df = new SimpleDateFormat(format);
            Date now = new Date();
            Date closetime = null;
            try {
                // An unparsable close time leaves closetime null, which counts as no time left.
                closetime = df.parse(bidDetailBean.getCloseTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //剩余时间
            remainTime = closetime == null ? 0L : closetime.getTime() - now.getTime();
            // The task runs at once and then every second, subtracting 1000 ms each time. While
            // the remainder is zero or more, mTimeHandler redraws the label; the first negative
            // value makes it cancel the timer, and the last drawn label stays. With no time left,
            // the label shows zeros and no timer starts.
            if (remainTime > 0) {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
                //启动定时器
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        remainTime -= 1000;
                        Message msg = mHandler.obtainMessage();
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

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Re-formatting as yyyy-MM-dd and taking characters 5 to 9 keeps only the month
                // and day. A begin date that fails to parse also skips the end label.
                txv_subsistingBeginDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingBeginDate())).substring(5, 10));
                txv_subsistingEndDate.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingEndDate())).substring(5, 10));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            txv_1.setText(bidDetailBean.getBidName());
            txv_2.setText("");
            txv_3.setText(String.valueOf(IsTrue.conversion(Double.parseDouble(bidDetailBean.getBorrowAmt()), 0)));
            txv_4.setText(bidDetailBean.getAnnualRate() + "%" + "+" + bidDetailBean.getSubsidyRate() + "%");
            // Codes "1" to "4" map to their labels. Any other code gets the same label as "4".
            if ("1".equals(bidDetailBean.getRepayWay())) {
                txv_5.setText("等额本息");
            } else if ("2".equals(bidDetailBean.getRepayWay())) {
                txv_5.setText("等额本金");
            } else if ("3".equals(bidDetailBean.getRepayWay())) {
                txv_5.setText("按月付息到期还本");
            } else if ("4".equals(bidDetailBean.getRepayWay())) {
                txv_5.setText("到期还本付息");
            } else {
                txv_5.setText("到期还本付息");
            }

            txv_6.setText(bidDetailBean.getProductType());
            // One parse failure skips both the range row and the end-date row.
            try {
                txv_7.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingBeginDate())) + "至" + sdf.format(sdf.parse(bidDetailBean.getSubsistingEndDate())));
                txv_9.setText(sdf.format(sdf.parse(bidDetailBean.getSubsistingEndDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txv_10.setText("");


        }
    }

    /**
     * 项目附件列表请求
     */
    public void getBidFileListRequest() {
        // Same envelope as the detail request, but with the getAnnexFileList code. The reply is
        // only stored, for the rl_1 and rl_4 clicks.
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
    public void debtBorrowUserReceive(BidDetailReceiveBean objects) {

    }

    @Override
    public void getHelpPageListReceive(HelpPageReceiveBean objects) {

    }

    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {
        // Replaces any earlier list. Nothing is redrawn; the clicks read the list when tapped.
        bidFileReceiveBean = objects;
    }

    @Override
    public void getBuyListReceive(BuyListReceiveBean objects) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initView. Cancelling stops the countdown
        // task from posting to mTimeHandler after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }

    }


    /**
     * Maps seek progress to the shown percentage. With start 0 and end 100, totalValue is 100, so
     * progress 40 gives 100 * 40 / 100 = 40; a negative start would shift the result.
     */
    private String check(int progress) {
        int curValue = totalValue * progress / Math.abs(endValue);
        if (startValue < 0 && endValue < 0) {
            curValue += startValue;
        } else if (startValue < 0 && endValue > -1) {
            curValue += startValue;
        }
        return String.valueOf(curValue);
    }

    /**
     * Created on the main thread, so setProgress runs there even though mRunnable posts from a
     * worker thread. msg.what carries the progress.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            seekbar.setProgress(msg.what);
        }
    };
    Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // Sends 0 through projectProgress with a pause of 500 / projectProgress ms before each
            // send. This keeps the seek bar in step with the 500 ms bar animation, e.g. 40 gives
            // 12 ms over 41 steps. Integer division makes the pause 0 above 500.
            for (int index = 0; index <= projectProgress; index++) {
                Message msg = mHandler.obtainMessage();
                msg.what = index;

                try {
                    Thread.sleep(500 / projectProgress);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                mHandler.sendMessage(msg);
            }

        }
    };

    /**
     * what 1 ends the countdown by cancelling the timer. Any other value redraws the label from
     * remainTime.
     */
    Handler mTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                timer.cancel();     //关闭定时器
            } else {
                txv_closeTime.setText(IsTrue.formatTime(remainTime));
            }


        }
    };


    private CustomLayout textMoveLayout;
    /**
     * Divided by totalValue in initProgressBar to give moveStep.
     */
    private int screenWidth;
    private SeekBar seekbar = null;
    private TextView text;
    // 进度条开始的值
    private int startValue = 0;
    // 进度条结束的值
    private int endValue = 100;
    // 平均一个数字所走的路程
    private float moveStep = 0;
    //项目进度
    private int projectProgress = 0;

    /**
     * Span of the percentage range set by initProgressBar; with the default start and end it is
     * 100.
     */
    private int totalValue;

    //滑动条
    private class MyConversionOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The text uses the unclamped progress; only the label's position is capped. Its left
            // edge moves moveStep pixels per step and stops at step 91, e.g. moveStep 10.8 caps
            // the left edge at 982 px.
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

    /**
     * 初始化进度条
     */
    public void initProgressBar() {
        text.setText(String.valueOf(startValue) + "%");
        seekbar.setEnabled(true);
        // Range and label start from the start value. totalValue then covers three sign cases:
        // both ends negative, negative start with a non-negative end, and both non-negative. With
        // the fields' 0 and 100 the last case applies, giving 100.
        seekbar.setMax(Math.abs(endValue));
        seekbar.setProgress(startValue);

        if (startValue < 0 && endValue < 0) {
            totalValue = Math.abs(startValue) - Math.abs(endValue);
        } else if (startValue < 0 && endValue > -1) {
            totalValue = endValue + Math.abs(startValue);
        } else {
            totalValue = endValue - startValue;
        }
        // Pixels per percentage step, e.g. 1080 / 100 = 10.8.
        moveStep = (float) ((float) screenWidth / totalValue * 1.0);
    }
}
