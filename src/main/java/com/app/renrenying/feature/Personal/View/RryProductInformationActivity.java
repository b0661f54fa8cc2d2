/*
 * Shows one investment record passed in through the "dataBean" intent extra, then asks
 * ProductPresenter for that bid's detail and adjusts two date labels when the reply arrives in
 * getBidDetailReceive. initData fills every text view straight from the extra and uses bidStatus
 * "4" or "5" to decide whether btn_submit and the rl_1 row stay visible; it then builds and sends
 * the JSON request. Clicks route through onViewClicked. Back closes the screen, and rl_1 opens the
 * return details for investBatchId. btn_submit, and rl_2 for statuses "4" and "5", open the
 * protocol file URL. For other statuses rl_2 hands the fetched detail bean to
 * RryProductDetailActivity as a sticky EventBus event. Umeng page timing is paired across onResume
 * and onPause.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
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
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailRequestBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.app.renrenying.feature.Product.Presenter.ProductPresenter;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RryProductInformationActivity extends BaseActivity implements ProductContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_transaction_name)
    TextView tvTransactionName;
    @BindView(R.id.tv_rate_return)
    TextView tvRateReturn;
    @BindView(R.id.tv_reward_deduction)
    TextView tvRewardDeduction;
    @BindView(R.id.tv_time_began)
    TextView tvTimeBegan;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_transaction_time)
    TextView tvTransactionTime;
    @BindView(R.id.tv_transaction_num)
    TextView tvTransactionNum;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_totalInvestAmt)
    TextView tvTotalInvestAmt;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.txv_qixi)
    TextView txv_qixi;
    @BindView(R.id.txv_daoqi)
    TextView txv_daoqi;

    private List<BidReceiveBean.BodyBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Set from the intent in initData; every click branch and the detail request read it, so
     * initData must have run first.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Stays null until getBidDetailReceive gets a non-empty list. The rl_2 click for other
     * statuses does nothing while this is still null.
     */
    private BidDetailReceiveBean.BodyBean.DataBean bidDetailBean;


    /**
     * Created in initData just before getBidDetailRequest uses it; its reply comes back through
     * getBidDetailReceive.
     */
    private ProductContract.Presenter mPresenter;
    /**
     * Appended to BaseUrl.FILE_DOWN_HEAD to form the address opened by btn_submit and by rl_2 for
     * statuses "4" and "5".
     */
    private String protocolId;
    /**
     * Passed on unchanged to RryReturnDetailActivity when rl_1 is tapped.
     */
    private String investBatchId;
    @Override
    protected int initLayout() {
        return R.layout.activity_rry_product_information;
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is touched, here or in initData.
        ButterKnife.bind(this);
        txvTitleDetails.setText("项目信息");
    }

    @Override
    protected void initData() {

        // The caller must put a BidReceiveBean.BodyBean.DataBean under "dataBean". A missing extra
        // leaves dataBean null, and the next line then throws NullPointerException.
        dataBean = (BidReceiveBean.BodyBean.DataBean) getIntent().getSerializableExtra("dataBean");
        protocolId = dataBean.getProtocolId();
        tvAmount.setText(dataBean.getTotalInvestAmt());
        // An empty profit or "0.00" both show "--"; for example, "12.50" is shown as is.
        if (dataBean.getExceptProfit().equals("")||dataBean.getExceptProfit().equals("0.00")){
            tvAll.setText("--");
        }else {
            tvAll.setText(dataBean.getExceptProfit());
        }
        tvTransactionName.setText(dataBean.getBidName());
        // With annual rate "8.00" and subsidy "1.00" this shows "8.00%+1.00%".
        tvRateReturn.setText(dataBean.getAnnualRate()+"%+"+dataBean.getSubsidyRate()+"%");
        tvType.setText(dataBean.getBidStatusName());
        // An empty amount is shown as "0.00" rather than a blank field.
        if (dataBean.getAmount().equals("")) {
            tvRewardDeduction.setText("0.00");
        } else {
            tvRewardDeduction.setText(dataBean.getAmount());
        }
        tvTotalInvestAmt.setText(dataBean.getTotalInvestAmt());
        tvTimeBegan.setText(dataBean.getSubsistingBeginDate());
        tvTimeEnd.setText(dataBean.getSubsistingEndDate());
        tvTransactionTime.setText(dataBean.getInvestTime());
        tvTransactionNum.setText(dataBean.getInvestId());
        investBatchId = dataBean.getInvestBatchId();
        // The constant is the receiver of equals, so a null status falls to the else branch. The
        // else branch hides both the button and rl_1, leaving rl_2 as the only way forward.
        if ("4".equals(dataBean.getBidStatus())||"5".equals(dataBean.getBidStatus())){
            btnSubmit.setVisibility(View.VISIBLE);
            tvJudge.setText("电子合同");
        }else {
            btnSubmit.setVisibility(View.GONE);
            rl1.setVisibility(View.GONE);
            tvJudge.setText("项目详情");
        }
        // The presenter must exist before getBidDetailRequest, which calls it.
        mPresenter = new ProductPresenter(this);
        getBidDetailRequest();
    }
    @Override
    protected void initListener() {

    }

    /**
     * One handler serves four views and branches on the id; ll_service has its own no-argument
     * overload below.
     */
    @OnClick({R.id.txv_left, R.id.rl_1, R.id.btn_submit, R.id.rl_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.rl_1:
                Intent intent = new Intent(RryProductInformationActivity.this, RryReturnDetailActivity.class);
                intent.putExtra("investBatchId", investBatchId);
                startActivity(intent);
                break;
                case R.id.rl_2:
                    // This repeats the status test from initData, so the action matches the
                    // tvJudge label set there.
                    if ("4".equals(dataBean.getBidStatus())||"5".equals(dataBean.getBidStatus())){
                        // Builds an ACTION_VIEW intent for FILE_DOWN_HEAD plus protocolId, so the
                        // system chooses the app that opens the file.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String urlStr = BaseUrl.FILE_DOWN_HEAD + protocolId;
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(urlStr);
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        }).start();
                    }else {
                        // Until getBidDetailReceive stores a first element, a tap here is ignored.
                        if (bidDetailBean == null) {
                            break;
                        }
                        // A sticky post keeps the bean in EventBus, so RryProductDetailActivity
                        // can receive it after it starts and registers.
                        EventBus.getDefault().postSticky(bidDetailBean);
                        Intent intent1 = new Intent(RryProductInformationActivity.this, RryProductDetailActivity.class);
                        startActivity(intent1);
                    }
                    break;
            case R.id.btn_submit:
                // Opens the same file address as the rl_2 branch for statuses "4" and "5".
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String urlStr = BaseUrl.FILE_DOWN_HEAD + protocolId;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(urlStr);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }).start();
                break;
        }
    }


    @OnClick(R.id.ll_service)
    public void onViewClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPageEnd so the two calls pair up.
        MobclickAgent.onPageStart("RryProductInformationActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryProductInformationActivity");
        MobclickAgent.onPause(this);
    }
    /**
     * 获取定期详情
     */
    private void getBidDetailRequest() {
        // Builds the request as an envelope: a head naming the service plus a body carrying device
        // info and the bid parameters.
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // The service and serviceCode select the query, and the pid and sid come from GlobalApp's
        // current session.
        headBean.setServiceCode("getFixedDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // The bid and productId from the intent extra identify which record's detail is fetched.
        paramBean.setBid(dataBean.getBid());
        paramBean.setProductId(dataBean.getProductId());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        // The whole envelope is serialized to one JSON string, and the presenter sends that
        // string.
        String json = gson.toJson(bidDetailRequestBean);
        mPresenter.getBidDetailRequest(json);

    }

    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {
        // Only the first element of the returned list is used, and an empty list changes nothing.
        List<BidDetailReceiveBean.BodyBean.DataBean> bidDetailReceiveData = objects.getBody().getData();
        if (bidDetailReceiveData.size()>0){
            bidDetailBean = bidDetailReceiveData.get(0);
            // Statuses "1", "2" and "3" get one pair of labels for txv_daoqi and txv_qixi, and
            // every other status gets the other pair.
            if ("3".equals(bidDetailBean.getBidStatus())||"1".equals(bidDetailBean.getBidStatus())||"2".equals(bidDetailBean.getBidStatus())) {
                txv_daoqi.setText("预计到期");
                txv_qixi.setText("预计起息");
            } else {
                txv_daoqi.setText("到期时间");
                txv_qixi.setText("起息时间");
            }
        }
    }

    @Override
    public void getHelpPageListReceive(HelpPageReceiveBean objects) {

    }

    @Override
    public void getBuyListReceive(BuyListReceiveBean objects) {

    }

    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {

    }

    @Override
    public void debtBorrowUserReceive(BidDetailReceiveBean objects) {

    }
}
