/*
 * Shows the user's message-reminder settings in a list and sends changes back to the server. Each
 * onResume builds a dataQuery request for page 1 with up to 100 entries and passes it to the
 * presenter; the success callback fills the ListView through a new adapter. A change arrives as a
 * message on the static handler, whose bundle supplies four strings for a dataService request.
 * When that succeeds the list is reloaded. Both request paths go through the one static presenter
 * field and are dropped while it is null.
 */
package com.app.renrenying.feature.Personal.View;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.MessageSettingAdapter;
import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MessageSettingContract;
import com.app.renrenying.feature.Personal.Presenter.MessageSettingPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RryMessageSettingActivity extends BaseActivity implements View.OnClickListener, MessageSettingContract.View {
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.listView)
    public ListView listView;


    private MessageSettingAdapter adapter;
    /**
     * The last list returned by the server; it is replaced on every successful load and handed to
     * a new adapter.
     */
    private List<MessageSettingReceiveBean.BodyBean.DataBean> Data;
    /**
     * Static so the static setUserMessage can reach it. It is assigned in initData and cleared in
     * onDestroy, and any request made outside that span is skipped.
     */
    private static MessageSettingContract.Presenter mPresenter;


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_messagesetting;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields from the inflated layout; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the list is fetched again each time the page returns to the
        // foreground, not only on first open.
        getMyMessagePageList();
        MobclickAgent.onPageStart("RryMessageSettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryMessageSettingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData() {
        txvTitleDetails.setText("消息提醒");
        // Creating the presenter here is what lets both request methods send anything.
        mPresenter = new MessageSettingPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.txv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From now on, messages still posted to the static handler build a request but send
        // nothing.
        mPresenter = null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shared by every instance; only messages with what == 1 do anything, and their bundle must
     * carry messageCode, isNotice, messageType and noticeType as strings. A missing key gives
     * null, which is passed on unchanged.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle b = msg.getData();
                    String messageCode = b.getString("messageCode");
                    String isNotice = b.getString("isNotice");
                    String messageType = b.getString("messageType");
                    String noticeType = b.getString("noticeType");
                    setUserMessage(messageCode, isNotice, messageType, noticeType);
                    break;
            }
        }
    };

    /**
     * The request is a head (service code, service name, pid and sid from GlobalApp) plus a body
     * holding device info, an empty parameter bean and paging.
     */
    private void getMyMessagePageList() {
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        CommonRequestBean.BodyBean.PageBean pageBean = new CommonRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getMyMessagePageList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // Paging values are strings: first page, 100 entries, so settings beyond the hundredth are
        // not fetched.
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("100");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(commonRequestBean);

        if (mPresenter != null) {
            mPresenter.getMyMessagePageList(json);
        }
    }

    @Override
    public void getMyMessagePageListSucc(MessageSettingReceiveBean myBindCardReceiveBean) {
        // A fresh adapter is built on each success instead of updating the old one, so the list
        // always shows exactly the latest response.
        Data = myBindCardReceiveBean.getBody().getData();
        adapter = new MessageSettingAdapter(this);
        adapter.setData(Data);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static so the static handler can call it; it reads only the static presenter and GlobalApp,
     * never instance fields.
     */
    private static void setUserMessage(String messageCode, String isNotice, String messageType, String noticeType) {
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        CommonRequestBean.BodyBean.PageBean pageBean = new CommonRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // Writes use the dataService service, whereas the list query above uses dataQuery.
        headBean.setServiceCode("setUserMessage");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setMessageCode(messageCode);
        paramBean.setIsNotice(isNotice);
        paramBean.setMessageType(messageType);
        paramBean.setNoticeType(noticeType);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        // The page bean is attached but left unset, since this request changes one setting rather
        // than listing.
        bodyBean.setPage(pageBean);

        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(commonRequestBean);

        if (mPresenter != null) {
            mPresenter.setUserMessage(json);
        }
    }

    @Override
    public void setUserMessageSucc() {
        // Reloading after a change makes the list show the server's state instead of a locally
        // edited copy.
        getMyMessagePageList();
    }
}
