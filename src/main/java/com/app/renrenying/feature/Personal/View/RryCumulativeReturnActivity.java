/*
 * Shows the user's cumulative return as an expandable list: a header with today's and total
 * figures, then one group per month whose children are daily amounts. initView prepares the list
 * and an adapter with no data. initData creates the presenter, attaches the header and sends the
 * request. The presenter answers through getTotalDetailRecive, which turns the first element of
 * the response into group and child items and only then installs the adapter. The order matters
 * because the header TextViews and the presenter exist only after initData has run.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.ExpandableItemAdapter;
import com.app.renrenying.feature.Personal.Bean.CumulativeReturnReponse;
import com.app.renrenying.feature.Personal.Bean.HeaderBean;
import com.app.renrenying.feature.Personal.Bean.Level1Item;
import com.app.renrenying.feature.Personal.Bean.Level_body;
import com.app.renrenying.feature.Personal.Bean.UserAssetsRequestBean;
import com.app.renrenying.feature.Personal.Contract.UserTotalDetailContract;
import com.app.renrenying.feature.Personal.Presenter.UserTotalDetailPresenter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 累计回报
 */

public class RryCumulativeReturnActivity extends BaseActivity implements UserTotalDetailContract.View {


    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txv_right)
    ImageView txvRight;

    private UserTotalDetailPresenter mPresenter;
    private ExpandableItemAdapter mAdapter;
    private View headView;
    private TextView tv_today;
    private TextView tv_all;
    /**
     * The data1 to data3 lists are overwritten with lists taken from each response and hold the
     * reply's three nesting levels: data element, month detail and daily info.
     */
    private List<CumulativeReturnReponse.BodyBean.DataBean> data1 = new ArrayList<>();
    private List<CumulativeReturnReponse.BodyBean.DataBean.DetailBean> data2 = new ArrayList<>();
    private List<CumulativeReturnReponse.BodyBean.DataBean.DetailBean.InfoBean> data3 = new ArrayList<>();
    private List<CumulativeReturnReponse.BodyBean.DataBean.DetailBean.InfoBean> data4 = new ArrayList<>();
    /**
     * Flattened items handed to the adapter: one Level1Item per month, each carrying its
     * Level_body children. Each response appends to this list.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_cumulative_return;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("累计回报");
        // A one-column grid lays the items out like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager( this, 1));
        // The adapter starts with null data, and setNewData supplies the items once the response
        // arrives.
        mAdapter = new ExpandableItemAdapter(null);
    }

    @Override
    protected void initData() {
        mPresenter = new UserTotalDetailPresenter(this);

        //add head view
        headView = LayoutInflater.from(this).inflate(R.layout.return_head_view,recyclerView,false);
        // The header's two TextViews are kept so the response handler can fill in today's and
        // total return without searching the header again.
        tv_today = headView.findViewById(R.id.tv_today);
        tv_all = headView.findViewById(R.id.tv_all);
        mAdapter.addHeaderView(headView);

        mAdapter.openLoadAnimation();

        userAssetsRequest();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 网络请求
     */
    private void userAssetsRequest() {
        UserAssetsRequestBean userAssetsRequestBean = new UserAssetsRequestBean();
        HeadBean headBean = new HeadBean();
        UserAssetsRequestBean.BodyBean bodyBean = new UserAssetsRequestBean.BodyBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // The head carries the service routing plus the session pid and sid from GlobalApp, and
        // the body carries only the device info. The whole bean is serialized with Gson and passed
        // to the presenter as a JSON string.
        headBean.setServiceCode("getUserTotalDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);

        userAssetsRequestBean.setHead(headBean);
        userAssetsRequestBean.setBody(bodyBean);

        String requestJson = new Gson().toJson(userAssetsRequestBean);

        //请求
        mPresenter.getTotalDetailRequest(requestJson);
    }

    /**
     * Bound to the back image through the binding class; it just closes this screen.
     */
    @OnClick({R.id.txv_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getTotalDetailRecive(CumulativeReturnReponse objects) {
        // Only the first data element is read. An empty data list leaves the RecyclerView without
        // an adapter, so nothing is shown, not even the header.
        data1 = objects.getBody().getData();
        if(data1.size()>0) {
            data2 = data1.get(0).getDetail();
            tv_today.setText(data1.get(0).getTodayrepay());
            tv_all.setText(data1.get(0).getAllrepay());

            for (int i = 0; i < data2.size(); i++) {

                HeaderBean headerBean = new HeaderBean();
                headerBean.setAllrepay(data2.get(i).getMonth());
                headerBean.setTodayrepay(data2.get(i).getTotalAmount() + "");

                //准备item_level_1数据
                Level1Item lv0 = new Level1Item();
                //同样数据加载到item中
                lv0.setTime(data2.get(i).getMonth());
                // The amount is concatenated with an empty string, so it appears in its default
                // string form whatever its type.
                lv0.setAllReturn(data2.get(i).getTotalAmount() + "");
                //准备子项数据
                data3 = data2.get(i).getInfo();

                //反转列表顺序
                Collections.reverse(data3);

                // Children follow the reversed order: info sent as days 1, 2, 3 is added as 3, 2,
                // 1 under its month.
                for (int j = 0; j < data3.size(); j++) {
                    CumulativeReturnReponse.BodyBean.DataBean.DetailBean.InfoBean infoBean = data3.get(j);
                    Level_body lv1 = new Level_body();
                    lv1.setToday(infoBean.getReal_d());
                    lv1.setDayReturn(infoBean.getAmount() + "");
                    lv0.addSubItem(lv1);
                }
                res.add(lv0);
            }
            // The adapter is attached only once there is data. It is then given the item list and
            // expanded, so every month's days show without tapping.
            recyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(res   );
            mAdapter.expandAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryCumulativeReturnActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryCumulativeReturnActivity");
        MobclickAgent.onPause(this);
    }
}
