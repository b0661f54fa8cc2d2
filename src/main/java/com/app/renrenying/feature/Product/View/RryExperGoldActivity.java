/*
 * Shows the current experience-gold product and lets a logged-in user invest their experience-gold
 * coupons in it. Each onResume and onPause asks for the first current product. That reply stores
 * the bid and triggers the detail, content and, when a pid exists, coupon queries, whose replies
 * fill the views. amount and income are shared by the coupon and detail replies, and whichever of
 * the two arrives second recomputes income. Tapping join checks login and account state, then buys
 * with every coupon id and shows a result dialog, while scrolling fades the title bar from
 * transparent to white across the header height.
 */
package com.app.renrenying.feature.Product.View;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPhone;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailRequestBean;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.app.renrenying.feature.Product.Bean.MyCouponRequestBean;
import com.app.renrenying.feature.Product.Contract.ExperGoldContract;
import com.app.renrenying.feature.Product.Presenter.ExperGoldPresenter;
import com.app.renrenying.widget.CommonAlertDialog;
import com.app.renrenying.widget.CommonFinishDialog;
import com.app.renrenying.widget.MyNestedScrollView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each request is built the same way: a head naming the service code plus the pid and sid from
 * GlobalApp, and a body with device info and params. The request is serialised with Gson and
 * handed to mPresenter, and its reply comes back through one of the overridden receive methods.
 */
public class RryExperGoldActivity extends BaseActivity implements View.OnClickListener, ExperGoldContract.View {

    @BindView(R.id.txv_left)
    ImageView txv_left;
    @BindView(R.id.btn_join)
    public Button btn_join;
    @BindView(R.id.ll_product_head)
    LinearLayout ll_product_head;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.txv_title_details)
    public TextView txv_title_details;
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
    @BindView(R.id.txv_closetime)
    public TextView txv_closetime;
    @BindView(R.id.txv_expergoldAmount)
    public TextView txv_expergoldAmount;
    @BindView(R.id.txv_deadline)
    public TextView txv_deadline;
    @BindView(R.id.txv_deadlineTypeName)
    public TextView txv_deadlineTypeName;
    @BindView(R.id.txv_subsistingBeginDate)
    public TextView txv_subsistingBeginDate;
    @BindView(R.id.txv_subsistingEndDate)
    public TextView txv_subsistingEndDate;
    @BindView(R.id.txv_profitArrivalDate)
    public TextView txv_profitArrivalDate;
    @BindView(R.id.txv_content)
    public TextView txv_content;
    @BindView(R.id.scrollView)
    MyNestedScrollView mScrollView;
    /**
     * Header height in pixels, refreshed on every layout pass. It stays 0 until the first pass,
     * and while it is 0, scrolling past 2 px leaves the title bar unchanged.
     */
    private float height;
    private ExperGoldContract.Presenter mPresenter;
    /**
     * Starts as an empty bean so it is never null. It is replaced by the first item of the product
     * list reply, and its bid scopes the detail, content, coupon and purchase requests.
     */
    private BidReceiveBean.BodyBean.DataBean bidReceiveBean = new BidReceiveBean.BodyBean.DataBean();
    /**
     * Null until the detail reply arrives; getCouponSucc and buyCurrentProductReceive check for
     * that before reading its deadline.
     */
    private BidDetailReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Replaced by the coupon list reply. The join button needs it to hold at least one coupon, and
     * every coupon's consuming id goes into the purchase.
     */
    private MyCouponReceiveBean myCouponReceiveBean = new MyCouponReceiveBean();
    /**
     * Starts from the intent extra, then is reset and re-summed from coupon show values in
     * getCouponSucc.
     */
    private Double amount=0.00;//可用体验金额
    private Double income=0.00;//期望收益
    /**
     * Always prints two decimals and at least one integer digit, e.g. 8.7662 prints as 8.77.
     */
    private DecimalFormat df = new DecimalFormat("##########0.00");

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_expergold;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires onViewClicked; the bound views stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_annualRateUnit);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_add);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRate);
        FontUtils.getInstant(this).setDimenFontTypeFace(txv_subsidyRateUnit);
        // Every request method calls mPresenter, so it must exist before onResume starts the
        // chain.
        mPresenter = new ExperGoldPresenter(this);

        // An absent or empty extra leaves amount at 0.00; a non-numeric one makes parseDouble
        // throw.
        String extraamount = getIntent().getStringExtra("amount");
        if (extraamount != null && !"".equals(extraamount)){
            amount = Double.parseDouble(extraamount);
        }
        // With a login pid, the shown amount comes from the coupon list, queried once the product
        // reply arrives, and getCouponSucc overwrites the intent value. Without one, the intent
        // value is shown as is.
        if (GlobalApp.getInstance().getPid() == null || "".equals(GlobalApp.getInstance().getPid())) {
            txv_expergoldAmount.setText("¥ " + subZeroAndDot(String.valueOf(amount)));
        }

        // The listener is never removed, so height is refreshed on each layout pass, not only the
        // first.
        ViewTreeObserver vto = ll_product_head.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = ll_product_head.getHeight();
            }
        });
        mScrollView.setOnScrollChangedListener(new MyNestedScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Same as y > 2. At 2 px or less the bar is transparent, with white title text and
                // a white back icon.
                if (y >= 2 && y != 2) {
                    if (y > 2 && y < height) {
                        txv_title_details.setTextColor(Color.argb(255, 0, 0, 0));
                        // Alpha grows linearly with scroll, e.g. height 400 and y 100 give scale
                        // 0.25 and alpha 63.
                        float scale = (y / height);
                        if (scale <= 1) {
                            int alpha = (int) (255 * scale);
                            ll_title.setBackgroundColor(Color.argb(alpha,255, 255, 255));
                            txv_left.setImageResource(R.drawable.black_back_selector);
                        }
                    } else if (y < 2 * height) {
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryExperGoldActivity"); //统计页面
        MobclickAgent.onResume(this);
        // Restarts the whole request chain, so details and coupons are fetched again after
        // returning from the login or account pages that IsAuthentication opens.
        getCurrentProductPageList();//刷新体验金数据
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart so the two statistics calls pair up.
        MobclickAgent.onPageEnd("RryExperGoldActivity"); // 统计页面
        MobclickAgent.onPause(this);
        getCurrentProductPageList();//刷新体验金数据
    }

    @Override
    protected void initListener() {

    }

    /**
     * Bound by ButterKnife to the back icon and the join button; the back icon just finishes the
     * page.
     */
    @OnClick({R.id.txv_left, R.id.btn_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.btn_join:
                // When IsAuthentication returns false it has already opened the page the user
                // needs, so nothing else happens here.
                if (IsAuthentication()){
                    // The coupon list must have loaded with at least one entry, and the starting
                    // empty bean is replaced only by getCouponSucc.
                    if ((myCouponReceiveBean != null && myCouponReceiveBean.getBody().getData().size() != 0)) {
                        buyCurrentProduct();//购买体验金标的
                    } else {
                        ToastUtil.show(this, "您当前暂无体验金卡券");
                    }
                }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. No pid opens phone registration,
     * isAuth "00" opens account opening, and isBindCard other than "01" opens card binding. Member
     * type "2" with isAuthPay "00" also opens card binding. Only when none applies does it return
     * true, without starting anything.
     */
    public Boolean IsAuthentication(){//判断是否实名认证
        Boolean authenticated;
        if (GlobalApp.getInstance().getPid() != null && !"".equals(GlobalApp.getInstance().getPid())) {
            if (GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth().equals("00")) {
                Intent intent = new Intent(mContext, RryOpenAccountActivity.class);
                startActivity(intent);
                authenticated=false;
            } else if (!GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard().equals("01")) {
                Intent intent = new Intent(mContext, RryBinCardActivity.class);
                startActivity(intent);
                authenticated=false;
            }else if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                if (GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay().equals("00")) {
                    Intent intent = new Intent(mContext, RryBinCardActivity.class);
                    startActivity(intent);
                    authenticated=false;
                }else{
                    authenticated = true;
                }
            }else {
                authenticated = true;
            }
        } else {
            Intent intent = new Intent(mContext, RryRegistPhone.class);
            startActivity(intent);
            authenticated=false;
        }
        return authenticated;
    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    //查询当期体验标
    private void getCurrentProductPageList() {
        BidRequestBean bidRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getCurrentProductPageList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // Asks for page 1 with one item, so only the first current product is used.
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("1");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(bidRequestBean);
        mPresenter.getCurrentProductPageList(json);
    }

    @Override
    public void getCurrentProductPageListReceive(BidReceiveBean objects) {
        // A null or empty reply shows a one-button dialog whose OK closes the page.
        if (objects != null && objects.getBody().getData().size() != 0) {
            bidReceiveBean = objects.getBody().getData().get(0);
            // The follow-up requests are sent together and may answer in any order. The coupon
            // query needs a pid, so without one the intent amount stays on screen.
            getCurrentProductInfo();// 查询当期体验标详情
            getCurrentProductExpContent();//查询体验金可投产品内容
            if (GlobalApp.getInstance().getPid() != null && !"".equals(GlobalApp.getInstance().getPid())) {
                getCoupon();
            }
        } else {
            CommonAlertDialog mDialog = new CommonAlertDialog(this);
            mDialog.setOk("确定");
            mDialog.GoneCancel();
            mDialog.setContent("当前暂无可投体验标");
            mDialog.show();
            mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                @Override
                public void SureClick() {
                    RryExperGoldActivity.this.finish();
                }

                @Override
                public void CancelClick() {
                }
            });
        }
    }

    //查询当期体验标详情
    private void getCurrentProductInfo() {
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getCurrentProductInfo");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bidReceiveBean.getBid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(bidDetailRequestBean);
        mPresenter.getCurrentProductInfo(json);
    }

    @Override
    public void getCurrentProductInfoReceive(BidDetailReceiveBean objects) {
        // Stores the first detail item and fills the title, rate, subsidy, deadline, income and
        // three dates from it; an empty reply leaves the views as they were.
        if (objects != null && objects.getBody().getData().size() != 0) {
            dataBean = objects.getBody().getData().get(0);
            txv_title_details.setText(dataBean.getBidName());
            txv_annualRate.setText(IsTrue.subZeroAndDot(dataBean.getAnnualRate()));
            // The subsidy figure and its plus sign are hidden only for null, empty or exactly
            // "0.00". Any other string, "0" included, is shown.
            if (dataBean.getSubsidyRate() == null || "".equals(dataBean.getSubsidyRate())||("0.00").equals(dataBean.getSubsidyRate())){
                txv_subsidyRate.setText("");
                txv_subsidyRateUnit.setVisibility(View.GONE);
                txv_add.setVisibility(View.GONE);
            }else {
                txv_subsidyRate.setText(IsTrue.subZeroAndDot(dataBean.getSubsidyRate()));
                txv_subsidyRateUnit.setVisibility(View.VISIBLE);
                txv_add.setVisibility(View.VISIBLE);
            }
            txv_deadline.setText(dataBean.getDeadline());
            txv_deadlineTypeName.setText(dataBean.getDeadlineTypeName());
            // Simple interest over the deadline in days on a 365-day year, with the rate in
            // percent. For example, amount 8888, rate "12" and deadline "3" give 8888 * 12 * 0.01
            // * 3 / 365 = 8.7662, shown as 8.77. Both strings must parse as numbers or this
            // throws.
            income=amount*Double.parseDouble(dataBean.getAnnualRate())*0.01* Double.parseDouble(dataBean.getDeadline())/365;
            txv_closetime.setText(df.format(income));

            // Formatting today's date and parsing it back drops the time of day, leaving midnight
            // today in date.
            Date now = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateNowStr = sdf.format(now);
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(dateNowStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            date = cal.getTime();
            dateNowStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // substring(5, 10) cuts yyyy-MM-dd down to MM-dd.
            txv_subsistingBeginDate.setText(dateNowStr.substring(5, 10));

            // The end date is one day after today and the profit arrival date two days after;
            // Calendar carries over month and year ends.
            cal.add(cal.DAY_OF_MONTH, 1);
            date = cal.getTime();
            dateNowStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
            txv_subsistingEndDate.setText(dateNowStr.substring(5, 10));

            cal.add(cal.DAY_OF_MONTH, 1);
            date = cal.getTime();
            dateNowStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
            txv_profitArrivalDate.setText(dateNowStr.substring(5, 10));

        }
    }

    //查询体验金可投产品内容
    private void getCurrentProductExpContent() {
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getCurrentProductExpContent");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bidReceiveBean.getBid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bidDetailRequestBean);
        mPresenter.getCurrentProductExpContent(json);
    }

    @Override
    public void getCurrentProductExpContentReceive(BidDetailReceiveBean objects) {
        if (objects != null && objects.getBody().getData().size() != 0) {
            // The content is HTML text from the reply, rendered as styled text.
            txv_content.setText(Html.fromHtml(objects.getBody().getData().get(0).getContent()));
        }
    }

    //投资体验金标的
    private void buyCurrentProduct() {
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("buyCurrentProduct");
        // This is the only request sent to dataService; the others are queries to dataQuery.
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // Every loaded coupon is spent in this one purchase; onViewClicked has already checked
        // that the list is not empty.
        List<String> consumingIdArray=new ArrayList<>();
        for (int i=0;i<myCouponReceiveBean.getBody().getData().size();i++){
            consumingIdArray.add(myCouponReceiveBean.getBody().getData().get(i).getConsumingId());
        }
        paramBean.setBid(bidReceiveBean.getBid());
        paramBean.setConsumingIdArray(consumingIdArray);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bidDetailRequestBean);
        mPresenter.buyCurrentProduct(json);
    }


    /**
     * The message uses amount, the dataBean deadline (or the shown deadline when there is no
     * detail reply) and income. OK opens the reward web page, and cancel closes this page.
     */
    @Override
    public void buyCurrentProductReceive(CommonRecBean objects) {
        CommonFinishDialog mDialog = new CommonFinishDialog(this);
        mDialog.setTitle("恭喜您");
        String deadline = dataBean != null ? dataBean.getDeadline() : txv_deadline.getText().toString();
        // amount prints through string concatenation, so a whole sum keeps its ".0" (8888.0),
        // while income goes through df.
        mDialog.setContent("您已成功加入" + amount + "元体验金\n" + deadline + "天期望收益" + df.format(income) + "元");
        mDialog.show();
        mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
            @Override
            public void SureClickListener() {
                Intent intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "welfate");
                intent.putExtra("titleName", "我的奖励");
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void CancelClick() {
                RryExperGoldActivity.this.finish();
            }
        });
    }

    //获取体验金卡券
    private void getCoupon() {
        MyCouponRequestBean myCouponRequestBean = new MyCouponRequestBean();
        HeadBean headBean = new HeadBean();
        MyCouponRequestBean.BodyBean bodyBean = new MyCouponRequestBean.BodyBean();
        MyCouponRequestBean.BodyBean.ParamBean paramBean = new MyCouponRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getCouponList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // The filter values are passed as given, together with the bid and product id of the
        // current product.
        paramBean.setUseType("9");
        paramBean.setStatus("1");
        paramBean.setBid(bidReceiveBean.getBid());
        paramBean.setProductId(bidReceiveBean.getProductId());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        myCouponRequestBean.setHead(headBean);
        myCouponRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(myCouponRequestBean);
        mPresenter.getCoupon(json);
    }

    @Override
    public void getCouponSucc(MyCouponReceiveBean myCoupon) {
        try {
            // Stored even when null, so a later join tap sees exactly what this reply held.
            myCouponReceiveBean = myCoupon;
            amount=0.00;
            if (myCouponReceiveBean != null && myCouponReceiveBean.getBody().getData().size() != 0) {
                // Sums every coupon's show value, e.g. "5000" and "3888" give 8888.0, shown as ¥
                // 8888 after subZeroAndDot.
                for (int i = 0; i < myCoupon.getBody().getData().size(); i++) {
                    amount += Double.parseDouble(myCoupon.getBody().getData().get(i).getShowValue());
                }
                txv_expergoldAmount.setText("¥ " + subZeroAndDot(String.valueOf(amount)));
            } else {
                amount = 0.00;
                txv_expergoldAmount.setText("¥ 0");
            }
        }catch (Exception e){
            amount = 0.00;
            txv_expergoldAmount.setText("¥ 0");
        }
        // If the detail reply came first, income is recomputed here with the new amount; otherwise
        // getCurrentProductInfoReceive computes it later with this amount.
        if (dataBean != null) {
            income=amount*Double.parseDouble(dataBean.getAnnualRate())*0.01* Double.parseDouble(dataBean.getDeadline())/365;
            txv_closetime.setText(df.format(income));
        }

    }

    /**
     *  判断double格式化后的字符串是否以.0 如果是就截取.0之前的字符串 不是就返回字符串本身
     *  @param s 处理的字符串
     *  @return 处理后的字符串
     */
    public static String subZeroAndDot(String s){
        // Only strings whose dot is past the first character are trimmed, so integers such as
        // "100" keep their zeros. The first regex drops the trailing run of zeros and the second
        // drops a dot left at the end. So "8888.0" becomes "8888." and then "8888", and "12.50"
        // becomes "12.5".
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }



    /**
     * Adds num days to a yyyy-MM-dd string and returns yyyy-MM-dd, and a negative num moves back.
     * If parsing fails, the count is added to the current moment instead; month and year ends
     * carry over through Calendar.
     */
    public static String plusDay(int num,String newDate){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = format.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar ca = Calendar.getInstance();
        if (startDate != null) {
            ca.setTime(startDate);
        }
        ca.add(Calendar.DATE, num);// num为增加的天数，可以改变的
        Date currdate = ca.getTime();
        String enddate = format.format(currdate);
        return enddate;
    }

}
