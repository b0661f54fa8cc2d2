/*
 * Shows the list of investment records for one bid and product, with a summary line of total count
 * and amount above it. initData reads the bid, product id and summary figures from the launching
 * intent, fills the title and summary, creates the presenter and immediately sends the list query.
 * getBuyListRequest builds a head/body request bean, serializes it to JSON with Gson and hands it
 * to the presenter. The presenter answers through the ProductContract.View callbacks, and only
 * getBuyListReceive does any work here: it either binds the returned rows to the recycler view or
 * shows the no-data placeholder. onResume and onPause report page start and end to Umeng
 * analytics.
 */
package com.app.renrenying.feature.Product.View;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.app.renrenying.feature.Product.Adapter.BuyListRecyclerViewAdapter;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListRequestBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.app.renrenying.feature.Product.Presenter.ProductPresenter;
import com.app.renrenying.widget.LoadMoreRecyclerView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RryBuyListActivity extends BaseActivity implements View.OnClickListener, ProductContract.View {

    /**
     * Static, so it holds the last received list across instances of this activity; each
     * getBuyListReceive call replaces it.
     */
    private static List<BuyListReceiveBean.BodyBean.BuyListDataBean> buyListReceiveData;

    @BindView(R.id.txv_title_details) public TextView txvTitleDetails;
    @BindView(R.id.txv_left) public ImageView txv_left;
    @BindView(R.id.txv_amount) public TextView txv_amount;
    @BindView(R.id.recycler_view) public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.rl_no_data) RelativeLayout rlNoData;

    private BuyListRecyclerViewAdapter adapter;
    private ProductContract.Presenter mPresenter;
    private View view;
    private String countInvestNumber;
    private String hasInvestAmt;
    private String bid;
    private String productid;

    @Override
    protected int initLayout() {
        return R.layout.rry_buy_list;

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // All four extras are read as strings. bid and productid only feed the request parameters,
        // while the other two are only displayed.
        bid = getIntent().getStringExtra("bid");
        productid = getIntent().getStringExtra("productid");
        hasInvestAmt = getIntent().getStringExtra("hasInvestAmt");
        countInvestNumber = getIntent().getStringExtra("countInvestNumber");
        txvTitleDetails.setText("出借记录");
        // If an extra is absent, getStringExtra returns null and the concatenation prints the text
        // null in its place, for example a missing countInvestNumber gives 加入总次数null次.
        txv_amount.setText("加入总次数"+countInvestNumber+"次 加入总金额"+hasInvestAmt+"元");
        // The presenter must be assigned before getBuyListRequest runs on the next line, because
        // that method calls mPresenter directly.
        mPresenter = new ProductPresenter(this);
        getBuyListRequest();

    }

    @Override
    protected void initListener() {



    }

    /**
     * The back image is the only view bound to this handler, so the switch has one real case,
     * which closes the activity.
     */
    @OnClick(R.id.txv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name string is passed to onPageEnd in onPause so that Umeng can pair the
        // start and end of the visit.
        MobclickAgent.onPageStart("RryBuyListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBuyListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 已购项目列表
     */
    public void getBuyListRequest() {
        BuyListRequestBean buyListRequestBean = new BuyListRequestBean();
        HeadBean headBean = new HeadBean();
        BuyListRequestBean.BodyBean bodyBean = new BuyListRequestBean.BodyBean();
        BuyListRequestBean.BodyBean.ParamBean paramBean = new BuyListRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // The service and service code select which server query runs; pid and sid come from the
        // application-wide session held by GlobalApp.
        headBean.setServiceCode("getBuyList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // The bid and product id taken from the intent in initData become the query parameters,
        // and either may be null if the caller did not supply it.
        paramBean.setBid(bid);
        paramBean.setProductId(productid);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        buyListRequestBean.setHead(headBean);
        buyListRequestBean.setBody(bodyBean);

        // Gson serializes the nested beans as nested JSON objects, so the head and body keep the
        // same tree shape as the objects built above.
        String json = new Gson().toJson(buyListRequestBean);
        mPresenter.getBuyListRequest(json);

    }

    @Override
    public void getBuyListReceive(BuyListReceiveBean objects) {
        // The rows come from body.data of the response and overwrite the shared static list before
        // any view is touched.
        buyListReceiveData = objects.getBody().getData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter = new BuyListRecyclerViewAdapter(RryBuyListActivity.this, buyListReceiveData);
        mRecyclerView.setLoadingMore(true);
        // Three outcomes. A null list or an empty list clears the adapter field and shows the
        // no-data layout. A non-empty list, for example 3 rows, hides the placeholder, creates a
        // fresh adapter over those 3 rows and sets it on the recycler view.
        if (buyListReceiveData != null) {
            if (buyListReceiveData.size() > 0) {
                rlNoData.setVisibility(View.GONE);
                adapter = new BuyListRecyclerViewAdapter(RryBuyListActivity.this, buyListReceiveData);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else if (buyListReceiveData.size() == 0) {
                adapter = null;
                rlNoData.setVisibility(View.VISIBLE);

            }
        } else {
            adapter = null;
            rlNoData.setVisibility(View.VISIBLE);

        }
    }


    /**
     * These callbacks are required by ProductContract.View, but this screen never requests bid
     * details, help pages, bid files or borrower data, so they are left empty.
     */
    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {

    }

    @Override
    public void getHelpPageListReceive(HelpPageReceiveBean objects) {

    }

    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {

    }

    @Override
    public void debtBorrowUserReceive(BidDetailReceiveBean objects) {

    }
}
