/*
 * Runs the card signing screen: it loads the user's bound recharge cards, shows the first one,
 * requests an SMS code for it, then submits that code to confirm the signing. Each request is
 * built as a head and body bean, serialized with Gson and handed to the presenter, which answers
 * through the getMyBindCardListSucc, codeSucc, codeFailed and apiAuthPaySucc callbacks. cardBean
 * links the steps: the code request needs it, and the signing needs the orderNo that a code
 * response stored. A background thread counts down 60 seconds on the code button through
 * TimerHandler, sharing time and timerHandler with the UI thread.
 */
package com.app.renrenying.feature.Personal.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.LoginAndRegister.View.RryAgreementActivity;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.PersonalAuditRequestBean;
import com.app.renrenying.feature.Personal.Contract.BankCardSignContract;
import com.app.renrenying.feature.Personal.Presenter.BankCardSignPresenter;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.app.renrenying.widget.CommonFinishDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class RryPersonalBindCardSignActivity extends BaseActivity implements BankCardSignContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.etx_personal_bank)
    EditText etxPersonalBank;
    @BindView(R.id.etx_cardid)
    EditText etxCardid;
    @BindView(R.id.etx_phone_num)
    EditText etxPhoneNum;
    @BindView(R.id.txv_sms_code)
    EditText txvSmsCode;
    @BindView(R.id.btn_getsms)
    Button btnGetsms;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txv_bankName)
    TextView txv_bankName;
    @BindView(R.id.txv_shortCardNo)
    TextView txv_shortCardNo;
    @BindView(R.id.iv_banklogo)
    ImageView iv_banklogo;
    @BindView(R.id.txv_check)
    public TextView txv_check;
    @BindView(R.id.txv_agree)
    public TextView txv_agree;

    /**
     * orderNo stays null until codeSucc gets a non-empty response, and apiAuthPaySure refuses to
     * submit without it.
     */
    private String phoneNum, smsCode, orderNo;
    /**
     * Starts unchecked; only a txv_check tap toggles it, and signing is blocked while it is false.
     */
    private Boolean agreeState = false;

    private BankCardSignContract.Presenter mPresenter;

    //倒计时
    private volatile TimerHandler timerHandler;
    /**
     * Seconds left in the countdown, decremented by the counting thread and reset by codeSucc,
     * hence volatile.
     */
    private volatile int time;
    /**
     * First card of the bind card list, or null until that list arrives non-empty; the code button
     * does nothing while it is null.
     */
    private BindCardReceiveBean.BodyBean.DataBean cardBean;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_bankcard_sign;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields through the generated ViewBinding; every view access in this
        // class depends on it.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        txvTitleDetails.setText("银行卡签约");

        // The presenter must exist before getMyBindCardList runs, since that method hands its
        // request to it.
        mPresenter = new BankCardSignPresenter(this);
        setAgreeState();
        getMyBindCardList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Every listed id is wired by the ViewBinding to this one method through a debouncing
     * listener, and the switch tells them apart by view id.
     */
    @OnClick({R.id.txv_left, R.id.btn_submit, R.id.txv_check, R.id.txv_agree, R.id.btn_getsms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                apiAuthPaySure();
                break;
            case R.id.txv_check:
                agreeState = !agreeState;
                setAgreeState();
                break;
            case R.id.txv_agree:
                Intent intent = new Intent(this, RryAgreementActivity.class);
                intent.putExtra("type", "03");
                startActivity(intent);
                break;
            // The button is disabled right after the tap so a second tap cannot send another
            // request. TimerHandler enables it again when the count reaches 0, and codeFailed
            // when the send fails.
            case R.id.btn_getsms:
                // Without a card there is no bindId to send, so the tap is ignored and the button
                // stays clickable.
                if (cardBean == null) break;
                sendCode();
                btnGetsms.setClickable(false);
                break;
            case R.id.txv_left:
                finish();
                break;
        }
    }


    private void setAgreeState() {
        if (agreeState) {
            txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checked, 0, 0, 0);
        } else {
            txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rry_base_check, 0, 0, 0);
        }
    }

    /**
     * 获取绑定卡列表
     */
    private void getMyBindCardList() {
        // The param bean is sent empty; the pid and sid taken from GlobalApp are the only
        // user-specific values in this request.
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
        if (myBindCardReceiveBean != null) {
            // An empty list leaves cardBean null, so the card views stay blank and code requests
            // are skipped.
            if (myBindCardReceiveBean.getBody().getData().size() == 0) return;
            // Only the first card is used; any further cards are ignored.
            cardBean = myBindCardReceiveBean.getBody().getData().get(0);
            //银行卡图片
            String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + cardBean.getImagePath() + "/100/-1/-1";
            Glide.with(this).load(url).into(iv_banklogo);

            //银行卡名称
            txv_bankName.setText(cardBean.getBankName());

            //银行卡尾号
            txv_shortCardNo.setText(cardBean.getShortCardNo());

            //姓名证件手机号
            etxPersonalBank.setText(cardBean.getRealName());
            etxCardid.setText(cardBean.getIdentityNo());
            etxPhoneNum.setText(cardBean.getPhone());

        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Unlike the other two requests, this head sets no version. The only param is the bindId
        // of the shown card, so cardBean must be non-null, which the btn_getsms check ensures.
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setServiceCode("apiAuthPayApply");
        headBean.setService("dataService");
        paramBean.setBindId(cardBean.getBindId());

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);

        String json = new Gson().toJson(registerSendVeriCodeBean);
        mPresenter.getSmsCode(json);
    }

    @Override
    public void codeFailed() {
        // Undoes the setClickable(false) from the tap so the user can retry; no countdown starts.
        btnGetsms.setClickable(true);
    }

    /**
     * 验证码已发送：记录订单号并开始倒数
     */
    @Override
    public void codeSucc(BindCardReceiveBean myBindCardReceiveBean) {
        // When the response carries no data, the previous orderNo is kept (null on the first
        // request), and the countdown still starts.
        if (myBindCardReceiveBean != null && myBindCardReceiveBean.getBody().getData().size() != 0) {
            BindCardReceiveBean.BodyBean.DataBean dataBean = myBindCardReceiveBean.getBody().getData().get(0);
            orderNo = dataBean.getOrderNo();

        }
        // Reset before the check below: if a countdown thread is already running, it carries on
        // from 60 instead of a second thread being started.
        time = 60;
        // 倒数
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            // The local copy lets the thread notice when timerHandler has been replaced or
            // cleared.
            final TimerHandler handler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // It sends one message per second, counting down to 0 inclusive. A start at 60
                    // gives 61 messages: 60, 59, ... 0. It stops once its handler is released.
                    while (time >= 0 && timerHandler == handler) {
                        // obtainMessage(time) puts the remaining seconds into msg.what for
                        // handleMessage to display.
                        Message msg = handler.obtainMessage(time);
                        handler.sendMessage(msg);
                        time--;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }


    /**
     * 签约请求
     */
    private void apiAuthPaySure() {
        // orderNo is only assigned in codeSucc, so this check requires a code request to have
        // succeeded first.
        if (orderNo == null || orderNo.equals("")) {
            ToastUtil.show(this, "请点击获取验证码");
            return;
        }

        // Whitespace-only input trims to an empty string and is rejected by the check below.
        smsCode = txvSmsCode.getText().toString().trim();
        if (smsCode == null || smsCode.equals("")) {
            ToastUtil.show(this, "请输入短信验证码");
            return;
        }
        // The checks run in this order, so the user hears about a missing code before a missing
        // agreement.
        if (!agreeState) {
            ToastUtil.show(this, "请勾选阅读并同意签约协议");
            return;
        }

        PersonalAuditRequestBean personalAuditRequestBean = new PersonalAuditRequestBean();
        HeadBean headBean = new HeadBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        PersonalAuditRequestBean.BodyBean bodyBean = new PersonalAuditRequestBean.BodyBean();
        PersonalAuditRequestBean.BodyBean.ParamBean paramBean = new PersonalAuditRequestBean.BodyBean.ParamBean();

        headBean.setService("dataService");
        headBean.setServiceCode("apiAuthPaySure");
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setVersion("1.1.0");

        //param
        paramBean.setBindId(cardBean.getBindId());
        paramBean.setOrderNo(orderNo);
        paramBean.setSmsCode(smsCode);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        personalAuditRequestBean.setBody(bodyBean);
        personalAuditRequestBean.setHead(headBean);

        String json = new Gson().toJson(personalAuditRequestBean);
        mPresenter.apiAuthPaySure(json);
    }

    /**
     * 签约成功
     */
    @Override
    public void apiAuthPaySucc() {
        refreshState();
        //判断是否设置过交易密码
        if ("00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
            // Both buttons close this screen; confirming first opens the trade password screen.
            CommonFinishDialog commonFinishDialog = new CommonFinishDialog(this);
            commonFinishDialog.setTitle("签约成功");
            commonFinishDialog.setOk("去设置");
            commonFinishDialog.setContent("设置交易密码");
            commonFinishDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                @Override
                public void SureClickListener() {
                    Intent intent = new Intent(RryPersonalBindCardSignActivity.this, RryTradPwdActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
            commonFinishDialog.show();

        } else {
            // Here both buttons just finish the activity.
            CommonFinishDialog commonFinishDialog = new CommonFinishDialog(this);
            commonFinishDialog.setTitle("签约成功");
            commonFinishDialog.setOk("去支付");
            commonFinishDialog.setContent("您已完成快捷支付签约");
            commonFinishDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                @Override
                public void SureClickListener() {
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
            commonFinishDialog.show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause, so the start and end of this page
        // pair up.
        MobclickAgent.onPageStart("RryPersonalBindCardSignActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryPersonalBindCardSignActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing timerHandler first makes the countdown thread's identity check fail, so it
        // stops on its next pass. Removing queued messages then keeps already posted ticks from
        // reaching the destroyed views.
        TimerHandler handler = timerHandler;
        timerHandler = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 60s获取验证码倒数
     */
    class TimerHandler extends Handler {
        /**
         * Held weakly so a queued tick does not keep the activity reachable; when it has been
         * collected, the message is dropped.
         */
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                //执行业务逻辑
                btnGetsms.setText(msg.what + "秒后重新获取");
                btnGetsms.setClickable(false);
                btnGetsms.setTextColor(getResources().getColor(R.color.rry_dimen_color3));
                // At 0 the label, colour and click state are restored and timerHandler is
                // released, so the next codeSucc starts a fresh thread.
                if (msg.what == 0) {
                    btnGetsms.setText("重新获取");
                    btnGetsms.setClickable(true);
                    btnGetsms.setTextColor(getResources().getColor(R.color.rry_icon_color1));
                    timerHandler = null;
                }
            }
        }
    }
}
