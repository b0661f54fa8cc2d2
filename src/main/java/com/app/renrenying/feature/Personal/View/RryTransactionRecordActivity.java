/*
 * Shows the user's account trade records as a paged list, either all trades or only those of one
 * trade type picked from a drop-down grid. Each request method builds a head/body bean with device
 * info, session ids and a page of 10 rows, serializes it with Gson and passes the JSON to the
 * presenter. The presenter answers through getBidListReceive, getBidTypeListReceive or
 * getLoadMoreReceive. Shared state decides where results go: tradeType (null or empty means
 * unfiltered), currentPage, and type, which records which first-page callback ran last so
 * load-more pages are appended to the matching list. Tapping a row opens the detail screen with
 * that row's tradeId.
 */
package com.app.renrenying.feature.Personal.View;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.app.renrenying.feature.Personal.Adapter.ChooseTypeAdapter;
import com.app.renrenying.feature.Personal.Adapter.TransactRecordAdapter;
import com.app.renrenying.feature.Personal.Bean.ItemBean;
import com.app.renrenying.feature.Personal.Bean.TransactRecordBean;
import com.app.renrenying.feature.Personal.Bean.TransactRecordRequestBean;
import com.app.renrenying.feature.Personal.Contract.TransactionContract;
import com.app.renrenying.feature.Personal.Presenter.TransactionPresenter;
import com.app.renrenying.widget.CustomPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class RryTransactionRecordActivity extends BaseActivity implements TransactionContract.View {


    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_line)
    TextView tvAllLine;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_line)
    TextView tvTypeLine;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll_all_record)
    LinearLayout llAllRecord;
    private LinearLayout ll_popup;
    /**
     * Trade type code sent in the request param. It is set by a grid click in the popup and
     * cleared by the "all" tab. A null or empty value sends load-more through the unfiltered
     * request.
     */
    private String tradeType;
    private CustomPopWindow mListPopWindow;
    private PopupWindow mPopWindow;
    private TransactionPresenter mPresenter;
    private TransactRecordAdapter mAdapter;
    /**
     * Labels for the five grid cells. Their order must match the position switch in showPopu,
     * which maps each position to a tradeType code.
     */
    private String[] mVals = new String[]{"充值", "提现", "出借", "回款", "退款"};
    public List<ItemBean> itemList = new ArrayList<>();
    private String TEXT_ITEM = "text_item";
    /**
     * One-based page number sent with every request. The first-page requests reset it to 1, and
     * the load-more listener increments it before sending.
     */
    private int currentPage = 1;
    /**
     * Rows of the unfiltered list. The item click handler indexes into it, and load-more appends
     * to it in place.
     */
    private List<TransactRecordBean.BodyBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Rows of the filtered list, kept the same way as dataBeanList but for the type-filtered view.
     */
    private List<TransactRecordBean.BodyBean.DataBean> dataBeanTypeList = new ArrayList<>();
    /**
     * Rows from the most recent load-more response, kept only until they are appended to one of
     * the two lists.
     */
    private List<TransactRecordBean.BodyBean.DataBean> moreList = new ArrayList<>();
    /**
     * Trade-type popup. showPopu builds a new one on each call, and onViewClicked shows it.
     */
    private PopupWindow pop = null;
    private boolean isExplain = false;
    /**
     * Overwritten by every request builder, so it only ever holds the body of the last request
     * sent.
     */
    private TransactRecordRequestBean.BodyBean bodyBean;
    /**
     * Set to "1" by the unfiltered first-page callback and to "2" by the filtered one.
     * getLoadMoreReceive uses it to choose which list to extend.
     */
    private String type;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_transaction_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("交易记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The page number is raised before the request is built, so after page 1 the next pull
        // asks for page 2. A non-empty tradeType picks the filtered load-more request.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage += 1;
                if (tradeType != null && !tradeType.equals("")) {
                    getLoadMoreTypeListRequest();
                } else {
                    getLoadMoreListRequest();
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The presenter must exist before the first request, because getRecordListRequest calls
        // it.
        mPresenter = new TransactionPresenter(this);
        getRecordListRequest();
    }

    /**
     * 全部交易列表请求
     */
    private void getRecordListRequest() {
        // Starting from page 1 here means the next pull-up asks for page 2, even after earlier
        // paging.
        currentPage = 1;
        TransactRecordRequestBean transactRecordRequestBean = new TransactRecordRequestBean();
        HeadBean headBean = new HeadBean();
        bodyBean = new TransactRecordRequestBean.BodyBean();
        TransactRecordRequestBean.BodyBean.ParamBean paramBean = new TransactRecordRequestBean.BodyBean.ParamBean();
        TransactRecordRequestBean.BodyBean.PageBean pageBean = new TransactRecordRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        // The service code and service name select the trade-list query on the server. pid and sid
        // come from the application singleton.
        headBean.setServiceCode("getMyAccountTradeList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        // The page size is sent as the string "10".
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        transactRecordRequestBean.setHead(headBean);
        transactRecordRequestBean.setBody(bodyBean);
        // Gson serializes the whole nested head/body/param/page tree into a single JSON string for
        // the presenter.
        String json = new Gson().toJson(transactRecordRequestBean);
        mPresenter.getBidListRequest(json);

    }

    /**
     * 按交易类型列表请求
     */
    private void getRecordTypeListRequest() {
        currentPage = 1;
        TransactRecordRequestBean transactRecordRequestBean = new TransactRecordRequestBean();
        HeadBean headBean = new HeadBean();
        bodyBean = new TransactRecordRequestBean.BodyBean();
        TransactRecordRequestBean.BodyBean.ParamBean paramBean = new TransactRecordRequestBean.BodyBean.ParamBean();
        TransactRecordRequestBean.BodyBean.PageBean pageBean = new TransactRecordRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyAccountTradeList");
        // Differs from the unfiltered request only by this tradeType param and by the presenter
        // method it calls.
        paramBean.setTradeType(tradeType);
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        transactRecordRequestBean.setHead(headBean);
        transactRecordRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(transactRecordRequestBean);
        mPresenter.getBidTypeListRequest(json);
    }


    /**
     * 全部交易列表上拉加载更多数据
     */
    private void getLoadMoreListRequest() {
        // Does not reset currentPage. It relies on the load-more listener having already
        // incremented it.
        TransactRecordRequestBean transactRecordRequestBean = new TransactRecordRequestBean();
        HeadBean headBean = new HeadBean();
        bodyBean = new TransactRecordRequestBean.BodyBean();
        TransactRecordRequestBean.BodyBean.ParamBean paramBean = new TransactRecordRequestBean.BodyBean.ParamBean();
        TransactRecordRequestBean.BodyBean.PageBean pageBean = new TransactRecordRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyAccountTradeList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        transactRecordRequestBean.setHead(headBean);
        transactRecordRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(transactRecordRequestBean);
        // Uses the same presenter method as the filtered variant, so both responses arrive at
        // getLoadMoreReceive.
        mPresenter.getLoadMoreRequest(json);
    }

    /**
     * 按交易类型列表上拉加载更多数据
     */
    private void getLoadMoreTypeListRequest() {
        TransactRecordRequestBean transactRecordRequestBean = new TransactRecordRequestBean();
        HeadBean headBean = new HeadBean();
        bodyBean = new TransactRecordRequestBean.BodyBean();
        TransactRecordRequestBean.BodyBean.ParamBean paramBean = new TransactRecordRequestBean.BodyBean.ParamBean();
        TransactRecordRequestBean.BodyBean.PageBean pageBean = new TransactRecordRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyAccountTradeList");
        headBean.setService("dataQuery");
        // Sends the currently selected type, so the page continues the filtered list.
        paramBean.setTradeType(tradeType);
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        transactRecordRequestBean.setHead(headBean);
        transactRecordRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(transactRecordRequestBean);
        mPresenter.getLoadMoreRequest(json);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.rl_all, R.id.rl_type, R.id.txv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left: //返回
                finish();
                break;
            case R.id.rl_all: //全部
                // getRecordListRequest does not read tradeType, so sending it before tradeType is
                // cleared below still yields the unfiltered list.
                getRecordListRequest();
                tvAll.setTextColor(Color.parseColor("#0b36b5"));
                tvAllLine.setVisibility(View.VISIBLE);
                tvType.setTextColor(Color.parseColor("#333333"));
                tvTypeLine.setVisibility(View.GONE);
                fl.setVisibility(View.GONE);
                tvType.setText("交易类型");
                // A value of -1 leaves no cell highlighted the next time the grid opens. A null
                // tradeType sends later load-more pulls to the unfiltered request.
                currentItem = -1;
                tradeType = null;
                break;
            case R.id.rl_type: //交易类型pop
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvAllLine.setVisibility(View.GONE);
                tvType.setTextColor(Color.parseColor("#0b36b5"));
                tvTypeLine.setVisibility(View.VISIBLE);
                // Rotates the arrow from 180 to 0 degrees while the popup opens. The dismiss
                // listener rotates it back.
                createRotateAnimator(ivType, 180f, 0f).start();
                // Must run before showAsDropDown, because it is what creates pop. On the first
                // click pop is still null.
                showPopu();
                pop.showAsDropDown(ivLine);
                // Shows the fl overlay while the popup is open. The dismiss listener hides it
                // again.
                fl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Grid position last chosen, or -1 for none. It is passed to ChooseTypeAdapter so the popup
     * highlights the current choice.
     */
    int currentItem = -1;

    /**
     * 显示了popuwindow
     */
    private void showPopu() {
        View view = getLayoutInflater().inflate(R.layout.pop_record_type, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop = new PopupWindow(this);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable combined with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        GridView recyclerView = (GridView) view.findViewById(R.id.recyclerView);
        final ChooseTypeAdapter adapter = new ChooseTypeAdapter(this, mVals, currentItem);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position so a later popup opens with this cell highlighted, and
                // redraws the grid now.
                currentItem = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetInvalidated();
                // Maps the grid position to the server code. For example, position 2 gives "3" and
                // position 4 gives "7". A position outside 0..4 would leave tradeType unchanged.
                switch (position) {
                    case 0:
                        tradeType = "1";
                        tvType.setText("充值");
                        break;
                    case 1:
                        tradeType = "2";
                        tvType.setText("提现");
                        break;
                    case 2:
                        tradeType = "3";
                        tvType.setText("出借");
                        break;
                    case 3:
                        tradeType = "4";
                        tvType.setText("回款");
                        break;
                    case 4:
                        tradeType = "7";
                        tvType.setText("退款");
                        break;
                }
                // Sent only after tradeType is set, because the request builder reads that field.
                getRecordTypeListRequest();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, hiding the overlay and turning the arrow back
                // from 0 to 180 degrees.
                fl.setVisibility(View.GONE);
                createRotateAnimator(ivType, 0f, 180f).start();

            }
        });
    }


    /**
     * Builds, but does not start, a 300 ms animation of the view's rotation property from one
     * angle to the other, using an interpolator from Utils.createInterpolator.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @Override
    public void getBidListReceive(TransactRecordBean transactRecordBean) {
        // Marks unfiltered mode, so load-more results are appended to dataBeanList.
        type = "1";
        // A fresh adapter for each first page drops any rows shown before.
        mAdapter = new TransactRecordAdapter();
        recyclerView.setAdapter(mAdapter);
        // Holds the response list itself. getLoadMoreReceive appends later pages to this same
        // list.
        dataBeanList = transactRecordBean.getBody().getData();
        if (dataBeanList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mAdapter.replaceData(dataBeanList);
            // Clears an earlier no-more-data state so pull-up works again on the new list.
            refreshLayout.resetNoMoreData();
        } else {
            // With an empty response the new adapter shows no rows. The empty view appears only on
            // page 1 and only when dataBeanTypeList is also empty.
            if (currentPage == 1 && dataBeanTypeList.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
            }
        }
        // The row position indexes dataBeanList. This stays aligned because load-more extends that
        // list and then shows it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RryTransactionRecordActivity.this, RryTradeDetailActivity.class);
                intent.putExtra("tradeId", dataBeanList.get(position).getTradeId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getBidTypeListReceive(TransactRecordBean transactRecordBean) {
        // Marks filtered mode, so load-more results are appended to dataBeanTypeList.
        type = "2";
        mAdapter = new TransactRecordAdapter();
        recyclerView.setAdapter(mAdapter);
        dataBeanTypeList = transactRecordBean.getBody().getData();
        if (dataBeanTypeList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            mAdapter.replaceData(dataBeanTypeList);
            refreshLayout.resetNoMoreData();
        } else {
            if (currentPage == 1 && dataBeanTypeList.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
            }

        }
        // The row position indexes dataBeanTypeList, which load-more extends in step with the
        // adapter.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RryTransactionRecordActivity.this, RryTradeDetailActivity.class);
                intent.putExtra("tradeId", dataBeanTypeList.get(position).getTradeId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void getLoadMoreReceive(TransactRecordBean transactRecordBean) {
        moreList = transactRecordBean.getBody().getData();
        if (moreList.size() > 0) {
            // Any type other than "1" goes to the filtered list. That includes null, when no
            // first-page response has arrived yet.
            if ("1".equals(type)) {
                dataBeanList.addAll(moreList);
                // Passes the grown list, so the adapter shows old and new rows together.
                mAdapter.replaceData(dataBeanList);
                refreshLayout.finishLoadmore();
            } else {
                dataBeanTypeList.addAll(moreList);
                mAdapter.replaceData(dataBeanTypeList);
                refreshLayout.finishLoadmore();
            }

        } else {
            // An empty page ends loading and marks no more data. That state lasts until a
            // first-page response calls resetNoMoreData.
            refreshLayout.finishLoadmore();
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired with the same page name in onResume and onPause, so the
        // analytics agent can time the visit.
        MobclickAgent.onPageStart("RryTransactionRecordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryTransactionRecordActivity");
        MobclickAgent.onPause(this);
    }

}
