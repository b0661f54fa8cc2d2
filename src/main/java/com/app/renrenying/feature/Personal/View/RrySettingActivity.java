/*
 * Shows the account settings screen and keeps its status labels in step with the server. The
 * labels are the masked phone, member type, password, gesture lock, risk test and card binding.
 * Each onResume fires four refreshes: account status as a direct JSON post, plus user info and the
 * bound card list through presenters. Their callbacks rewrite the views from the status bean held
 * in the GlobalApp singleton. The card callback also sets the bindCard code that decides where the
 * trade-password row leads. Logout runs from a confirm dialog, through the presenter's loginOut,
 * to loginOutSucc, which clears the account and returns to the home screen.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateRequestBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.app.renrenying.feature.Home.Presenter.AppUpdatePresenter;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.CompCardInfoBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MyBindCardContract;
import com.app.renrenying.feature.Personal.Contract.SettingContract;
import com.app.renrenying.feature.Personal.Presenter.MyBindCardPresenter;
import com.app.renrenying.feature.Personal.Presenter.SettingPresenter;
import com.app.renrenying.feature.Personal.View.New.RryPastPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryRestDealPwdActivity;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.NewCompany.RryComApproveSucOrFailActivity;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.app.renrenying.widget.CommonAlertDialog;
import com.app.renrenying.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Acts as the view for three presenters (settings, app update, bound cards), so each presenter
 * reports its results back by calling the matching override here.
 */
public class RrySettingActivity extends BaseActivity implements View.OnClickListener, SettingContract.View, AppUpdateContract.View, MyBindCardContract.View {
    @BindView(R.id.img_head)
    public RoundImageView img_head;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_memberType)
    public TextView txv_memberType;
    @BindView(R.id.txv_3)
    public TextView txv_3;
    @BindView(R.id.txv_4)
    public TextView txv_4;
    @BindView(R.id.txv_5)
    public TextView txv_5;
    @BindView(R.id.txv_6)
    public TextView txv_6;
    @BindView(R.id.txv_7)
    public TextView txv_7;
    @BindView(R.id.txv_phone)
    public TextView txv_phone;
    @BindView(R.id.txv_1)
    public TextView txv_1;
    @BindView(R.id.rl_3)
    public RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    public RelativeLayout rl_4;
    @BindView(R.id.rl_5)
    public RelativeLayout rl_5;
    @BindView(R.id.rl_6)
    public RelativeLayout rl_6;
    @BindView(R.id.rl_7)
    public RelativeLayout rl_7;
    @BindView(R.id.rl_8)
    public RelativeLayout rl_8;
    @BindView(R.id.rl_1)
    public RelativeLayout rl_1;
    @BindView(R.id.ll_quit)
    public LinearLayout ll_quit;
    @BindView(R.id.ll_settingdetail)
    public LinearLayout ll_settingdetail;
    /**
     * Handles the logout and user-info requests; it is created in initData and used by onResume,
     * so initData has to run first.
     */
    private SettingContract.Presenter mPresenter;
    private AppUpdatePresenter AppPresenter;
    /**
     * Holds the last user-info reply; only its first entry is read, for the avatar and nickname.
     */
    private List<UserInfoReceiveBean.BodyBean.DataBean> dataBeans;
    private List<AppUpdateReponseBean.BodyBean.DataBean> updateList;
    private AppUpdateReponseBean.BodyBean.DataBean versionBean;
    /**
     * Holds the card list from the latest getMyBindCardListSucc; the rl_1 click and the label
     * override read only its first entry.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> Data;
    private MyBindCardContract.Presenter bindCardPresenter;
    /**
     * Stores a code from "1" to "5", set only in getMyBindCardListSucc and read by the rl_5 click;
     * it stays null until a card list arrives while a status bean exists.
     */
    private String bindCard;
    /**
     * Keeps the last card reply so that getUserStatus can run getMyBindCardListSucc again once
     * fresher status lands.
     */
    private BindCardReceiveBean bindCardReceiveBean;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_setting;
    }

    @Override
    protected void initView() {
        // Fills every @BindView field and wires onViewClicked; until this runs, those view fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        txvTitleDetails.setText("设置");
        // Passes this activity as the view, so each presenter's replies come back through the
        // contract methods below.
        mPresenter = new SettingPresenter(this);
        AppPresenter = new AppUpdatePresenter(this);
        bindCardPresenter = new MyBindCardPresenter(this);
        if (null != GlobalApp.getInstance().getLoginUserInfoBean() && !"".equals(GlobalApp.getInstance().getLoginUserInfoBean())) {
            String phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
            // Masks the middle digits: "12345678901" becomes "123" + "****" + "8901". substring(7,
            // 11) throws StringIndexOutOfBoundsException when the phone has fewer than 11
            // characters.
            String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            txv_phone.setText(phoneNum);
            txv_3.setText(phoneNum);
        }
        // Fills the labels at once from the cached status, so the screen is not blank before
        // getUserStatus returns; the same block runs again in its success callback.
        if (null != GlobalApp.getInstance().getUserAccountStatusDataBean()) {
            txv_memberType.setText(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberTypeName());
            // For memberType "1" the risk-test row is hidden. Otherwise its label depends on
            // isQualifiedInvestor: "01" shows 重新测评 and any other value shows 立即测评.
            if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                rl_7.setVisibility(View.GONE);
            } else {
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsQualifiedInvestor())) {
                    txv_7.setText("重新测评");
                } else {
                    txv_7.setText("立即测评");
                }
            }
            // The login-password label is fixed text and does not depend on any status field.
            txv_4.setText("已设置");
            if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
                txv_5.setText("已设置");
            } else {
                txv_5.setText("未设置");
            }
            if (GlobalApp.getInstance().getGestureLock()) {
                txv_6.setText("已设置");
            } else {
                txv_6.setText("未设置");
            }
        }
    }

    @Override
    protected void initListener() {
        // rl_2 is not in the @OnClick list, so its tap is routed through onClick below.
        findViewById(R.id.rl_2).setOnClickListener(this);
    }

    /**
     * Rereads the gesture-lock flag, so the label is current after the user comes back from the
     * lock screen that rl_6 opens.
     */
    private void judgeBtn() {
        if (GlobalApp.getInstance().getGestureLock()) {
            txv_6.setText("已设置");
        } else {
            txv_6.setText("未设置");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refreshes run on every resume, not just once. Replies may come back in any order, so
        // each handler works from whatever status bean is current in GlobalApp.
        judgeBtn();
        getUserStatus();
        getUserInfoRequest();
        getMyBindCardList();
        // Pairs with onPageEnd and onPause in onPause, so the analytics SDK logs how long this
        // page was in view.
        MobclickAgent.onPageStart("RrySettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RrySettingActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Handles taps for every listed id; an id that is not in this list never reaches this method.
     */
    @OnClick({R.id.txv_left, R.id.rl_5, R.id.rl_6, R.id.rl_3, R.id.rl_4, R.id.rl_7, R.id.rl_8, R.id.ll_quit, R.id.ll_settingdetail,R.id.rl_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_settingdetail://详细资料
                Intent intent2 = new Intent(this, RrySettingDetailActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_6://手势锁
                Intent intent1 = new Intent(this, RryOpenLockActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_8://关于
                Intent intent8 = new Intent(this, RryWebViewActivity.class);
                // The web view receives a pathName key and a titleName for its title bar.
                intent8.putExtra("pathName", "about");
                intent8.putExtra("titleName", "关于示例应用");
                startActivity(intent8);
                break;
            case R.id.rl_7:
                Intent intent7 = new Intent(this, RryWebViewActivity.class);
                intent7.putExtra("pathName", "auth");
                intent7.putExtra("titleName", "风险测评");
                startActivity(intent7);
                break;
            case R.id.rl_3:
                Intent intent3 = new Intent(this, RryModifyPhoneActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_4:
                Intent intent4 = new Intent(this, RryPastPwdActivity.class);
                startActivity(intent4);
                break;
            case R.id.rl_5:
                // Routes by bindCard. With "1" or "4", isSetPwd "01" opens the reset page and any
                // other value opens the set-password page. "2" opens company card binding, "5"
                // opens personal card binding, and "3" or null opens account opening. The status
                // bean is dereferenced without a check, but "1" and "4" are only assigned while it
                // is non-null.
                if ("1".equals(bindCard) || "4".equals(bindCard)) {
                    if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
                        Intent intent = new Intent(this, RryRestDealPwdActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, RryTradPwdActivity.class);
                        startActivity(intent);
                    }
                } else if ("2".equals(bindCard)) {
                    /**
                     *    2 未绑卡 跳绑卡界面
                     */
                    Intent intent = new Intent(this, RryCompBindCardActivity.class);
                    startActivity(intent);

                } else if ("3".equals(bindCard)) {
                    //去进行实名认证
                    Intent intent = new Intent(this, RryOpenAccountActivity.class);
                    startActivity(intent);
                } else if ("5".equals(bindCard)) {//未绑卡
                    Intent intent = new Intent(this, RryPersonalBindCardActivity.class);
                    startActivity(intent);
                }else{ Intent intent = new Intent(this, RryOpenAccountActivity.class);
                    startActivity(intent);}
                break;
            case R.id.rl_1://我的绑卡
                // A missing status bean or an isAuth of "00" goes to account opening. That check
                // comes first, so the later getMemberType call never sees null.
                if (null == GlobalApp.getInstance().getUserAccountStatusDataBean() || "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth())) {
                    Intent i = new Intent(mContext, RryOpenAccountActivity.class);
                    startActivity(i);

                } else if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                    // For memberType "1", the first card's isBindCard picks the page. "2" opens
                    // the approval result, and "4" reopens company binding with its bindId. Any
                    // other value, or an empty list, opens the card list.
                    if (null != Data && !"".equals(Data) && Data.size() != 0) {
                        if ("2".equals(Data.get(0).getIsBindCard())) {
                            Intent intent = new Intent(this, RryComApproveSucOrFailActivity.class);
                            startActivity(intent);
                        } else if ("4".equals(Data.get(0).getIsBindCard())) {
                            Intent intent = new Intent(this, RryCompBindCardActivity.class);
                            intent.putExtra("bindId", Data.get(0).getBindId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, RryBinCardActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, RryBinCardActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, RryBinCardActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_quit:
                // Logout runs only from SureClick; cancelling does nothing and leaves the session
                // as it was.
                CommonAlertDialog mDialog = new CommonAlertDialog(RrySettingActivity.this);
                mDialog.setCancel("取消");
                mDialog.setOk("确认退出");
                mDialog.setContent("确认要退出？");
                mDialog.show();
                mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                    @Override
                    public void SureClick() {
                        loginOut();
                    }

                    @Override
                    public void CancelClick() {
                    }
                });
                break;
        }
    }

    /**
     * 是否设置过交易密码
     */
    public void isSetPwd() {
        // Does nothing while no status bean is cached. When isAuth is "01" it picks a password
        // page by isSetPwd, as the rl_5 case does; otherwise it opens account opening.
        if (null != GlobalApp.getInstance().getUserAccountStatusDataBean()) {
            if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth())) {
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
                    Intent intent = new Intent(this, RryRestDealPwdActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, RryTradPwdActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, RryOpenAccountActivity.class);
                startActivity(intent);
            }

        }
    }

    /**
     * 获取最新的用户帐户状态
     */

    private void getUserStatus() {
        // Builds a request with a head holding the service, service code, pid and sid, plus an
        // empty body. It is posted straight through MyOkHttp instead of a presenter.
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new MyResponseHandler<UserAccountStatusBean>() {

            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                // Only head code "0000" counts as success. Any other code shows the server message
                // as a toast and leaves the cached status as it was.
                if (response.getHead().getCode().equals("0000")) {
                    // Takes the first element of the reply's data list; an empty list throws
                    // IndexOutOfBoundsException here.
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    // A card list that came first is worked out again with the fresh status.
                    if (null != bindCardReceiveBean) {
                        getMyBindCardListSucc(bindCardReceiveBean);
                    }
                    if (null != GlobalApp.getInstance().getUserAccountStatusDataBean()) {
                        txv_memberType.setText(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberTypeName());
                        if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                            rl_7.setVisibility(View.GONE);
                        } else {
                            if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsQualifiedInvestor())) {
                                txv_7.setText("重新测评");
                            } else {
                                txv_7.setText("立即测评");
                            }
                        }
                        txv_4.setText("已设置");
                        if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
                            txv_5.setText("已设置");
                        } else {
                            txv_5.setText("未设置");
                        }
                        if (GlobalApp.getInstance().getGestureLock()) {
                            txv_6.setText("已设置");
                        } else {
                            txv_6.setText("未设置");
                        }
                    }

                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            // Failures are ignored, so the labels keep the values from the last good status or
            // from initData.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_2) {//消息提醒
            startActivity(new Intent(this, RryMessageSettingActivity.class));
        }
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Sends the loginOut service code with pid, sid and device info and an empty param. The
        // presenter answers through loginOutSucc.
        CompCardInfoBean commonRecBean = new CompCardInfoBean();
        HeadBean headBean = new HeadBean();
        CompCardInfoBean.BodyBean bodyBean = new CompCardInfoBean.BodyBean();
        CompCardInfoBean.BodyBean.ParamBean paramBean = new CompCardInfoBean.BodyBean.ParamBean();
        //赋值
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("loginOut");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);

        //绑定
        commonRecBean.setHead(headBean);
        commonRecBean.setBody(bodyBean);
        // getBody returns the body set just above, so the empty param ends up inside the
        // serialized JSON.
        commonRecBean.getBody().setParam(paramBean);
        Gson gson = new Gson();
        String json = gson.toJson(commonRecBean);
        mPresenter.loginOut(json);
    }

    /**
     * 获取版本信息请求
     */
    private void getAppUpdateRequest() {
        // Sends the fixed osType "04" and the running version code; the reply comes back through
        // getAppUpdateRecive.
        AppUpdateRequestBean appUpdateRequestBean = new AppUpdateRequestBean();
        HeadBean headBean = new HeadBean();
        AppUpdateRequestBean.BodyBean bodyBean = new AppUpdateRequestBean.BodyBean();
        AppUpdateRequestBean.BodyBean.ParamBean paramBean = new AppUpdateRequestBean.BodyBean.ParamBean();
        //赋值
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getAPPVersion");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setOsType("04");
        paramBean.setVersionCode(GlobalApp.getInstance().getVersion_Code());
        bodyBean.setDeviceInfo(deviceInfo);

        //绑定
        bodyBean.setParam(paramBean);
        appUpdateRequestBean.setHead(headBean);
        appUpdateRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(appUpdateRequestBean);
        AppPresenter.getAppUpdateRequest(json);
    }

    /**
     * 退出登录成功
     */
    @Override
    public void loginOutSucc() {
        // Clears the stored account and closes the tracked activities, then starts the home screen
        // with the LOGIN_OUT type and finishes this screen.
        clearAccount();
        GlobalApp.getInstance().killAllActivity();
        Intent intent = new Intent();
        intent.setClass(this, RryHomeActivity.class);
        intent.putExtra("type", RryHomeActivity.LOGIN_OUT);
        startActivity(intent);
        finish();
    }

    /**
     * 获得用户详细信息
     */
    private void getUserInfoRequest() {
        // Uses the same head layout as the other requests, with service code getUserInfo and an
        // empty param. The reply comes through getUserInfoReceive.
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        //赋值
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getUserInfo");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);

        //绑定
        bodyBean.setParam(paramBean);
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(commonRequestBean);
        mPresenter.getUserInfoRequest(json);
    }

    /**
     * 获取用户详细信息
     */
    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {
        // objects is dereferenced here, before the null check below.
        dataBeans = objects.getBody().getData();
        if (null != objects && null != dataBeans && dataBeans.size() != 0) {
            // Builds the avatar URL from the first entry's imageId: imageId "abc" gives
            // BASEPATHdynamicFilePath + "image/abc/100/-1/-1".
            String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + dataBeans.get(0).getImageId() + "/100/-1/-1";
            // Loads the image as a Bitmap into a SimpleTarget, which sets it on img_head once it
            // is ready.
            Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    img_head.setImageBitmap(resource);
                }
            });
            // Replaces the masked phone in txv_phone with the nickname; txv_3 keeps the masked
            // phone.
            txv_phone.setText(dataBeans.get(0).getNickName());
        }
    }

    /**
     * 获得版本信息返回值信息
     */
    @Override
    public void getAppUpdateRecive(AppUpdateReponseBean objects) {
        // Stores the first update entry in versionBean. Long.parseLong throws
        // NumberFormatException when either version code is not a plain integer.
        updateList = objects.getBody().getData();
        if (null != updateList && updateList.size() > 0) {
            versionBean = updateList.get(0);
            long newVersion = Long.parseLong(versionBean.getVersionCode());
            long version = Long.parseLong(GlobalApp.getInstance().getVersion_Code());
        }
    }

    /**
     * The contract requires this method, but this screen does nothing with the address reply.
     */
    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {

    }
    /**
     * 获取登陆后绑定的卡
     */
    private void getMyBindCardList() {
        // Same request shape as the others, but the head also carries version "1.1.0"; the reply
        // comes through getMyBindCardListSucc.
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        //赋值
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getMyBindCardList");
        headBean.setService("dataQuery");
        headBean.setVersion("1.1.0");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);

        //绑定
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        Gson gson = new Gson();
        String json = gson.toJson(bindCardRequestBean);
        bindCardPresenter.getMyBindCardList(json);
    }

    @Override
    public void getMyBindCardListSucc(BindCardReceiveBean myBindCardReceiveBean) {
        // The reply is cached before anything else, so a later status refresh can run this method
        // again on it.
        bindCardReceiveBean = myBindCardReceiveBean;
        Data = myBindCardReceiveBean.getBody().getData();
        // While no status bean exists, neither the label nor bindCard changes; with no earlier
        // value, bindCard stays null.
        if (null != GlobalApp.getInstance().getUserAccountStatusDataBean()) {
            txv_memberType.setText(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberTypeName());
            // For memberType "1", isAuth "01" with isBindCard "01" gives "1", and isAuth "01" with
            // isBindCard "00" gives "2". Every other mix gives "3" (未实名). Example: isAuth "01",
            // isBindCard "00" gives "2", so rl_5 opens company binding.
            if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())) {
                    txv_1.setText("已绑卡");
                    bindCard="1";
                } else if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())) {
                    txv_1.setText("未绑卡");
                    bindCard="2";
                } else {
                    txv_1.setText("未实名");
                    bindCard="3";
                }
            } else {
                // For other member types, all three of isAuth, isBindCard and isAuthPay must
                // agree. "01","01","01" gives "4" and "01","00","00" gives "5". A mix such as
                // "01","01","00" falls through to "3".
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard()) && "01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                    txv_1.setText("已绑卡");
                    bindCard="4";
                } else if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                    txv_1.setText("未绑卡");
                    bindCard="5";
                } else {
                    bindCard="3";
                    txv_1.setText("未实名");
                }
            }
        }
 // For memberType "1", a first card whose isBindCard is "2" or "4" changes the label to 未绑卡.
 // bindCard keeps the value set above, so the rl_5 route does not change.
 if (null != GlobalApp.getInstance().getUserAccountStatusDataBean() && "1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
     if (null != Data && !"".equals(Data) && Data.size() != 0) {
     if ("2".equals(Data.get(0).getIsBindCard())) {
         txv_1.setText("未绑卡");
     } else if ("4".equals(Data.get(0).getIsBindCard())) {
         txv_1.setText("未绑卡");
     }
        }
 }
    }

    /**
     * The contract requires this method; an unbind reply needs no handling on this screen.
     */
    @Override
    public void unBindCardSucc() {

    }

}
