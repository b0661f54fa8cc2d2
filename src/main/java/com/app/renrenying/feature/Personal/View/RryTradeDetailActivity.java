/*
 * Shows the details of one account trade. initData reads the trade id from the launching intent
 * and builds a JSON request from it. It hands that request to the presenter, which calls back
 * getBidReceive with the response. getBidReceive fills the bound text views from the first
 * returned entry. The view fields are only set once ButterKnife.bind in initView has run, so the
 * reply handler relies on that having happened. The back icon closes the screen, the service row
 * opens the dialer, and onResume/onPause report page start and end to the Umeng agent.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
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
import com.app.renrenying.feature.Personal.Bean.TradeDetailReponseBean;
import com.app.renrenying.feature.Personal.Bean.TradeDetailRequestBean;
import com.app.renrenying.feature.Personal.Contract.TradeDetailContract;
import com.app.renrenying.feature.Personal.Presenter.TradeDetailPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RryTradeDetailActivity extends BaseActivity implements TradeDetailContract.View{
    /**
     * Replaced wholesale by each response's data list; only its first element is ever shown.
     */
    private List<TradeDetailReponseBean.BodyBean.DataBean> tradeDetailList = new ArrayList<>();
    /**
     * Read from the "tradeId" intent extra and sent as the only request parameter.
     */
    private String tradeId;
    private TradeDetailPresenter mPresenter;
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money_time)
    TextView tvMoneyTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.ll_service)
    LinearLayout llService;


    @Override
    protected int initLayout() {
        return R.layout.activity_rry_trade_detail;
    }

    @Override
    protected void initView() {
        // Must come before any field use: the @BindView fields stay null until this call.
        ButterKnife.bind(this);
        txvTitleDetails.setText("交易详情");
    }

    @Override
    protected void initData() {
        // The key must match the extra name used by whichever screen starts this activity.
        tradeId = getIntent().getStringExtra("tradeId");
        // The presenter gets this view so it can deliver results to getBidReceive, and it must
        // exist before getRequest uses it.
        mPresenter = new TradeDetailPresenter(this);
        getRequest();//发送网络请求
    }

    @Override
    protected void initListener() {

    }

    /**
     * Builds the nested request envelope. The head carries the service name, service code and the
     * pid and sid from GlobalApp. The body carries the device info and a param holding tradeId. It
     * is serialised with Gson and passed to the presenter as a string.
     */
    private void getRequest() {
        TradeDetailRequestBean requestBean = new TradeDetailRequestBean();
        HeadBean headBean = new HeadBean();
        TradeDetailRequestBean.BodyBean bodyBean = new TradeDetailRequestBean.BodyBean();
        TradeDetailRequestBean.BodyBean.ParamBean paramBean = new TradeDetailRequestBean
                .BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyAccountTradeDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setTradeId(tradeId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        requestBean.setHead(headBean);
        requestBean.setBody(bodyBean);
        String json = new Gson().toJson(requestBean);
        mPresenter.getBidRequest(json);
    }


    /**
     * One handler serves both clickable views, and the generated binding routes their clicks here;
     * the switch tells them apart by id.
     */
    @OnClick({R.id.txv_left, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_service:
                //客服电话
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse
                        ("tel:400-0000000") );
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getBidReceive(TradeDetailReponseBean objects) {
        // The reply replaces the list held by the activity instead of appending to it.
        tradeDetailList = objects.getBody().getData();
        // With an empty list, no text view is touched and the layout's defaults remain.
        if (tradeDetailList.size()>0) {
            TradeDetailReponseBean.BodyBean.DataBean dataBean=tradeDetailList.get(0);
            if (dataBean.getTradeType()==1||dataBean.getTradeType()==4||dataBean.getTradeType
                    ()==7) {
                // Trade types 1, 4 and 7 get a "+" prefix on the amount, as in the list; every
                // other type gets "-".
                tvAccount.setText("+"+dataBean.getAmount());
            }else {
                tvAccount.setText("-"+dataBean.getAmount());
            }
            tvTime.setText(dataBean.getCreateTime());
            tvNum.setText(dataBean.getBizOrderNo());
            tvMoneyTime.setText(dataBean.getSuccessTime());
            tv_type.setText(dataBean.getTradeTypeName());
            // An empty note is shown as a placeholder message instead of a blank field.
            if (dataBean.getNote().equals("")) {
                tvBeizhu.setText("暂无备注信息");
            } else {
                tvBeizhu.setText(dataBean.getNote());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics pair
        // start and end.
        MobclickAgent.onPageStart("RryTradeDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryTradeDetailActivity");
        MobclickAgent.onPause(this);
    }
}
