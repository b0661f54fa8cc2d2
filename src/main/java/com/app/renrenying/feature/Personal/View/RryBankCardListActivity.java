/*
 * Shows the user's bound bank cards and lets them add or unbind one. Each request builds a head
 * and body bean, turns it into JSON with Gson and passes it to the presenter. The presenter
 * answers through getMyBindCardListSucc or unBindCardSucc on this view. The presenter and context
 * sit in static fields so the static handler can reach them: a message with arg1 1 sends an unbind
 * request, and a successful unbind reloads the list. The list is also loaded on creation and on
 * every resume.
 */
package com.app.renrenying.feature.Personal.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.AccountBankAdapter;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Contract.MyBindCardContract;
import com.app.renrenying.feature.Personal.Presenter.MyBindCardPresenter;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RryBankCardListActivity extends BaseActivity implements View.OnClickListener,MyBindCardContract.View {

    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.ll_nocard)
    public LinearLayout ll_nocard;
    @BindView(R.id.ll_bindcard)
    public LinearLayout ll_bindcard;
    @BindView(R.id.txv_icon_card)
    public TextView txv_icon_card;
    @BindView(R.id.listView)
    public ListView listView;
    /**
     * Cards from the latest list response. This may be null when the body carries no data, and the
     * success callback treats null as empty.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> Data;
    private AccountBankAdapter adapter;
    /**
     * Static so the static handler's unBindCard can use it. It is set in initData and cleared in
     * onDestroy, and unBindCard does nothing while it is null.
     */
    private static MyBindCardContract.Presenter mPresenter;
    /**
     * Records which instance last set the static fields, so that onDestroy clears them only for
     * that instance. An older screen that closes later then leaves a newer screen's presenter in
     * place.
     */
    private static Context context;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_bankcard;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Applies the app's icon font to the card icon text view, which must already be bound, so
        // this has to follow ButterKnife.bind.
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_card);
    }

    @Override
    protected void initData() {
        // context must be set here so onDestroy can tell that this instance owns both static
        // fields.
        context = this;
        txvTitleDetails.setText("银行卡");
        mPresenter = new MyBindCardPresenter(this);
        getMyBindCardList();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the back icon and the add-card row are routed here; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.txv_left, R.id.ll_bindcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_bindcard:
                // Putting the literal first keeps a null status from throwing. Any status other
                // than "01", null included, goes to the open-account screen instead of card
                // binding.
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth())) {
                    // Member type "1" opens RryCompBindCardActivity; any other value, null
                    // included, opens RryPersonalBindCardActivity.
                    if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                        //公司绑卡
                        Intent intent = new Intent(this, RryCompBindCardActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, RryPersonalBindCardActivity.class);
                        startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(this, RryOpenAccountActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is skipped when a newer instance has since replaced context, so that instance's
        // presenter stays usable by the handler.
        if (context == this) {
            context = null;
            mPresenter = null;
        }
    }

    /**
     * The head names the query service, its version and the session's pid and sid. The body
     * carries device info and an empty param bean. The reply arrives through
     * getMyBindCardListSucc.
     */
    private void getMyBindCardList() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyRechargeBindCardList");
        headBean.setService("dataQuery");
        headBean.setVersion("1.1.0");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getMyBindCardList(json);
    }

    @Override
    public void getMyBindCardListSucc(BindCardReceiveBean myBindCardReceiveBean) {
        // This line expects a body in the response; only a null or empty data list is handled
        // below.
        Data = myBindCardReceiveBean.getBody().getData();
        // A new adapter is built for every response, so the list shows only the latest data and
        // never appends.
        adapter = new AccountBankAdapter(this);
        adapter.setData(Data);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Null and empty both show the no-card layout and hide the list; a list with any card
        // hides the layout and shows the list.
        if (Data == null || Data.size() == 0) {
            ll_nocard.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            ll_nocard.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1:
                    String bindId = msg.getData().getString("bindId");
                    unBindCard(bindId);
                    break;
            }
        }
    };

    /**
     * 解绑银行卡
     */
    private static void unBindCard(String bindId) {
        // After onDestroy the presenter is null, so a message that arrives when no screen is live
        // is dropped here.
        if (mPresenter == null) {
            return;
        }
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("unBindCard");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // The card is named only by bindId; if the bundle has no "bindId" entry, getString gives
        // null and null is sent.
        paramBean.setBindId(bindId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.unBindCard(json);
    }

    @Override
    public void unBindCardSucc() {
        // The list is fetched again after the toast so the removed card leaves the screen.
        ToastUtil.show(this, "解绑成功，请重新绑卡！");
        getMyBindCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the bind or
        // open-account screens started in onViewClicked.
        getMyBindCardList();
        // Page tracking started here is ended in onPause, so the two calls must stay paired.
        MobclickAgent.onPageStart("RryBankCardListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBankCardListActivity");
        MobclickAgent.onPause(this);
    }
}
