/*
 * Final registration screen. On start it asks the presenter for the promotional reward figures and
 * for the first listed bid, then fills the three reward rows and the bid card from the two
 * callbacks. Each navigation control finishes this activity and opens the home activity with a
 * "type" extra that picks the page. The two new-user entries also post the loaded bid as a sticky
 * EventBus event first, and do nothing until a bid has loaded.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.RegisterPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RryRegistSuccess extends BaseActivity implements View.OnClickListener, RegisterContract.View {
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.ll_1)
    public LinearLayout ll_1;
    @BindView(R.id.ll_2)
    public LinearLayout ll_2;
    @BindView(R.id.ll_3)
    public LinearLayout ll_3;
    @BindView(R.id.ll_new)
    public LinearLayout ll_new;
    @BindView(R.id.txv_1)
    public TextView txv_1;
    @BindView(R.id.txv_2)
    public TextView txv_2;
    @BindView(R.id.txv_3)
    public TextView txv_3;
    @BindView(R.id.txv_bidName)
    public TextView txv_bidName;
    @BindView(R.id.txv_annualRate)
    public TextView txv_annualRate;
    @BindView(R.id.txv_add)
    public TextView txv_add;
    @BindView(R.id.txv_subsidyRate)
    public TextView txv_subsidyRate;
    @BindView(R.id.txv_interest)
    public TextView txv_interest;
    @BindView(R.id.btn_next)
    public Button   btn_next;
    @BindView(R.id.btn_next2)
    public Button   btn_next2;
    @BindView(R.id.txv_subsidyRateUnit)
    public TextView txv_subsidyRateUnit;

    @Override
    protected int initLayout() {
        return R.layout.rry_regist_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    private RegisterContract.Presenter mPresenter;

    @Override
    protected void initData() {
        // The presenter has to exist before the two requests, since both go through it.
        mPresenter = new RegisterPresenter(this);
        gethotProductionIntroduction();
        getBidRequest();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_new, R.id.btn_next, R.id.btn_next2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back does not just finish this screen; it opens the home activity with the
                // home-fragment type.
                Intent intent1 = new Intent(mContext, RryHomeActivity.class);
                intent1.putExtra("type", RryHomeActivity.HOME_FRA_TYPE);
                startActivity(intent1);
                finish();
                break;
            case R.id.ll_1:
                Intent intent2 = new Intent(mContext, RryHomeActivity.class);
                intent2.putExtra("type", RryHomeActivity.REGIST_VIEWPRODUCT);
                startActivity(intent2);
                finish();
                break;
            case R.id.ll_2:
                Intent intent3 = new Intent(mContext, RryHomeActivity.class);
                intent3.putExtra("type", RryHomeActivity.REGIST_VIEWPRODUCT);
                startActivity(intent3);
                finish();
                break;
            case R.id.ll_3:
                // A sticky post keeps the bid available to a subscriber that registers after the
                // home activity starts. Without a loaded bid the tap is ignored.
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(mContext, RryHomeActivity.class);
                    intent.putExtra("type", RryHomeActivity.REGIST_NEW);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.ll_new:
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(mContext, RryHomeActivity.class);
                    intent.putExtra("type", RryHomeActivity.REGIST_NEW);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.btn_next:
                Intent intent4 = new Intent(mContext, RryHomeActivity.class);
                intent4.putExtra("type", RryHomeActivity.REGIST_VIEWPRODUCT);
                startActivity(intent4);
                finish();
                break;
            case R.id.btn_next2:
                Intent intent5 = new Intent(mContext, RryHomeActivity.class);
                intent5.putExtra("type", RryHomeActivity.HOME_FRA_TYPE);
                startActivity(intent5);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryRegistSuccess");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRegistSuccess");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void sendVerCodeFailed() {

    }

    @Override
    public void sendVerCodeSucc() {

    }

    @Override
    public void registerSucc(String msg) {

    }

    @Override
    public void NumberNotExist(Boolean IsExist) {

    }

    @Override
    public void codeVerificationSucc() {

    }

    @Override
    public void getBidReceive(BidReceiveBean objects) {

        // Only the first entry is used; the request asks for one item. An empty list leaves
        // dataBean at its previous value, initially null, in which case nothing is shown.
        List<BidReceiveBean.BodyBean.DataBean> bidReceiveData = objects.getBody().getData();
        if (bidReceiveData.size() > 0) {
            dataBean = bidReceiveData.get(0);
        }
        if (dataBean == null) {
            return;
        }
        txv_bidName.setText(dataBean.getBidName());
        txv_annualRate.setText(subZeroAndDot(dataBean.getAnnualRate()));
        // Null, empty and "0.00" all count as no subsidy, which clears the rate text and hides
        // both the unit label and txv_add.
        if (dataBean.getSubsidyRate() != null && !"".equals(dataBean.getSubsidyRate()) && !"0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setText(subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);
        } else {
            txv_subsidyRate.setText("");
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        }
        txv_interest.setText(dataBean.getInterest());
    }

    /**
     * Trims trailing zeros only when a dot appears after the first character. "8.50" becomes
     * "8.5", "12.00" becomes "12." and then "12", and "100" stays "100" because it has no dot.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return s;
    }

    /**
     * Starts as null until a bid response with at least one entry arrives.
     */
    BidReceiveBean.BodyBean.DataBean dataBean = null;

    /**
     * 首页标列表（取第一条）
     */
    private void getBidRequest() {
        // Asks for page 1 with one item per page, so the response holds at most the first bid. The
        // pid and sid come from the global app state.
        BidRequestBean bidRequestBean = new BidRequestBean();

        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getIndexBidList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setPersonnelChannel("01");

        pageBean.setCurrentPage("1");
        pageBean.setShowCount("1");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String str = gson.toJson(bidRequestBean);
        mPresenter.getBidRequest(str);
    }

    /**
     * 产品介绍
     */
    private void gethotProductionIntroduction() {
        CommonRequestBean commonRequestBean = new CommonRequestBean();

        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("hotProductionIntroduction");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String str = gson.toJson(commonRequestBean);
        mPresenter.hotProductionIntroduction(str);
    }

    @Override
    public void hotProductionIntroductionSucc(CommonRecBean objects) {

        // Reads the content list of the first data entry. The three rows are filled only when it
        // has at least three items, taken in order: for numbers 88, 5000 and 1 the rows read
        // 现金红包88元, 体验金5000元 and 新手加息1%.
        if (objects != null) {
            List<CommonRecBean.BodyBean.DataBean.ContentBean>
                    contentBeanList = objects.getBody().getData().get(0).getContent();
            if (contentBeanList.size() >= 3) {
                txv_1.setText("现金红包" + contentBeanList.get(0).getNumber() + "元");
                txv_2.setText("体验金" + contentBeanList.get(1).getNumber() + "元");
                txv_3.setText("新手加息" + contentBeanList.get(2).getNumber() + "%");
            }
        }

    }

}
