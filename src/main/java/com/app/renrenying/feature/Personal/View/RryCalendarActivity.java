/*
 * Shows repayment amounts by calendar date: a summary for the month at the top and a paged list of
 * entries for the chosen day. Each change of calendar date recomputes the month and day strings
 * and sends two requests through the presenter. One asks for the month summary and one for page 1
 * of the day's list; the answers come back through getAppMyRepayDetail and
 * getAppMyRepayDetailList. Pulling up on the refresh layout asks for the next page of the same
 * day, and getAppMyRepayDetailListMore appends those rows. The summary text views and the no-data
 * block live in a header view added to the adapter.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CalendarHeadReponseBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.CalendarAdapter;
import com.app.renrenying.feature.Personal.Bean.CalendarReponseBean;
import com.app.renrenying.feature.Personal.Bean.CalendarRequestBean;
import com.app.renrenying.feature.Personal.Contract.CalendarContract;
import com.app.renrenying.feature.Personal.Presenter.CalendarPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 回款日历
 */
public class RryCalendarActivity extends BaseActivity
        implements OnCalendarChangedListener, CalendarContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.ncalendarrrr)
    NCalendar ncalendar;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CalendarPresenter mPresenter;
    /**
     * Rows currently shown. Each first-page response replaces this list and each further page
     * grows it. The summary callback also reads its size to decide whether to show the no-data
     * block.
     */
    private List<CalendarReponseBean.BodyBean.DataBeanX> dataBeanList = new ArrayList<>();
    private CalendarAdapter mAdapter;
    /**
     * Header placed above the list rows; it holds the month totals and the no-data block that
     * initData looks up.
     */
    private View head;
    /**
     * Page number sent with each list request. The two date-change requests reset it to 1, and
     * each pull-up raises it by one before getMoreListRequest runs.
     */
    private int currentPage = 0;
    /**
     * Holds only the rows of the latest further-page response, before they are appended to
     * dataBeanList.
     */
    private List<CalendarReponseBean.BodyBean.DataBeanX> moreList = new ArrayList<>();
    private TextView tvMonthReturn;
    private TextView tvWillReturn;
    /**
     * Only the first entry of the summary response is ever read.
     */
    private List<CalendarHeadReponseBean.BodyBean.DataBean> headDataList = new ArrayList<>();
    /**
     * First day of the chosen month as yyyyMM01, sent with the summary request.
     */
    private String month;
    /**
     * Chosen date as yyyyMMdd, sent with both the first-page and the further-page list requests.
     */
    private String day;
    private RelativeLayout rlNoData;


    @Override
    protected int initLayout() {
        return R.layout.activity_rry_calendar;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("回款日历");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here because initData later adds the header and the load-more
        // listener to this same instance.
        mAdapter = new CalendarAdapter();
        mAdapter.setData();
        recyclerView.setAdapter(mAdapter);

        // Every date change on the calendar calls onCalendarChanged, which drives all data loading
        // on this screen.
        ncalendar.setOnCalendarChangedListener(this);
    }

    @Override
    protected void initData() {
        mPresenter = new CalendarPresenter(this);
        //添加Head
        head = LayoutInflater.from(this).inflate(R.layout.calender_head_view, recyclerView, false);
        tvMonthReturn = head.findViewById(R.id.tv_month_return);
        tvWillReturn = head.findViewById(R.id.tv_month_will__return);
        rlNoData = head.findViewById(R.id.ll_footer);
        mAdapter.addHeaderView(head);
        mAdapter.openLoadAnimation();
        mAdapter.setOnLoadMoreListener(RryCalendarActivity.this, recyclerView);
        // The page number is raised before getMoreListRequest, so the first pull-up after a date
        // change asks for page 2. The refresh layout's loading state ends as soon as the request
        // is sent, not when the reply arrives.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage++;
                getMoreListRequest();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Resets currentPage to 1 and asks for the month summary with page size 10 and query type "3";
     * the answer arrives in getAppMyRepayDetail.
     */
    private void getAppMyRepayDetail() {
        currentPage = 1;

        CalendarRequestBean calendarRequestBean = new CalendarRequestBean();
        HeadBean headBean = new HeadBean();
        CalendarRequestBean.BodyBean bodyBean = new CalendarRequestBean.BodyBean();
        CalendarRequestBean.BodyBean.ParamBean paramBean = new CalendarRequestBean.BodyBean.ParamBean();
        CalendarRequestBean.BodyBean.PageBean pageBean = new CalendarRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getAppMyRepayDetail");
        headBean.setService("dataQuery");

        pageBean.setCurrentPage(currentPage + "");
        pageBean.setShowCount("10");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setDateQueryType("3");
        paramBean.setQueryByMonthDate(month);
        bodyBean.setParam(paramBean);


        bodyBean.setPage(pageBean);
        bodyBean.setDeviceInfo(deviceInfo);

        calendarRequestBean.setHead(headBean);
        calendarRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(calendarRequestBean);
        mPresenter.getAppMyRepayDetail(json);

    }

    /**
     * Uses the same service code as the first-page request, but sends the current page and goes
     * through getAppMyRepayDetailListMore. That callback appends the rows instead of replacing
     * them.
     */
    private void getMoreListRequest() {
        CalendarRequestBean calendarRequestBean = new CalendarRequestBean();
        HeadBean headBean = new HeadBean();
        CalendarRequestBean.BodyBean bodyBean = new CalendarRequestBean.BodyBean();
        CalendarRequestBean.BodyBean.ParamBean paramBean = new CalendarRequestBean.BodyBean.ParamBean();
        CalendarRequestBean.BodyBean.PageBean pageBean = new CalendarRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getAppMyRepayDetailList");
        headBean.setService("dataQuery");

        pageBean.setCurrentPage(currentPage + "");
        pageBean.setShowCount("10");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setDateQueryType("3");
        paramBean.setQueryByMonthDate(day);
        bodyBean.setParam(paramBean);


        bodyBean.setPage(pageBean);
        bodyBean.setDeviceInfo(deviceInfo);

        calendarRequestBean.setHead(headBean);
        calendarRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(calendarRequestBean);
        mPresenter.getAppMyRepayDetailListMore(json);

    }

    /**
     * Resets currentPage to 1 so the next pull-up asks for page 2 of the chosen day.
     */
    private void getAppMyRepayDetailList() {
        currentPage = 1;

        CalendarRequestBean calendarRequestBean = new CalendarRequestBean();
        HeadBean headBean = new HeadBean();
        CalendarRequestBean.BodyBean bodyBean = new CalendarRequestBean.BodyBean();
        CalendarRequestBean.BodyBean.ParamBean paramBean = new CalendarRequestBean.BodyBean.ParamBean();
        CalendarRequestBean.BodyBean.PageBean pageBean = new CalendarRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getAppMyRepayDetailList");
        headBean.setService("dataQuery");

        pageBean.setCurrentPage(currentPage + "");
        pageBean.setShowCount("10");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setDateQueryType("3");
        paramBean.setQueryByMonthDate(day);
        bodyBean.setParam(paramBean);


        bodyBean.setPage(pageBean);
        bodyBean.setDeviceInfo(deviceInfo);

        calendarRequestBean.setHead(headBean);
        calendarRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(calendarRequestBean);
        mPresenter.getAppMyRepayDetailList(json);

    }

    /**
     * Passes a fixed list of seven date strings to the calendar's setPoint.
     */
    public void setPoint(View view) {
        List<String> list = new ArrayList<>();
        list.add("2017-09-21");
        list.add("2017-10-21");
        list.add("2017-10-1");
        list.add("2017-10-15");
        list.add("2017-10-18");
        list.add("2017-10-26");
        list.add("2017-11-21");
        ncalendar.setPoint(list);
    }

    @Override
    public void onCalendarChanged(LocalDate localDate) {
        tvYear.setText(localDate.getYear() + "年");
        tvMonth.setText(localDate.getMonthOfYear() + "月");
        // This day-of-year value is replaced in both branches below before any request reads it.
        day = localDate.getDayOfYear() + "";

        // Months below 10 get a leading zero, so month keeps the yyyyMMdd form with day 01:
        // 2017-09-21 gives "20170901" and 2017-10-21 gives "20171001". day pads the day of month
        // the same way: 2017-10-21 gives "20171021" and 2017-10-01 gives "20171001".
        if (localDate.getMonthOfYear() > 9) {
            month = String.valueOf(localDate.getYear()) + String.valueOf(localDate.getMonthOfYear()) + "01";
            day = String.valueOf(localDate.getYear()) + String.valueOf(localDate.getMonthOfYear()) + (localDate.getDayOfMonth() > 9 ? "" : "0") + String.valueOf(localDate.getDayOfMonth());
        } else {
            month = String.valueOf(localDate.getYear()) + "0" + String.valueOf(localDate.getMonthOfYear()) + "01";
            day = String.valueOf(localDate.getYear()) + "0" + String.valueOf(localDate.getMonthOfYear()) + (localDate.getDayOfMonth() > 9 ? "" : "0") + String.valueOf(localDate.getDayOfMonth());
        }

        // Both requests read month and day, so they must follow the branches above; each request
        // also resets paging to page 1.
        getAppMyRepayDetail();
        getAppMyRepayDetailList();
    }

    @OnClick(R.id.txv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAppMyRepayDetail(CalendarHeadReponseBean objects) {
        // The no-data block below follows dataBeanList as it stands when this reply arrives. That
        // is the last list already delivered, not anything in this summary.
        headDataList = objects.getBody().getData();

        if (dataBeanList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
        } else {
            rlNoData.setVisibility(View.VISIBLE);
        }

        // Each amount is shown when it is non-empty; a missing one becomes "0.00". No summary
        // row gives "0.00" for both.
        if (headDataList.size() > 0) {
            if (headDataList.get(0).getTotalAlreadyRepayAmount() != null && !headDataList.get(0).getTotalAlreadyRepayAmount().equals("")) {
                tvMonthReturn.setText(headDataList.get(0).getTotalAlreadyRepayAmount());
            } else {
                tvMonthReturn.setText("0.00");
            }
            if (headDataList.get(0).getTotalYetRepayAmount() != null && !headDataList.get(0).getTotalYetRepayAmount().equals("")) {
                tvWillReturn.setText(headDataList.get(0).getTotalYetRepayAmount());
            } else {
                tvWillReturn.setText("0.00");
            }
        } else {
            tvMonthReturn.setText("0.00");
            tvWillReturn.setText("0.00");
        }
    }

    @Override
    public void getAppMyRepayDetailList(CalendarReponseBean objects) {
        // Non-empty data replaces the rows and hides the no-data block. An empty reply on page 1
        // clears the rows and shows the block, and an empty reply on a later page changes nothing.
        dataBeanList = objects.getBody().getData();

        if (dataBeanList.size() > 0) {
            mAdapter.setNewData(dataBeanList);
            // Clears any no-more-data state on the refresh layout, so pull-up can load further
            // pages for the new day.
            refreshLayout.resetNoMoreData();
            rlNoData.setVisibility(View.GONE);
        } else if (dataBeanList.size() == 0 && currentPage == 1) {
            mAdapter.setNewData(dataBeanList);
            rlNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getAppMyRepayDetailListMore(CalendarReponseBean objects) {
        // An empty page only ends the adapter's loading state. Non-empty rows are appended to
        // dataBeanList, and the whole list is handed back to the adapter.
        moreList = objects.getBody().getData();

        if (moreList.size() > 0) {
            dataBeanList.addAll(moreList);
            mAdapter.replaceData(dataBeanList);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends the adapter's own load-more straight away without fetching, so further pages come
        // only from the refresh layout's pull-up.
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking started here is ended in onPause, so the two calls must stay paired.
        MobclickAgent.onPageStart("RryCalendarActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryCalendarActivity");
        MobclickAgent.onPause(this);
    }

}
