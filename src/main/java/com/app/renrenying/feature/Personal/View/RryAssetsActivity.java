/*
 * Shows an asset summary. A ring chart splits available, frozen and to-be-collected amounts and
 * shows the total in its centre, and a line chart plots up to twelve monthly values. initData
 * creates the presenter and sends two JSON requests through it. The AssetsContract.View callbacks
 * getUserAssetsRecive and getAllAssetsRecive receive the parsed responses and fill the text views
 * and both charts. userDataList holds the latest asset response, and initPieChart reads its first
 * element, so the pie setup has to follow a non-empty response. Page start and end are reported to
 * Umeng analytics from onResume and onPause.
 */
package com.app.renrenying.feature.Personal.View;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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
import com.app.renrenying.feature.Personal.Bean.AssetsAllReponseBean;
import com.app.renrenying.feature.Personal.Bean.UserAssetsRequestBean;
import com.app.renrenying.feature.Personal.Bean.UserAssetsResponseBean;
import com.app.renrenying.feature.Personal.Contract.AssetsContract;
import com.app.renrenying.feature.Personal.Presenter.AssetsPresenter;
import com.app.renrenying.widget.Color1;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RryAssetsActivity extends BaseActivity implements AssetsContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.availabe_balance)
    TextView availabeBalance;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_income_all)
    TextView tvIncomeAll;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_zoushi)
    RelativeLayout llZoushi;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    /**
     * Created in initData; it stays null before that, so neither request method may run earlier.
     */
    private AssetsPresenter mPresenter;
    /**
     * Replaced wholesale by each asset response. If initPieChart ran while this is still the
     * initial empty list, get(0) would throw IndexOutOfBoundsException.
     */
    private List<UserAssetsResponseBean.BodyBean.DataBean> userDataList = new ArrayList<>();
    /**
     * Monthly values from the second response, in order; index 0 is drawn at x = 1.
     */
    private List<Float> allDataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.rry_new_activity_assets;
    }

    @Override
    protected void initView() {
        // Every @BindView field stays null until this binding runs, so it has to come before
        // initData touches any view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        txvTitleDetails.setText("总资产");
        // Both request methods send through mPresenter, so it is built before they are called.
        mPresenter = new AssetsPresenter(this);
        userAssetsRequest();
        allAssetsRequest();
        initLineChart();
    }

    /**
     * Builds the request envelope. The head carries service "dataQuery", the code
     * "getMonthOfYearRepay" and the pid and sid held by GlobalApp, and the body carries the device
     * info. Gson turns the envelope into a JSON string for the presenter's all-assets call.
     */
    private void allAssetsRequest() {
        UserAssetsRequestBean userAssetsRequestBean = new UserAssetsRequestBean();
        HeadBean headBean = new HeadBean();
        UserAssetsRequestBean.BodyBean bodyBean = new UserAssetsRequestBean.BodyBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMonthOfYearRepay");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        userAssetsRequestBean.setHead(headBean);
        userAssetsRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String object = gson.toJson(userAssetsRequestBean);
        mPresenter.getAllAssetsRequest(object);
    }

    /**
     * Same envelope as allAssetsRequest; only the service code "getUserAssets" and the presenter
     * method differ.
     */
    private void userAssetsRequest() {
        UserAssetsRequestBean userAssetsRequestBean = new UserAssetsRequestBean();
        HeadBean headBean = new HeadBean();
        UserAssetsRequestBean.BodyBean bodyBean = new UserAssetsRequestBean.BodyBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getUserAssets");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        userAssetsRequestBean.setHead(headBean);
        userAssetsRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String object = gson.toJson(userAssetsRequestBean);
        mPresenter.getUserAssetsRequest(object);
    }

    @Override
    public void getUserAssetsRecive(UserAssetsResponseBean objects) {
        // An empty list leaves the text views and the pie chart untouched, because everything
        // below depends on element 0.
        userDataList = objects.getBody().getData();
        if (userDataList.size() > 0) {
            String availableAmount = userDataList.get(0).getAvailableAmount();
            String freezeAmount = userDataList.get(0).getFreezeAmount();
            String remainTotalAmount = userDataList.get(0).getRemainTotalAmount();
            String receiveProfit = userDataList.get(0).getReceiveProfit();
            availabeBalance.setText(availableAmount);
            tvPrincipal.setText(freezeAmount);
            tvIncome.setText(remainTotalAmount);
            tvIncomeAll.setText(receiveProfit);
            // This is an exact string match, so only "0.00" counts as zero. An amount sent as "0"
            // or "0.0" goes to the else branch, where the three slices are all zero. receiveProfit
            // is not part of this test.
            if (availableAmount.equals("0.00") && freezeAmount.equals("0.00") && remainTotalAmount.equals("0.00")) {
                initPieChart();
                ArrayList<PieEntry> yValues = new ArrayList<>();
                // A single grey slice of value 100 fills the whole ring, so the chart still draws
                // when there is nothing to split.
                yValues.add(new PieEntry(100, "总资产"));

                PieDataSet dataSet = new PieDataSet(yValues, "money");
                dataSet.setSliceSpace(1f);
                dataSet.setSelectionShift(5f);
                dataSet.setColors(new int[]{Color.parseColor("#e3e3e3")});

                PieData data = new PieData(dataSet);
                // Slice values are hidden; the same amounts already appear in the text views above
                // the chart.
                data.setDrawValues(false);
                pieChart.setData(data);
            } else {
                // initPieChart runs before setData in both branches, and both rely on userDataList
                // being non-empty for its centre text.
                initPieChart();
                ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
                // Each slice takes the parsed amount as its size, and percent mode is off. For
                // example, "300.00", "100.00" and "600.00" give 30%, 10% and 60% of the ring. A
                // string Float.parseFloat cannot read throws NumberFormatException.
                yValues.add(new PieEntry(Float.parseFloat(availableAmount), "可用余额"));
                yValues.add(new PieEntry(Float.parseFloat(freezeAmount), "冻结金额"));
                yValues.add(new PieEntry(Float.parseFloat(remainTotalAmount), "待收回款"));
                PieDataSet dataSet = new PieDataSet(yValues, "money");
                dataSet.setSliceSpace(1f);
                dataSet.setSelectionShift(5f);
                // Colours are taken from Color1.MATERIAL_COLORS in slice order: available, frozen,
                // then to-be-collected.
                dataSet.setColors(Color1.MATERIAL_COLORS);
                PieData data = new PieData(dataSet);
                data.setDrawValues(false);
                pieChart.setData(data);
            }
        }
    }

    /**
     * Sets the pie's look only; data is attached by the caller afterwards. The centre text comes
     * from userDataList.get(0).getTotalAssets(), so this needs a non-empty asset list.
     */
    private void initPieChart() {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        // A hole of 80% of the radius leaves a thin ring, and the two-line centre text sits inside
        // the hole.
        pieChart.setHoleRadius(80f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setRotationEnabled(true);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText(generateCenterSpannableText(userDataList.get(0).getTotalAssets()));


        Legend l = pieChart.getLegend();
        l.setEnabled(false);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setTransparentCircleRadius(61f);

        // The pie animates over 1400 ms each time it is set up, so every asset response replays
        // it.
        pieChart.animateX(1400);
    }

    /**
     * Sets the line chart's axes and touch behaviour only. Data is attached later in
     * getAllAssetsRecive, and until then the chart has nothing to draw.
     */
    private void initLineChart() {
        Description description = new Description();
        description.setText("");
        lineChart.setExtraBottomOffset(5f);
        // An alpha of 0 makes the background fully transparent whatever the RGB part is.
        lineChart.setBackgroundColor(Color.argb(0, 173, 215, 210));
        lineChart.setScaleXEnabled(true);
        // Pinch-zoom works along the months axis only; the value axis stays fixed.
        lineChart.setScaleYEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDescription(description);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis rightAxis = lineChart.getAxisRight();
        // 设置Y轴右边不显示
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART);

        // 设置Y轴从0开始
        leftAxis.setStartAtZero(true);

        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.removeAllLimitLines();

        lineChart.setDragEnabled(true);
        lineChart.setSaveEnabled(false);
        // With a granularity of 1, the five x labels never fall between two months.
        lineChart.getXAxis().setLabelCount(5);
        // X轴标签最小间隔为1
        lineChart.getXAxis().setGranularity(1f);
    }


    @Override
    public void getAllAssetsRecive(AssetsAllReponseBean objects) {
        // An empty list sets the no-data text instead of drawing, and any earlier data set on the
        // chart is left as it was.
        allDataList = objects.getBody().getData();
        if (allDataList.size() > 0) {
            ArrayList<Entry> xValues = new ArrayList<>();
            // Up to twelve values are plotted. Index i is plotted at x = i + 1, so month 1 is at x
            // = 1.0, and values past index 11 are not plotted.
            for (int i = 0; i < allDataList.size() && i < 12; i++) {
                xValues.add(new Entry(i + 1.0f, allDataList.get(i)));
            }

            LineDataSet lineDataSet = new LineDataSet(xValues, "月");

            lineDataSet.setFillAlpha(110);
            lineDataSet.setColor(Color.parseColor("#FC6E27"));
            lineDataSet.setCircleColor(Color.parseColor("#FFB21F"));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setHighLightColor(Color.parseColor("#FFB21F"));
            lineDataSet.setCircleRadius(2);
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setValueTextColor(Color.BLACK);
            // Cubic Bézier mode draws a smoothed curve through the monthly points; the points
            // themselves keep their exact values.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(lineDataSet);
            LineData data = new LineData(sets);
            lineChart.setData(data);
            // The line rises over 1400 ms with ease-in-out, once per response.
            lineChart.animateY(1400, Easing.EasingOption.EaseInOutQuart);
        } else {
            lineChart.setNoDataText("暂无数据");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause must end the page under the same name, "RryAssetsActivity", for Umeng to pair
        // the start and end.
        MobclickAgent.onPageStart("RryAssetsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryAssetsActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.txv_left, R.id.tv_month, R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back image closes the screen.
            case R.id.txv_left:
                finish();
                break;
        }
    }

    /**
     * Builds the two-line centre text: a grey caption, a newline, then the total at 1.7 times the
     * size. The caption and unitTitle are both six characters long, so unitTitle.length() points
     * at the newline. For example, a total of "1234.56" gives 6 + 1 + 7 = 14 characters, and the
     * enlarged span covers indices 6 to 14.
     */
    private SpannableString generateCenterSpannableText(String totalAssets) {
        String unitTitle = "总资产（元）";
        SpannableString s = new SpannableString("总资产(元)" + "\n" + totalAssets);
        s.setSpan(new RelativeSizeSpan(1f), 0, unitTitle.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.7f), unitTitle.length(), s.length(), 0);
        // Only the caption is grey; the total keeps the chart's centre text colour.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, unitTitle.length(), 0);
        return s;
    }

}
