/*
 * Loads the user's cumulative returns with a getUserTotalDetail request and shows them as a
 * two-level expandable list. Each month becomes a Level1Item with its total, holding one
 * Level_body per day with that day's amount. initView sets up the RecyclerView with an empty
 * ExpandableItemAdapter, initData creates UserTotalDetailPresenter and sends the first request,
 * and each reply arriving in getTotalDetailRecive rebuilds the adapter's data.
 */
package com.app.renrenying.feature.Personal.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.ExpandableItemAdapter;
import com.app.renrenying.feature.Personal.Bean.CumulativeReturnReponse;
import com.app.renrenying.feature.Personal.Bean.Level1Item;
import com.app.renrenying.feature.Personal.Bean.Level_body;
import com.app.renrenying.feature.Personal.Bean.UserAssetsRequestBean;
import com.app.renrenying.feature.Personal.Contract.UserTotalDetailContract;
import com.app.renrenying.feature.Personal.Presenter.UserTotalDetailPresenter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 回报明细: the returns of each month, each opening into its daily rows. Pull down to reload.
 */
public class RryDetailReturnActivity extends BaseActivity implements UserTotalDetailContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initData before the first request; the refresh listener sends through it as well.
     */
    private UserTotalDetailPresenter mPresenter;
    private ExpandableItemAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_detail_return;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("回报明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data, so the list is empty until the first reply calls setNewData.
        mAdapter = new ExpandableItemAdapter(null);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter = new UserTotalDetailPresenter(this);
        getTotalDetailRequest();
    }

    @Override
    protected void initListener() {
        txvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTotalDetailRequest();
                // finishRefresh runs right after the request is handed off, so the refresh
                // indicator stops without waiting for the reply.
                refreshlayout.finishRefresh();
            }
        });
    }

    private void getTotalDetailRequest() {
        UserAssetsRequestBean requestBean = new UserAssetsRequestBean();
        HeadBean headBean = new HeadBean();
        UserAssetsRequestBean.BodyBean bodyBean = new UserAssetsRequestBean.BodyBean();
        // The body carries only device info; pid and sid are taken from GlobalApp.
        headBean.setServiceCode("getUserTotalDetail");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(GlobalApp.getInstance().getDeviceInfo());
        requestBean.setHead(headBean);
        requestBean.setBody(bodyBean);
        // Serialized with Gson; the reply is handled in getTotalDetailRecive below.
        mPresenter.getTotalDetailRequest(new Gson().toJson(requestBean));
    }

    @Override
    public void getTotalDetailRecive(CumulativeReturnReponse objects) {
        // Each reply replaces the list, so a reload does not repeat the months.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // Only the first data entry is read, and its detail list gives the months in reply order.
        List<CumulativeReturnReponse.BodyBean.DataBean> data = objects.getBody().getData();
        if (data != null && data.size() > 0) {
            // Each detail becomes one month row. For example, a reply with two months of three and
            // five days yields two Level1Item rows holding three and five Level_body children.
            for (CumulativeReturnReponse.BodyBean.DataBean.DetailBean detail : data.get(0).getDetail()) {
                Level1Item month = new Level1Item();
                month.setTime(detail.getMonth());
                // Numbers are turned into text by appending an empty string, so each value shows
                // in its default string form.
                month.setAllReturn(detail.getTotalAmount() + "");
                for (CumulativeReturnReponse.BodyBean.DataBean.DetailBean.InfoBean info : detail.getInfo()) {
                    Level_body day = new Level_body();
                    day.setToday(info.getReal_d());
                    day.setDayReturn(info.getAmount() + "");
                    month.addSubItem(day);
                }
                res.add(month);
            }
        }
        // setNewData runs even when there are no months, so an empty reply clears any rows shown
        // before.
        mAdapter.setNewData(res);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same name, so each visit is one pair.
        MobclickAgent.onPageStart("RryDetailReturnActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryDetailReturnActivity");
        MobclickAgent.onPause(this);
    }
}
