/*
 * Shows the home product screen: a header card for one featured bid above a paged list of all
 * bids, each loaded through HomeProductContract's presenter. onCreateView builds the presenter and
 * adapter, sends both first-page requests, then inflates and wires the header. Results come back
 * through getBidReceive, getBidListReceive and getLoadMoreReceive. Pull-to-refresh resends both
 * first requests after a delay, and load-more asks for the next page of ten using currentPage,
 * which each first-page request resets to 1. Tapping the card, its button or a row posts the
 * chosen bean as a sticky EventBus event and opens RryProductDetailActivity.
 */
package com.app.renrenying.feature.Home.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.renrenying.Base.BaseFragment;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Adapter.ProductAdapter;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeRequestBean;
import com.app.renrenying.feature.Home.Contract.HomeProductContract;
import com.app.renrenying.feature.Home.Presenter.HomeProductPresenter;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.app.renrenying.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * As HomeProductContract.View, this fragment receives the parsed responses for the requests it
 * hands to the presenter created in initView.
 */
public class RryProductFragment extends BaseFragment implements View.OnClickListener, HomeProductContract.View {
    private HomeProductContract.Presenter mPresenter;
    private View header;
    private ProductAdapter mAdapter;
    /**
     * Featured bid for the header card; set from the first item of the one-row featured request
     * and kept when a later response is empty.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Page number for the full list; set to 1 by each first-page request and raised by one before
     * each load-more request.
     */
    private int currentPage = 1;
    /**
     * Rows shown by the adapter and looked up on row clicks; a first-page response replaces this
     * reference with its own list, and later pages are appended to it.
     */
    private List<BidReceiveBean.BodyBean.DataBean> bidListReceiveData = new ArrayList<>();
    /**
     * Last page returned by a load-more request.
     */
    private List<BidReceiveBean.BodyBean.DataBean> moreList = new ArrayList<>();
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;

    @BindView(R.id.title_left)
    LinearLayout titleLeft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TextView btn_new;
    private TextView txv_bidName;
    private TextView txv_deadline;
    public TextView txv_interest;
    private TextView txv_annualRate;
    private TextView txv_annualRateUnit;
    public TextView txv_ratelogo;
    private TextView txv_add;
    private TextView txv_subsidyRate; //补贴利率
    private TextView txv_subsidyRateUnit; //补贴单位

    private LinearLayout ll_newproduct;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    private Unbinder unbinder;

    @SuppressLint("ValidFragment")
    public RryProductFragment() {

    }

    /**
     * Checks the given tab button while the fragment is built; the button is not kept.
     */
    @SuppressLint("ValidFragment")
    public RryProductFragment(RadioButton tab_rb) {
        tab_rb.setChecked(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters: initView creates mPresenter and mAdapter, which getRequest and initData
        // both use, so it must run first.
        View view = inflater.inflate(R.layout.rry_fragment_product_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getRequest();
        initData();
        StatusBarUtil.setHeightAndPadding(GlobalApp.getmContext(), titleLeft);
        return view;
    }

    private void initView() {
        mPresenter = new HomeProductPresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This setter is static, so the footer style becomes a shared default for
        // SmartRefreshLayout rather than a setting of this one layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context).setTextSizeTitle(12).setDrawableProgressSize(16).setDrawableMarginRight(5);
                classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
                return classicsFooter;
            }
        });
        mAdapter = new ProductAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from bidListReceiveData, so a click before any list has arrived
                // does nothing.
                if (bidListReceiveData != null && bidListReceiveData.size() > 0) {
                    BidReceiveBean.BodyBean.DataBean bidBean = bidListReceiveData.get(position);
                    // Sticky posting keeps the bean in EventBus, so a subscriber that registers
                    // only after the activity starts still receives it.
                    EventBus.getDefault().postSticky(bidBean);
                    Intent intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request: after a refresh sets it to 1, the first
                // load-more asks for page 2 and the next for page 3.
                currentPage = currentPage + 1;
                getMoreListRequest();
            }
        });
    }

    public void initData() {
        // Inflated against recyclerView with attach false so it gets list layout params but is
        // added by the adapter as a header view, not as a child.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.rry_product_head, recyclerView, false);
        btn_new = header.findViewById(R.id.btn_new);
        txv_bidName = header.findViewById(R.id.txv_bidName);
        txv_deadline = header.findViewById(R.id.txv_deadline);
        txv_interest = header.findViewById(R.id.txv_interest);
        txv_annualRate = header.findViewById(R.id.txv_annualRate);
        txv_annualRateUnit = header.findViewById(R.id.txv_annualRate_unit);
        txv_ratelogo = header.findViewById(R.id.txv_ratelogo);
        txv_add = header.findViewById(R.id.txv_add);
        txv_subsidyRate = header.findViewById(R.id.txv_subsidyRate);
        txv_subsidyRateUnit = header.findViewById(R.id.txv_subsidyRateUnit);
        ll_newproduct = header.findViewById(R.id.ll_newproduct);

        // Both the card and its button open the featured bid; nothing happens until getBidReceive
        // has set dataBean.
        ll_newproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        btn_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    Intent intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Added only after every header view has been looked up and wired; openLoadAnimation
        // animates rows as they appear.
        mAdapter.addHeaderView(header);
        mAdapter.openLoadAnimation();

        // Gives each number and unit in the card the same FontUtils typeface.
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_annualRate);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_annualRateUnit);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_add);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_subsidyRate);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_subsidyRateUnit);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_interest);
    }

    /**
     * Registers the pull-to-refresh listener; it is called from onResume, so each resume replaces
     * the listener with an equal one.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // After a two-second delay both first requests are sent again and the spinner is
                // closed at once, without waiting for their responses.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRequest();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initRefresh();
        // The page name must match the one in onPause so the analytics start and end calls pair
        // up.
        MobclickAgent.onPageStart("RryProductFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryProductFragment");
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Sends the one-row featured request and the first list page; pull-to-refresh uses it too.
     */
    private void getRequest() {
        getBidRequest();
        getBidListRequest();
    }

    /**
     * Builds the featured-bid request: service dataQuery, code getIndexBidList, personnel channel
     * 01, page 1 with one row, plus pid, sid and device info from GlobalApp.
     */
    private void getBidRequest() {
        BidRequestBean bidRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getIndexBidList");
        paramBean.setPersonnelChannel("01");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("1");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);
        // Gson turns the head and body tree into the JSON string the presenter sends.
        Gson gson = new Gson();
        String params = gson.toJson(bidRequestBean);
        mPresenter.getBidRequest(params);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fills the header card from the first returned bid. An empty list hides the card but keeps
     * any earlier dataBean, which then still refills the hidden views; it only stops early when no
     * bid has ever arrived.
     */
    @Override
    public void getBidReceive(BidReceiveBean objects) {
        List<BidReceiveBean.BodyBean.DataBean> bidReceiveData = objects.getBody().getData();
        if (bidReceiveData.size() > 0) {
            dataBean = bidReceiveData.get(0);
            ll_newproduct.setVisibility(View.VISIBLE);
        } else {
            ll_newproduct.setVisibility(View.GONE);
        }
        if (dataBean == null) {
            return;
        }
        txv_bidName.setText(dataBean.getBidName());
        txv_deadline.setText(dataBean.getDeadline());
        // A subsidy that is null, empty or exactly "0.00" hides the subsidy figure, its unit and
        // the plus sign; any other value is shown trimmed, for example "1.50" as "1.5".
        if (dataBean.getSubsidyRate() == null || "".equals(dataBean.getSubsidyRate()) || "0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setVisibility(View.GONE);
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        } else {
            txv_subsidyRate.setText(subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRate.setVisibility(View.VISIBLE);
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);
            txv_add.setVisibility(View.VISIBLE);
        }
        // getAnnualRate must be non-null here, since subZeroAndDot calls indexOf on it.
        txv_annualRate.setText(subZeroAndDot(dataBean.getAnnualRate()));
        txv_interest.setText(dataBean.getInterest());
        // Statuses 1 and 2 get the yellow rate colours and ratelogo; every other value, null
        // included, gets the grey colour and ratelogo2.
        if ("1".equals(dataBean.getBidStatus())) {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
        } else if ("2".equals(dataBean.getBidStatus())) {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
        } else {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo2);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
        }
        // 投标状态设置
        try {
            // Only status 1 leaves the button clickable on the btn_sure background; 2 to 10 and 99
            // make it unclickable on the rry_bg_btn colour; any other value leaves the button as
            // an earlier response set it. In each branch the label comes from getBidStatusName.
            // Because the click listener was set earlier in initData, setClickable(false) here is
            // what blocks taps.
            if ("1".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(true);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundResource(R.drawable.btn_sure);
            } else if ("2".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("3".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("4".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("5".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("6".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("7".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("8".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("9".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("10".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("99".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            }
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Requests the first page of ten from getAllBidPageList with an empty param object, and resets
     * currentPage so the next load-more asks for page 2.
     */
    private void getBidListRequest() {
        currentPage = 1;
        BidRequestBean bidListRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getAllBidPageList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidListRequestBean.setHead(headBean);
        bidListRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String params = gson.toJson(bidListRequestBean);
        mPresenter.getBidListRequest(params);
    }

    @Override
    public void getBidListReceive(BidReceiveBean objects) {
        // The list object from the response becomes the shown list.
        bidListReceiveData = objects.getBody().getData();
        if (bidListReceiveData.size() > 0) {
            // A non-empty first page replaces the adapter's rows and clears any no-more-data
            // state, so load-more works again after a refresh.
            mAdapter.replaceData(bidListReceiveData);
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * Same request as getBidListRequest but for currentPage, which the load-more listener has
     * already raised; it goes through getLoadMoreRequest so the result arrives in
     * getLoadMoreReceive.
     */
    private void getMoreListRequest() {
        BidRequestBean bidListRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getAllBidPageList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidListRequestBean.setHead(headBean);
        bidListRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String params = gson.toJson(bidListRequestBean);
        mPresenter.getLoadMoreRequest(params);
    }

    /**
     * A non-empty page is appended to bidListReceiveData and the whole list goes back to the
     * adapter. An empty page closes the footer with no-more-data, which lasts until a first-page
     * response with rows resets it.
     */
    @Override
    public void getLoadMoreReceive(BidReceiveBean objects) {
        moreList = objects.getBody().getData();
        if (moreList.size() > 0) {
            bidListReceiveData.addAll(moreList);
            mAdapter.replaceData(bidListReceiveData);
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishLoadmore();
            refreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    private void getNewestInvestList() {
        SystemNoticeRequestBean systemNoticeRequestBean = new SystemNoticeRequestBean();
        HeadBean headBean = new HeadBean();
        SystemNoticeRequestBean.BodyBean bodyBean = new SystemNoticeRequestBean.BodyBean();
        SystemNoticeRequestBean.BodyBean.ParamBean paramBean = new SystemNoticeRequestBean.BodyBean.ParamBean();
        SystemNoticeRequestBean.BodyBean.PageBean pageBean = new SystemNoticeRequestBean.BodyBean.PageBean();
        headBean.setServiceCode("getNewestInvestList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("20");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        systemNoticeRequestBean.setHead(headBean);
        systemNoticeRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String params = gson.toJson(systemNoticeRequestBean);
        mPresenter.getNewestInvestList(params);
    }

    @Override
    public void getNewestInvestListReceive(CommonRecBean objects) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < objects.getBody().getData().size(); i++) {
            mList.add(objects.getBody().getData().get(i).getNickName() + "    刚刚加入" + objects.getBody().getData().get(i).getBidName());
        }
    }

    /**
     * Clears the four ButterKnife-bound views; the header views found in initData are left as they
     * are.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character: "10.00" gives "10" and "8.50" gives "8.5", while "100" and ".50" stay unchanged.
     * A null input throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // Because the reluctant 0+? is anchored to the end of the string, it still covers
            // every trailing zero.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
