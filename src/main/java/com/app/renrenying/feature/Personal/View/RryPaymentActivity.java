/*
 * Shows the user's repayment records as a paged list that can be refreshed and extended. Each
 * request is a JSON envelope with a head (service, service code, pid, sid) and a body with device
 * info, an empty param and a page of 10 rows. It goes to PaymentPresenter, which answers through
 * getBidListReceive for a first page and getLoadMoreReceive for later pages. currentPage is
 * shared: a fresh load or a refresh sets it to 1, and each pull-up raises it by one before
 * requesting. Rows with the same bid are grouped through their showTitle and showTop flags, and a
 * group split across pages is joined when the next page arrives.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.Personal.Adapter.PaymentAdapter;
import com.app.renrenying.feature.Personal.Bean.PaymentRequestBean;
import com.app.renrenying.feature.Personal.Bean.PaymentResponseBean;
import com.app.renrenying.feature.Personal.Contract.PaymentContract;
import com.app.renrenying.feature.Personal.Presenter.PaymentPresenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 回款记录界面
 */
public class RryPaymentActivity extends BaseActivity implements PaymentContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PaymentRequestBean.BodyBean bodyBean;
    private PaymentPresenter mPresenter;
    //    页码
    private int currentPage = 1;
    /**
     * The rows on screen. Each first-page response replaces this list, and each load-more appends
     * to it; the adapter is built on it in getBidListReceive.
     */
    private List<PaymentResponseBean.BodyBean.DataBeanX> dataBeanList = new ArrayList<>();
    /**
     * Created only when a first page has rows; getLoadMoreReceive calls notifyDataSetChanged on it
     * after appending.
     */
    private PaymentAdapter adapter2;
    /**
     * Holds the latest load-more page until it is appended to dataBeanList.
     */
    private List<PaymentResponseBean.BodyBean.DataBeanX> moreList = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_payment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


//        标题设置
        txvTitleDetails.setText("回款记录");
// 加载尾部的刷新
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

//        上拉加载控件
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            // The page number goes up before the request, so after the first page (1), the first
            // pull-up asks for page 2, the next for page 3, and so on.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //每刷新一次运行一次给当前页加1
            currentPage++;
//              传一个页码值
                getLoadMoreListRequest();
//                加载更多
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The refresh request goes out after a fixed 2000 ms delay. finishRefresh is then
                // called as soon as the request is handed to the presenter, not when its response
                // arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
//                        刷新操作
                        getPaymentListRequest();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void initData() {
//        mvp
        mPresenter = new PaymentPresenter(this);
        // The presenter must exist before the first request, because getPaymentListRequest calls
        // it directly.
        getPaymentListRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryPaymentActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryPaymentActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Always asks for page 1, resetting the shared counter first so that later pull-ups count on
     * from it. The response comes back through getBidListReceive.
     */
    private void getPaymentListRequest() {
//        首次加载的页码值
        currentPage = 1;
        PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
        HeadBean headBean = new HeadBean();
        bodyBean = new PaymentRequestBean.BodyBean();
        PaymentRequestBean.BodyBean.ParamBean paramBean = new PaymentRequestBean.BodyBean.ParamBean();
        PaymentRequestBean.BodyBean.PageBean pageBean = new PaymentRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
//  封装body
        headBean.setServiceCode("getAppMyRepayDetailList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // The page number and the page size of 10 are both sent as strings.
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        paymentRequestBean.setHead(headBean);
        paymentRequestBean.setBody(bodyBean);
        Gson gson2 = new Gson();
        String jsonData = gson2.toJson(paymentRequestBean);
        mPresenter.getBidListRequest(jsonData);
    }

    /**
     * 加载更多
     * 请求服务器
     */
    private void getLoadMoreListRequest() {
//        传递当前页码
        PaymentRequestBean paymentRequestBean = new PaymentRequestBean();
        // Builds the same envelope as getPaymentListRequest, except that currentPage is not reset;
        // it carries the value the load-more listener just raised. The request goes to the
        // presenter's load-more path.
        HeadBean headBean = new HeadBean();
        PaymentRequestBean.BodyBean bodyBean = new PaymentRequestBean.BodyBean();
        PaymentRequestBean.BodyBean.ParamBean paramBean = new PaymentRequestBean.BodyBean.ParamBean();
        PaymentRequestBean.BodyBean.PageBean pageBean = new PaymentRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
//  封装body
        headBean.setServiceCode("getAppMyRepayDetailList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        paymentRequestBean.setHead(headBean);
        paymentRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(paymentRequestBean);
        mPresenter.getLoadMoreRequest(json);

    }


    @Override
    public void getBidListReceive(PaymentResponseBean objects) {
        // The new page replaces whatever rows were shown before.
        dataBeanList = objects.getBody().getData();
        if (dataBeanList.size() > 0) {
            adapter2 = new PaymentAdapter(RryPaymentActivity.this, dataBeanList);
            recyclerView.setAdapter(adapter2);
            llNoData.setVisibility(View.GONE);
            // Clears a no-more-data state left by an earlier empty load-more page, so pulling up
            // works again after a refresh.
            refreshLayout.resetNoMoreData();

            // Every row starts with both flags on, and only the last row's showTop is then turned
            // off. Example: 3 rows give showTitle true, true, true and showTop true, true, false.
            for (int i = 0; i < dataBeanList.size(); i++) {
                dataBeanList.get(i).setShowTitle(true);
                dataBeanList.get(i).setShowTop(true);
            }
            dataBeanList.get(dataBeanList.size() - 1).setShowTop(false);
        } else {

            // An empty response shows the no-data view only when the page counter is 1.
            if (currentPage == 1 && dataBeanList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void getLoadMoreReceive(PaymentResponseBean objects) {
        moreList = objects.getBody().getData();
        // A non-empty page is joined and appended. An empty page calls
        // finishLoadmoreWithNoMoreData, which blocks further pull-ups until a non-empty first page
        // calls resetNoMoreData.
        if (moreList.size() > 0) {
            // When the new page starts with the same bid as the last row shown, the two rows
            // belong to one record: the new row stays but hides its title, and the old row gets
            // the combined sum. Example: "1000" plus "250.5" gives "1250.5", and "100" plus "200"
            // gives "300.0", because String.valueOf(double) keeps a decimal part. A sum that is
            // not numeric makes Double.parseDouble throw NumberFormatException.
            if (dataBeanList.get(dataBeanList.size() - 1).getBid().equals(moreList.get(0).getBid())) {

                moreList.get(0).setShowTitle(false);
                moreList.get(0).setShowTop(true);
                dataBeanList.get(dataBeanList.size() - 1).setShowTop(false);
                double listSum = Double.parseDouble(dataBeanList.get(dataBeanList.size() - 1).getSum());
                double moreListSum = Double.parseDouble(moreList.get(0).getSum());
                double sum = listSum + moreListSum;
                dataBeanList.get(dataBeanList.size() - 1).setSum(String.valueOf(sum));

                // Starts at index 1 because row 0 already got its flags in the joining step above.
                for (int i = 1; i < moreList.size(); i++) {
                    moreList.get(i).setShowTitle(true);
                    moreList.get(i).setShowTop(true);
                }
            } else {
                for (int i = 0; i < moreList.size(); i++) {
                    moreList.get(i).setShowTitle(true);
                    moreList.get(i).setShowTop(true);
                }
            }

            // Appends to the list the adapter was built on and then refreshes it; finishLoadmore
            // ends the footer's loading state.
            dataBeanList.addAll(moreList);
            adapter2.notifyDataSetChanged();
            refreshLayout.finishLoadmore();
        } else {
//                    没有更多数据
            refreshLayout.finishLoadmoreWithNoMoreData();
        }

    }


    @OnClick({R.id.txv_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            // Opens the home screen with RryHomeActivity.PRODUCT_FRA_TYPE under the key "type",
            // then finishes so Back does not return to this list.
            case R.id.btn_submit:
//                主界面
                intent = new Intent(RryPaymentActivity.this, RryHomeActivity.class);
                intent.putExtra("type", RryHomeActivity.PRODUCT_FRA_TYPE);
                startActivity(intent);
                finish();//出栈
                break;
        }
    }
}
