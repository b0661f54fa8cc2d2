/*
 * Shows the signed-in user's account summary and routes each tapped entry to its screen.
 * onCreateView binds views, fills in local name, login and version text, and registers a
 * connectivity receiver that onDestroyView later unregisters. Each time the page is resumed, shown
 * again or regains network, getRequest fires five asynchronous queries; replies arrive through the
 * HomeMyContract.View callbacks or an inline handler and fill the fields the click handler reads.
 * Withdraw and recharge taps therefore act on whatever card lists, balance and account status the
 * latest replies stored, which may still be null before the first reply.
 */
package com.app.renrenying.feature.Home.View;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseFragment;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Bean.UserAssetsReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeMyContract;
import com.app.renrenying.feature.Home.Presenter.HomeMyPresenter;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.RryAssetsActivity;
import com.app.renrenying.feature.Personal.View.RryCalendarActivity;
import com.app.renrenying.feature.Personal.View.RryCumulativeReturnActivity;
import com.app.renrenying.feature.Personal.View.RryMyProjectActivity;
import com.app.renrenying.feature.Personal.View.RryPaymentActivity;
import com.app.renrenying.feature.Personal.View.RryRechargeActivity;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;
import com.app.renrenying.feature.Personal.View.RryTransactionRecordActivity;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Personal.View.RryWithdrawActivity;
import com.app.renrenying.utils.NetworkState;
import com.app.renrenying.utils.StatusBarUtil;
import com.app.renrenying.widget.CommonAlertDialog;
import com.app.renrenying.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * 我的fragment
 *
 */

public class RryMyFragment extends BaseFragment implements View.OnClickListener, HomeMyContract.View {

    /**
     * Bound views used by initData, the reply callbacks and the click handler; the four amount
     * views and the eye icon are rewritten on every asset reply and every visibility toggle.
     */
    @BindView(R.id.txv_phone)
    public TextView txv_phone;//手机号
    @BindView(R.id.txv_versionName)
    TextView txv_versionName;//版本号
    @BindView(R.id.txv_bind)
    TextView txv_bind;
    @BindView(R.id.txv_receiveProfit)
    TextView txv_receiveProfit;//已收收益
    @BindView(R.id.ll_cumulativereturn)
    LinearLayout ll_cumulativereturn;//累计回款
    @BindView(R.id.ll_will_return)
    LinearLayout llWillReturn;//待收回款
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.img_head)
    public RoundImageView img_head;//头像
    @BindView(R.id.txv_icon_1)
    TextView txvIcon1;
    @BindView(R.id.txv_withdrawl)
    TextView txv_withdrawl;//提现
    @BindView(R.id.txv_recharge)
    TextView txv_recharge;//充值
    @BindView(R.id.txv_icon_msg)
    public ImageView txv_icon_msg;//消息图标

    @BindView(R.id.ico_show_account)
    public TextView ico_show_account;//看账号显示金额

    @BindView(R.id.ll_welfate)
    LinearLayout ll_welfate;//福利活动
    @BindView(R.id.ll_huibao)
    LinearLayout llHuibao;//健康回报计划
    @BindView(R.id.ll_invitationList)
    LinearLayout ll_invitationList;//我的邀请
    @BindView(R.id.ll_service)
    LinearLayout llService;//客服中心
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;//支付凭证
    @BindView(R.id.rl_help)
    RelativeLayout rl_help;
    @BindView(R.id.rl_person_transorder)
    RelativeLayout rlPersonTransorder;//交易流水

    @BindView(R.id.txv_totalAssets)
    public TextView txv_totalAssets;//总资产
    @BindView(R.id.txv_remainProfit)
    public TextView txv_remainProfit;//待收收益
    @BindView(R.id.txv_availableAmount)
    public TextView txv_availableAmount;//账户余额
    /**
     * Holds the binding from the second ButterKnife.bind call in onCreateView; onDestroyView
     * releases it.
     */
    Unbinder unbinder;
    /**
     * Created in initData; the request builders hand their JSON to it, and it answers through the
     * HomeMyContract.View callbacks below.
     */
    private HomeMyContract.Presenter mPresenter;
    /**
     * Recharge card list from the latest getRechargeBankReceive; the recharge tap reads entry 0
     * and forwards the list as an extra.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> rechargeData;
    /**
     * Withdraw card list from the latest getWithdrawBankReceive; the withdraw tap reads entry 0
     * for card status and forwards the list as an extra.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> withdrawData;
    /**
     * Available balance copied from the first asset entry, passed to the withdraw and recharge
     * screens as "availableAmount".
     */
    private String availableAmount;
    private CommonAlertDialog mDialog;
    /**
     * Account status entry kept in step with GlobalApp; refreshed at the start of getRequest and
     * again when getUserAccountStatus succeeds.
     */
    private UserAccountStatusBean.BodyBean.DataBean userAccountStatusBean;
    /**
     * First asset entry from the latest reply; the eye toggle reuses it so revealing amounts needs
     * no new request.
     */
    private UserAssetsReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Registered against the host activity in initData; the null check in onDestroyView skips
     * unregistering when initData never ran.
     */
    private NetConnectBroadcast netConnectBroadcast;

    @SuppressLint("ValidFragment")
    public RryMyFragment() {
    }

    /**
     * Marks the given tab button as checked when this fragment is built for it; the no-argument
     * constructor does not touch any tab.
     */
    @SuppressLint("ValidFragment")
    public RryMyFragment(RadioButton tab_rb) {
        tab_rb.setChecked(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData, since initData writes into views that only exist once
        // they are bound.
        View view = inflater.inflate(R.layout.rry_fragment_my, container, false);
        initView(view);
        initData();
        // Binds a second time only to keep the Unbinder; the views are already bound by initView.
        unbinder = ButterKnife.bind(this, view);
        // Applies the status-bar height and padding to the header layout so its content sits below
        // the status bar.
        StatusBarUtil.setHeightAndPadding(GlobalApp.getmContext(), llHead);
        return view;
    }

    //页面可见时调用
    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause ends it, so each visible period is timed once.
        MobclickAgent.onPageStart("RryMyFragment");
        // Reloads account data every time the page returns to the foreground; getRequest does
        // nothing when no one is signed in.
        getRequest();
    }

    //页面不可见时调用
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryMyFragment");
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
        // Gives the four amount views the shared typeface from FontUtils so the figures match.
        FontUtils.getInstant(getContext()).setFontTypeFace(txv_totalAssets);
        FontUtils.getInstant(getContext()).setFontTypeFace(txv_receiveProfit);
        FontUtils.getInstant(getContext()).setFontTypeFace(txv_remainProfit);
        FontUtils.getInstant(getContext()).setFontTypeFace(txv_availableAmount);
    }

    @Override
    public void onHiddenChanged(boolean hidd) {
        // Show and hide transactions do not trigger onResume, so a refresh also runs when the
        // fragment becomes visible again.
        if (!hidd) {
            getRequest();
        }
    }


    /**
     * Sets up the receiver and presenter, then the header text in this order: nickname, else a
     * masked phone number, and finally the logged-out placeholders, which override both.
     */
    public void initData() {
        //用于判断网络变化的接收者
        netConnectBroadcast = new NetConnectBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity, so the receiver lives until onDestroyView, not just while
        // the page is visible.
        getActivity().registerReceiver(netConnectBroadcast, filter);
        mPresenter = new HomeMyPresenter(this);
        if (GlobalApp.getInstance().getLoginUserInfoBean() != null && GlobalApp.getInstance().getLoginUserInfoBean().getNickName() != null) {
            txv_phone.setText(GlobalApp.getInstance().getLoginUserInfoBean().getNickName());
        } else if (GlobalApp.getInstance().getLoginUserInfoBean() != null && GlobalApp.getInstance().getLoginUserInfoBean().getPhone() != null) {
            String phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
            // Keeps the first three and the characters at index 7 to 10, so an 11-digit number
            // "12345678901" shows as "123****8901"; a shorter number would make substring throw.
            String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            txv_phone.setText(phoneNum);
        }
        // An absent or empty pid means signed out: the eye is closed, the amounts show "--.--" and
        // the header asks the user to log in.
        if (GlobalApp.getInstance().getPid() == null || "".equals(GlobalApp.getInstance().getPid())) {
            ico_show_account.setBackgroundResource(R.mipmap.eye_close);
            txv_totalAssets.setText("--.--");
            txv_availableAmount.setText("--.--");
            txv_remainProfit.setText("--.--");
            txv_receiveProfit.setText("--.--");
            txv_phone.setText("亲，请登录");
        }

        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = mContext.getPackageManager();
            // Reads the version name of the running package; on any lookup error the name stays
            // empty and the label starts with "v_".
            PackageInfo packInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        // Label format is "v" + versionName + "_" + version code + "_" + version type, all joined
        // by underscores.
        txv_versionName.setText("v" + versionName + "_" + GlobalApp.getInstance().getVersion_Code() + "_" + GlobalApp.getInstance().getVersion_Type());
    }

    /**
     * Refreshes the cached account status first, then sends five independent requests only when a
     * pid is present; their replies can return in any order.
     */
    private void getRequest() {
        userAccountStatusBean = GlobalApp.getInstance().getUserAccountStatusDataBean();
        if (GlobalApp.getInstance().getPid() != null && !"".equals(GlobalApp.getInstance().getPid())) {
            getUserAccountStatus();
            getUserAssets();
            getRechargeBankRequest();
            getWithdrawBankRequest();
            getUserInfoRequest();
        }
    }

    @OnClick({R.id.ll_service, R.id.ll_asset, R.id.ico_show_account,
            R.id.ll_cumulativereturn, R.id.ll_will_return, R.id.txv_withdrawl,
            R.id.txv_recharge, R.id.ll_welfate,
            R.id.ll_invitationList, R.id.img_head, R.id.txv_phone,
            R.id.txv_icon_msg, R.id.rl_person_transorder, R.id.rl_subscribe, R.id.rl_payment, R.id.rl_help})
    public void onViewClicked(View view) {
        // Taps on every view listed above arrive here; most entries open their screen only when
        // isLogin() passes, while customer service, help, cumulative return and pending return
        // open without that check.
        switch (view.getId()) {
            case R.id.ll_service:
                // Opens the dialer with the support number already filled in; ACTION_DIAL leaves
                // the actual call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.img_head:
                if (isLogin()) {
                    Intent settingIntent = new Intent(getContext(), RrySettingActivity.class);
                    startActivity(settingIntent);
                }
                break;
            case R.id.txv_phone:
                if (isLogin()) {
                    Intent settingIntent = new Intent(getContext(), RrySettingActivity.class);
                    startActivity(settingIntent);
                }
                break;
            case R.id.txv_icon_msg:
                if (isLogin()) {
                    Intent messageIntent = new Intent(getContext(), RryWebViewActivity.class);
                    messageIntent.putExtra("pathName", "myMessage");
                    messageIntent.putExtra("titleName", "我的消息");
                    startActivity(messageIntent);
                }
                break;
            case R.id.ico_show_account:
                if (isLogin()) {
                    // Flips the global show-account flag, so the choice persists across refreshes:
                    // getUserAssetsReceive reads the same flag to decide between real figures and
                    // "****".
                    GlobalApp.getInstance().setShowAccount(!GlobalApp.getInstance().getShowAccount());
                    if (GlobalApp.getInstance().getShowAccount()) {
                        ico_show_account.setBackgroundResource(R.mipmap.eye_open);

                        // Reveals the stored asset figures, or "0.00" for each amount when no
                        // asset reply has arrived yet.
                        if (dataBean != null && !"".equals(dataBean)) {
                            txv_totalAssets.setText(dataBean.getTotalAssets());
                            txv_availableAmount.setText(dataBean.getAvailableAmount());
                            txv_remainProfit.setText(dataBean.getRemainProfit());
                            txv_receiveProfit.setText(dataBean.getReceiveProfit());
                        } else {
                            txv_totalAssets.setText("0.00");
                            txv_availableAmount.setText("0.00");
                            txv_remainProfit.setText("0.00");
                            txv_receiveProfit.setText("0.00");
                        }
                    } else {
                        // Hidden state masks all four amounts with "****" and shows the closed-eye
                        // icon.
                        ico_show_account.setBackgroundResource(R.mipmap.eye_close);
                        txv_totalAssets.setText("****");
                        txv_remainProfit.setText("****");
                        txv_receiveProfit.setText("****");
                        txv_availableAmount.setText("****");
                    }
                }
                break;
            case R.id.ll_asset:
                //全部资产
                if (isLogin()) {
                    Intent assetsIntent = new Intent(getContext(), RryAssetsActivity.class);
                    startActivity(assetsIntent);
                }
                break;
            //累计回款
            case R.id.ll_cumulativereturn:
                Intent cumulativeReturn = new Intent(getContext(), RryCumulativeReturnActivity.class);
                startActivity(cumulativeReturn);
                break;
            case R.id.ll_will_return:
                //待收回款
                Intent willIntent = new Intent(getContext(), RryPaymentActivity.class);
                startActivity(willIntent);
                break;
            //提现
            case R.id.txv_withdrawl:
                // Withdraw routing uses the first withdraw card: member type "1" needs isBindCard
                // "3", other types need isAuthPay "01"; when the card fails that test the user
                // gets a toast (type "1") or the card screen (other types), and an empty list
                // always leads to the card screen.
                if (IsAuthentication()) {
                    if (withdrawData != null && withdrawData.size() > 0) {
                        if ("1".equals(userAccountStatusBean.getMemberType())) {
                            if ("3".equals(withdrawData.get(0).getIsBindCard())) {
                                Intent intentwithdrawl = new Intent(getContext(), RryWithdrawActivity.class);
                                // The list is passed through the Serializable extra path, so the
                                // withdraw screen receives the card list together with the stored
                                // balance string.
                                intentwithdrawl.putExtra("listData", (Serializable) withdrawData);
                                intentwithdrawl.putExtra("availableAmount", availableAmount);
                                startActivity(intentwithdrawl);
                            } else {
                                ToastUtil.show(getContext(), "银行卡审核还未通过");
                            }

                        } else {
                            if ("01".equals(withdrawData.get(0).getIsAuthPay())) {
                                Intent intentwithdrawl = new Intent(getContext(), RryWithdrawActivity.class);
                                intentwithdrawl.putExtra("listData", (Serializable) withdrawData);
                                intentwithdrawl.putExtra("availableAmount", availableAmount);
                                startActivity(intentwithdrawl);
                            } else {
                                Intent cardIntent = new Intent(mContext, RryBinCardActivity.class);
                                startActivity(cardIntent);
                            }

                        }

                    } else {
                        Intent cardIntent = new Intent(mContext, RryBinCardActivity.class);
                        startActivity(cardIntent);
                    }

                }
                break;
            //充值
            case R.id.txv_recharge:
                // Member type "1" never reaches the recharge screen; it only gets an alert whose
                // cancel button is hidden and whose callbacks do nothing, so pressing confirm
                // leads nowhere.
                if (userAccountStatusBean != null && "1".equals(userAccountStatusBean.getMemberType())) {
                    CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getContext());
                    commonAlertDialog.setContent(getResources().getString(R.string.please_comprecharge));
                    commonAlertDialog.GoneCancel();
                    commonAlertDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                        @Override
                        public void SureClick() {
                        }

                        @Override
                        public void CancelClick() {
                        }
                    });
                    commonAlertDialog.show();

                } else {
                    // For other types, recharge opens only for member type "2" with a first
                    // recharge card whose isAuthPay is "01"; every other case, including an empty
                    // card list, opens the bank-card screen.
                    if (IsAuthentication()) {
                        if (rechargeData != null && rechargeData.size() > 0) {
                            if (userAccountStatusBean != null && "2".equals(userAccountStatusBean.getMemberType()) && "01".equals(rechargeData.get(0).getIsAuthPay())) {
                                Intent intentrecharge = new Intent(getContext(), RryRechargeActivity.class);
                                intentrecharge.putExtra("availableAmount", availableAmount);
                                intentrecharge.putExtra("listData", (Serializable) rechargeData);
                                startActivity(intentrecharge);
                            } else {
                                Intent cardIntent = new Intent(mContext, RryBinCardActivity.class);
                                startActivity(cardIntent);
                            }

                        } else {
                            Intent cardIntent = new Intent(mContext, RryBinCardActivity.class);
                            startActivity(cardIntent);
                        }

                    }

                }
                break;
            case R.id.ll_welfate:
                if (isLogin()) {
                    // The web view picks its page from the "pathName" extra and its title from
                    // "titleName"; the messages, rewards, invitations and help entries all use
                    // this pair.
                    Intent welfateintent = new Intent(getContext(), RryWebViewActivity.class);
                    welfateintent.putExtra("pathName", "welfate");
                    welfateintent.putExtra("titleName", "我的奖励");
                    startActivity(welfateintent);
                }
                break;
            case R.id.ll_invitationList:
                //我的邀请
                if (isLogin()) {
                    Intent invitationList = new Intent(getContext(), RryWebViewActivity.class);
                    invitationList.putExtra("pathName", "invitationList");
                    invitationList.putExtra("titleName", "我的邀请");
                    startActivity(invitationList);
                }
                break;
            //交易流水
            case R.id.rl_person_transorder:
                if (isLogin()) {
                    // The transaction-flow entry opens the project list, while the payment entry
                    // below opens the transaction record screen.
                    Intent tranActivity = new Intent(getContext(), RryMyProjectActivity.class);
                    startActivity(tranActivity);
                }
                break;
            case R.id.rl_subscribe:
                if (isLogin()) {
                    Intent rate = new Intent(getContext(), RryCalendarActivity.class);
                    startActivity(rate);
                }

                break;
            case R.id.rl_payment:

                if (isLogin()) {
                    Intent transaction = new Intent(getContext(), RryTransactionRecordActivity.class);
                    startActivity(transaction);
                }
                break;
            case R.id.rl_help:
                Intent help = new Intent(getContext(), RryWebViewActivity.class);
                help.putExtra("pathName", "help");
                help.putExtra("titleName", "帮助中心");
                startActivity(help);
                break;
            default:
                break;
        }


    }


    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the view binding first, then unregisters the receiver so no refresh can run
        // against views that no longer exist.
        unbinder.unbind();
        if (netConnectBroadcast != null) {
            getActivity().unregisterReceiver(netConnectBroadcast);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 我的账户状态判断
     */

    private void getUserAccountStatus() {
        // Builds a dataQuery/getUserAccountStatus request with only the session pid and sid and an
        // empty body, and posts it directly rather than through the presenter.
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new MyResponseHandler<UserAccountStatusBean>() {
            //post方式
            @Override

            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                // Only head code "0000" counts as success; the first data entry is saved globally
                // and read back into the local field, so later withdraw and recharge taps see it.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    userAccountStatusBean = GlobalApp.getInstance().getUserAccountStatusDataBean();
                } else {
                    // Any other code shows the server's message; transport failures are ignored,
                    // and the previously cached status stays in place.
                    RryMyFragment.this.showToast(response.getHead().getMsg());
                }
            }


            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });

    }

    /**
     * Asks for the recharge card list (getMyRechargeBindCardList) with device info and an empty
     * param; the reply comes back through getRechargeBankReceive.
     */
    private void getRechargeBankRequest() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyRechargeBindCardList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        //进行转化;封装数据成JSON类型
        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getRechargeBankRequest(json);
    }

    /**
     * Same shape as the recharge query but uses getMyBindCardList and adds a version field to the
     * head; the reply comes back through getWithdrawBankReceive.
     */
    private void getWithdrawBankRequest() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyBindCardList");
        headBean.setService("dataQuery");
        headBean.setVersion("1.1.0");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        //进行转化
        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getWithdrawBankRequest(json);
    }

    /**
     * The asset query also carries an empty page object in its body; the reply comes back through
     * getUserAssetsReceive.
     */
    private void getUserAssets() {
        BidRequestBean bidRequestBean = new BidRequestBean();

        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getUserAssets");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);
        //进行转化
        String json = new Gson().toJson(bidRequestBean);
        mPresenter.getUserAssetsRequest(json);
    }

    @Override
    public void getUserAssetsReceive(UserAssetsReceiveBean objects) {
        // An empty data list leaves the stored entry, the balance and all views as they were;
        // otherwise entry 0 replaces them.
        List<UserAssetsReceiveBean.BodyBean.DataBean> userAssetsData = objects.getBody().getData();
        if (userAssetsData.size() > 0) {
            dataBean = userAssetsData.get(0);
            availableAmount = dataBean.getAvailableAmount();
            // Applies the current global show-account flag, so a fresh reply never uncovers
            // amounts the user chose to hide.
            if (GlobalApp.getInstance().getShowAccount()) {
                ico_show_account.setBackgroundResource(R.mipmap.eye_open);
                if (dataBean != null && !"".equals(dataBean)) {
                    txv_totalAssets.setText(dataBean.getTotalAssets());
                    txv_availableAmount.setText(dataBean.getAvailableAmount());
                    txv_remainProfit.setText(dataBean.getRemainProfit());
                    txv_receiveProfit.setText(dataBean.getReceiveProfit());
                } else {
                    txv_totalAssets.setText("0.00");
                    txv_availableAmount.setText("0.00");
                    txv_remainProfit.setText("0.00");
                    txv_receiveProfit.setText("0.00");
                }
            } else {
                ico_show_account.setBackgroundResource(R.mipmap.eye_close);
                txv_totalAssets.setText("****");
                txv_remainProfit.setText("****");
                txv_receiveProfit.setText("****");
                txv_availableAmount.setText("****");

            }

        }

    }


    @Override
    public void getRechargeBankReceive(BindCardReceiveBean mBindCardReceiveBean) {
        // A null reply keeps the previous list; a non-null reply replaces it, even with an empty
        // list, which then sends recharge taps to the card screen.
        if (mBindCardReceiveBean != null) {
            rechargeData = mBindCardReceiveBean.getBody().getData();
        }
    }

    @Override
    public void getWithdrawBankReceive(BindCardReceiveBean mBindCardReceiveBean) {
        // Works like the recharge callback: a null reply keeps the old withdraw list, a non-null
        // one replaces it.
        if (mBindCardReceiveBean != null) {
            withdrawData = mBindCardReceiveBean.getBody().getData();
        }
    }

    //获取用户信息getUserInfo
    private void getUserInfoRequest() {
        // Queries the user's profile with session ids and device info; getUserInfoReceive uses the
        // first entry for the avatar and the nickname.
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getUserInfo");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(commonRequestBean);

        mPresenter.getUserInfoRequest(json);
    }

    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {
        // A null reply or an empty data list leaves the avatar and name unchanged.
        if (objects != null && objects.getBody().getData().size() != 0) {
            // Avatar address is the dynamic file base path, then "image/", then the entry's image
            // id, then the fixed suffix "/100/-1/-1".
            String path = BaseUrl.BASEPATHdynamicFilePath + "image/" + objects.getBody().getData().get(0).getImageId() + "/100/-1/-1";

            // Loads the image as a bitmap into a plain target and sets it on the round head view
            // by hand, without binding Glide to the view.
            Glide.with(mContext).load(path).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    img_head.setImageBitmap(resource);

                }
            });
            // Overwrites the header text with the server nickname, replacing the local nickname or
            // masked phone number set in initData.
            txv_phone.setText(objects.getBody().getData().get(0).getNickName());
        }
    }


    /**
     * Inner receiver for connectivity broadcasts; it can reach the fragment's context and request
     * methods.
     */
    public class NetConnectBroadcast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            // Refreshes only when NetworkState reports a usable network, so losing the connection
            // triggers no requests.
            if (NetworkState.checkNet(getContext())) {
                getRequest();
            }
        }
    }


}
