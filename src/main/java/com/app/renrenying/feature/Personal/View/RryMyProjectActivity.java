/*
 * Lists the user's projects in a paged RecyclerView, with pull-to-refresh and pull-up load-more.
 * Each request is a BidRequestBean serialized by Gson and handed to HomeProductPresenter. The
 * presenter answers through getBidListReceive for page one, which replaces the list, and
 * getLoadMoreReceive for later pages, which append to it. currentPage is the shared page cursor:
 * the first-page request resets it to 1 and each load-more increments it before its request.
 * Tapping a row passes that item to RryProductInformationActivity.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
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
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Contract.HomeProductContract;
import com.app.renrenying.feature.Home.Presenter.HomeProductPresenter;
import com.app.renrenying.feature.Personal.Adapter.MyProductAdapter;
import com.app.renrenying.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RryMyProjectActivity extends BaseActivity implements HomeProductContract.View,
        BaseQuickAdapter.RequestLoadMoreListener{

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

    private HomeProductContract.Presenter mPresenter;
    private MyProductAdapter mAdapter;
    private BidReceiveBean.BodyBean.DataBean dataBean;

    /**
     * This is a 1-based page number, sent as a string. After the first page and two load-mores it
     * is 3.
     */
    private int currentPage = 1;

    /**
     * Backing list of every loaded item, kept in the same order as the adapter so click positions
     * index into it. A first-page response replaces it and load-more responses extend it.
     */
    private List<BidReceiveBean.BodyBean.DataBean> bidListReceiveData = new ArrayList<>();
    private List<BidReceiveBean.BodyBean.DataBean> moreList = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_rry_my_project;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("我的项目");

        mPresenter = new HomeProductPresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyProductAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bidListReceiveData != null && bidListReceiveData.size() > 0) {
                    // Position maps straight into bidListReceiveData because each update passes
                    // this same list to replaceData.
                    BidReceiveBean.BodyBean.DataBean bidBean = bidListReceiveData.get(position);
                    // The item reaches the next screen twice: as a sticky EventBus event, which
                    // stays available to subscribers that register later, and as a Serializable
                    // intent extra.
                    EventBus.getDefault().postSticky(bidBean);
                    Intent intent = new Intent(RryMyProjectActivity.this, RryProductInformationActivity.class);
                    intent.putExtra("dataBean", (Serializable) bidListReceiveData.get(position));
                    startActivity(intent);
                }
            }
        });

        //上拉加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the request asks for the next page,
                // for example page 2 right after the first load.
                currentPage++;
                getMoreListRequest();
            }
        });
    }

    /**
     * 刷新
     */
    private void initRefresh() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The refresh waits 2000 ms before requesting page one. It then calls
                // finishRefresh right after sending the request, not when the response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBidListRequest();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
    }

    //初始化数据
    private void getBidListRequest() {
        // Resetting here makes the next load-more ask for page 2 after any refresh.
        currentPage = 1;    //每次刷新页面都设置为一页
        BidRequestBean bidRequest = new BidRequestBean();
        HeadBean head = new HeadBean();
        BidRequestBean.BodyBean body = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean param = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean page = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        head.setServiceCode("getMyProjectList");
        head.setService("dataQuery");
        head.setPid(GlobalApp.getInstance().getPid());
        head.setSid(GlobalApp.getInstance().getSid());

        page.setCurrentPage(String.valueOf(currentPage));
        // Each page asks for 10 items.
        page.setShowCount("10");

        body.setDeviceInfo(deviceInfo);
        body.setParam(param);
        body.setPage(page);

        bidRequest.setHead(head);
        bidRequest.setBody(body);

        String bidUserListRequest = new Gson().toJson(bidRequest);
        // The result comes back through getBidListReceive.
        mPresenter.getBidListRequest(bidUserListRequest);
    }

    /**
     * 上拉加载更多
     */
    private void getMoreListRequest() {
        BidRequestBean bidRequest = new BidRequestBean();
        HeadBean head = new HeadBean();
        BidRequestBean.BodyBean body = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean param = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean page = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        head.setServiceCode("getMyProjectList");
        head.setService("dataQuery");
        head.setPid(GlobalApp.getInstance().getPid());
        head.setSid(GlobalApp.getInstance().getSid());

        // Only the load-more request sets personnelChannel; the first-page request sends an empty
        // param.
        param.setPersonnelChannel("02");

        page.setCurrentPage(String.valueOf(currentPage));
        page.setShowCount("10");

        body.setDeviceInfo(deviceInfo);
        body.setParam(param);
        body.setPage(page);

        bidRequest.setHead(head);
        bidRequest.setBody(body);

        String bidUserListRequest = new Gson().toJson(bidRequest);
        // The result comes back through getLoadMoreReceive.
        mPresenter.getLoadMoreRequest(bidUserListRequest);
    }


    @Override
    protected void initData() {
        getBidListRequest();
        // The refresh listener is installed only after the first page has been requested.
        initRefresh();
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.txv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getBidReceive(BidReceiveBean objects) {

    }

    @Override
    public void getBidListReceive(BidReceiveBean objects) {
        // The response's list becomes the backing list itself. A null body or data list throws
        // here.
        bidListReceiveData = objects.getBody().getData();
        if (bidListReceiveData.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mAdapter.replaceData(bidListReceiveData);
            // Clears a no-more-data state left by an earlier empty load-more, so paging works
            // again after a refresh.
            refreshLayout.resetNoMoreData();
        } else {
            // On an empty first page, the no-data view is shown and the adapter is emptied.
            rlNoData.setVisibility(View.VISIBLE);
            mAdapter.replaceData(bidListReceiveData);
        }

    }

    @Override
    public void getLoadMoreReceive(BidReceiveBean objects) {
        // For example, if page 2 returns 10 items after a 10-item first page, the list grows to 20
        // and the adapter shows all 20.
        moreList = objects.getBody().getData();
        if (moreList.size() > 0) {
            bidListReceiveData.addAll(moreList);
            mAdapter.replaceData(bidListReceiveData);
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishLoadmore();
            // An empty page marks the end, and load-more stays off until a first-page response
            // calls resetNoMoreData.
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void getNewestInvestListReceive(CommonRecBean objects) {

    }

    /**
     * The adapter's own load-more is ended at once, so only refreshLayout's load-more listener
     * fetches further pages.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多的回调
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This name must match the onPageEnd call in onPause.
        MobclickAgent.onPageStart("RryMyProjectActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryMyProjectActivity");
        MobclickAgent.onPause(this);
    }
}
