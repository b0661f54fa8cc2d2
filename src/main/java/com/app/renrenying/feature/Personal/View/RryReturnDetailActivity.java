/*
 * Shows repayment details for one invest batch as an expandable list: each period becomes a header
 * item whose repayment rows are its children. initView reads the batch id, and initData creates
 * the presenter, requests page 1 and then wires up the RecyclerView, the adapter and the load-more
 * footer. Each load-more increments currentPage and sends the same JSON envelope through a
 * separate presenter method. getLoadMoreReceive reuses getBidListReceive to convert non-empty
 * pages, so headers from every page build up in one shared list.
 */
package com.app.renrenying.feature.Personal.View;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.RepayItemAdapter;
import com.app.renrenying.feature.Personal.Adapter.TransactRecordAdapter;
import com.app.renrenying.feature.Personal.Bean.RepayBodyBean;
import com.app.renrenying.feature.Personal.Bean.RepayDetailHeadBean;
import com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean;
import com.app.renrenying.feature.Personal.Bean.RepayDetailRequestBean;
import com.app.renrenying.feature.Personal.Bean.RepayLevel1Item;
import com.app.renrenying.feature.Personal.Bean.TransactRecordRequestBean;
import com.app.renrenying.feature.Personal.Contract.TransactRecordContract;
import com.app.renrenying.feature.Personal.Presenter.TransactRecordPresenter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RryReturnDetailActivity extends BaseActivity implements TransactRecordContract.View{

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * One-based page index. getRepayDetailRequest resets it to 1, and the load-more listener
     * increments it before each further request.
     */
    private int currentPage = 1;
    private TransactRecordRequestBean.BodyBean bodyBean;
    private TransactRecordAdapter mAdapter;
    private TransactRecordPresenter mPresenter;
    /**
     * Holds the latest load-more page's data and is only checked for emptiness.
     */
    private List<com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean.BodyBean.DataBeanX> moreList = new ArrayList<>();
    /**
     * data1 is the period list of the response being converted, and data2 is the row list of the
     * period currently being converted.
     */
    private List<com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean.BodyBean.DataBeanX> data1 = new ArrayList<>();
    private List<com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean.BodyBean.DataBeanX.DataBean> data2 = new ArrayList<>();

    /**
     * Accumulates the header items from every page received. Nothing clears it, so each new page's
     * headers follow the earlier ones.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();
    private RepayItemAdapter adapter;
    /**
     * Read from the launching intent and sent as the param in every page request.
     */
    private String investBatchId;




    @Override
    protected int initLayout() {
        return R.layout.activity_rry_return_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("回款详情");
        investBatchId = getIntent().getStringExtra("investBatchId");
    }

    @Override
    protected void initData() {
        mPresenter=new TransactRecordPresenter(this);
        getRepayDetailRequest();


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // The adapter starts with no data. getBidListReceive calls setNewData and expandAll on it,
        // so it must be set before a response is handled.
        adapter = new RepayItemAdapter(null);

        recyclerView.setAdapter(adapter);


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request is sent. For example, after the first
                // page, the first load-more asks for page 2.
                currentPage = currentPage + 1;
                getLoadMoreListRequest();


            }
        });
    }

    private void getRepayDetailRequest() {
        // Starts again from page 1 whenever the first-page request is sent.
        currentPage = 1;
        com.app.renrenying.feature.Personal.Bean.RepayDetailRequestBean repayDetailRequestBean = new RepayDetailRequestBean();
        HeadBean headBean = new HeadBean();
        RepayDetailRequestBean.BodyBean bodyBean = new RepayDetailRequestBean.BodyBean();
        RepayDetailRequestBean.BodyBean.ParamBean paramBean = new RepayDetailRequestBean.BodyBean.ParamBean();
        RepayDetailRequestBean.BodyBean.PageBean pageBean = new RepayDetailRequestBean.BodyBean.PageBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getRepayDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        pageBean.setCurrentPage(String.valueOf(currentPage));
        // The page number and the fixed page size of 10 are both sent as strings.
        pageBean.setShowCount("10");

        paramBean.setInvestBatchId(investBatchId);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        repayDetailRequestBean.setHead(headBean);
        repayDetailRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(repayDetailRequestBean);
        // The first page goes through getBidListRequest, while the load-more path uses
        // getLoadMoreRequest.
        mPresenter.getBidListRequest(json);
    }

    private void getLoadMoreListRequest() {
        // Builds the same envelope as getRepayDetailRequest, but keeps currentPage as the listener
        // set it instead of resetting it to 1.
        RepayDetailRequestBean repayDetailRequestBean = new RepayDetailRequestBean();
        HeadBean headBean = new HeadBean();
        RepayDetailRequestBean.BodyBean bodyBean = new RepayDetailRequestBean.BodyBean();
        RepayDetailRequestBean.BodyBean.ParamBean paramBean = new RepayDetailRequestBean.BodyBean.ParamBean();
        RepayDetailRequestBean.BodyBean.PageBean pageBean = new RepayDetailRequestBean.BodyBean.PageBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getRepayDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");

        paramBean.setInvestBatchId(investBatchId);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        repayDetailRequestBean.setHead(headBean);
        repayDetailRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(repayDetailRequestBean);
        mPresenter.getLoadMoreRequest(json);
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.txv_left)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void getBidListReceive(com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean object) {
        // Each DataBeanX becomes one header, with currentPeriod as title and totalPeriod as
        // subtitle. Its DataBean rows become child items. For example, 2 periods with 3 rows each
        // give 2 headers and 6 children.
        data1 = object.getBody().getData();
        // An empty response shows the no-data view and leaves the list untouched.
        if (data1.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            for (int i = 0; i < data1.size(); i++) {
                //一级头部
                RepayDetailHeadBean headerBean=new RepayDetailHeadBean();
                headerBean.setCurrentPeriod(data1.get(i).getCurrentPeriod());
                headerBean.setTotalPeriod(data1.get(i).getTotalPeriod());
                RepayLevel1Item repayLevel1Item = new RepayLevel1Item();
                // Appending "" converts the period values to Strings for the header title and
                // subtitle.
                repayLevel1Item.setTitle(data1.get(i).getCurrentPeriod()+"");
                repayLevel1Item.setSubTitle(data1.get(i).getTotalPeriod()+"");
                // data2 is rebound to the current period's rows. Each row's seven fields are
                // copied into a RepayBodyBean child.
                data2 = data1.get(i).getData();
                for (int j = 0; j < data2.size(); j++) {
                    RepayDetailReponseBean.BodyBean.DataBeanX.DataBean dataBean = data2.get(j);
                    RepayBodyBean bodyBean=new RepayBodyBean();//二级
                    bodyBean.setTotalPeriod(dataBean.getTotalPeriod());
                    bodyBean.setAmount(dataBean.getAmount());
                    bodyBean.setAmountTypeName(dataBean.getAmountTypeName());
                    bodyBean.setAmountType(dataBean.getAmountType());
                    bodyBean.setRepayDetailStatus(dataBean.getRepayDetailStatus());
                    bodyBean.setRepayDetailStatusName(dataBean.getRepayDetailStatusName());
                    bodyBean.setRepayDate(dataBean.getRepayDate());

                    repayLevel1Item.addSubItem(bodyBean);
                }
                // The header is appended after any headers from earlier pages.
                res.add(repayLevel1Item);

            }
            // The whole accumulated list is passed to the adapter. expandAll opens every header so
            // the children show without a tap.
            adapter.setNewData(res);
            adapter.expandAll();


        }else {
            // Load-more calls getBidListReceive only for non-empty pages, so this branch is
            // reached only from other calls to getBidListReceive.
            rlNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getRefreshReceive(com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean object) {

    }

    @Override
    public void getLoadMoreReceive(com.app.renrenying.feature.Personal.Bean.RepayDetailReponseBean object) {
        moreList = object.getBody().getData();
        // A non-empty page is appended through getBidListReceive. For an empty page, for example
        // page 3 returning no periods, the footer is closed and marked as having no more data.
        if (moreList.size() > 0) {
            getBidListReceive(object);
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishLoadmore();
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Reports the page start and resume time to the Umeng analytics agent. onPause closes
        // both.
        MobclickAgent.onPageStart("RryReturnDetailActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryReturnDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
