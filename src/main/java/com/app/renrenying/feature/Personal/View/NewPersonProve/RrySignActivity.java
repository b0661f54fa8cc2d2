/*
 * Runs the SMS confirmation step of binding a payment card and signing the agreement. On start it
 * asks the presenter for the user's recharge bind-card list; the first card's bindId and orderNo
 * are kept, and a code request is sent at once. Each successful code request refreshes orderNo and
 * starts or restarts a 60-second countdown. A background thread posts one message per second to
 * TimerHandler, which restyles the send-code text on the main thread. Submitting needs a non-empty
 * orderNo, a typed code and the agreement box checked; afterwards the screen either asks for a
 * trade password first or shows a result dialog. Back navigation reopens
 * RryPersonalBindCardActivity with type "1" instead of just closing the screen.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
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
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.widget.CommonFinishDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 快捷绑卡-验证码
 *
 */
public class RrySignActivity extends BaseActivity implements BankCardSignContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;

    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.edt_pic)
    EditText edtPic;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txv_check)
    TextView txvCheck;
    @BindView(R.id.txv_agree)
    TextView txvAgree;

    /**
     * Created in initData before any request is built, so every send path below can assume it is
     * set.
     */
    private BankCardSignContract.Presenter mPresenter;
    /**
     * Toggled by taps on txv_check and mirrored into the check icon by setAgreeState; submission
     * is refused while it is false.
     */
    private Boolean agreeState = false;

    //登录时返回的手机号
    private String phone;
    //倒计时60s
    private int time;
    private String phoneNum;
    /**
     * First entry of the bind-card list; it stays null until the list arrives non-empty, and a tap
     * on send-code is ignored while it is null.
     */
    private BindCardReceiveBean.BodyBean.DataBean cardBean;
    private String smsCode;
    /**
     * Set first from the card list and replaced by each successful code request; a non-empty value
     * also implies cardBean is set, because both writers run only after cardBean exists.
     */
    private String orderNo;

    /**
     * Non-null exactly while a countdown is in progress, which is how codeSucc decides whether to
     * start a new thread.
     */
    private TimerHandler timerHandler;
    /**
     * Volatile because the countdown thread reads it on every pass to check that it is still the
     * current timer; onDestroy clears it to stop the loop.
     */
    private volatile Thread timerThread;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_sign;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("实名绑卡");
        tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
        // Without login info the phone hint keeps its layout text and phone stays null.
        if (GlobalApp.getInstance().getLoginUserInfoBean() != null) {
            phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
            // Masks the middle digits by keeping characters 0–2 and 7–10, e.g. 13812345678 is
            // shown as 138****5678.
            String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            tvUserPhone.setText("验证码发送到" + phoneNum);
        }
    }

    @Override
    protected void initData() {
        mPresenter = new BankCardSignPresenter(this);
        // Called before any tap so the check icon starts in the unchecked state to match
        // agreeState = false.
        setAgreeState();
        getMyBindCardList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The back key does the same as the on-screen back icon; returning true consumes the event so
     * the default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent1 = new Intent(this, RryPersonalBindCardActivity.class);
            intent1.putExtra("type", "1");
            startActivity(intent1);
            finish();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @OnClick({R.id.btn_next, R.id.tv_send_code, R.id.txv_check, R.id.txv_agree, R.id.txv_left})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            //下一步提交
            case R.id.btn_next:
                apiAuthPaySure();
                break;
            //获取验证码
            case R.id.tv_send_code:
                if (cardBean == null) {
                    break;
                }
                // Blocked before the request so repeat taps send one SMS; the countdown reaching 0
                // or a failed send makes it clickable again.
                tvSendCode.setClickable(false);
                sendCode();
                break;
            //同意协议
            case R.id.txv_check:
                // Equivalent to negating the flag; setAgreeState then redraws the icon from the
                // new value.
                agreeState = !agreeState ? true : false;
                setAgreeState();
                break;
            //协议
            case R.id.txv_agree:
                intent = new Intent(this, RryAgreementActivity.class);
                intent.putExtra("type", "03");
                startActivity(intent);
                break;
            // finish() after starting the card screen removes this one from the stack, so
            // returning does not land here again.
            case R.id.txv_left:
                Intent intent1 = new Intent(this, RryPersonalBindCardActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * 获取我的支付绑卡列表
     */
    private void getMyBindCardList() {
        // Builds a head/body request envelope with an empty param object; the dataQuery service
        // with code getMyRechargeBindCardList selects the list call, and getMyBindCardListSucc is
        // the callback that consumes a successful result.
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

        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getMyBindCardList(json);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // Precondition: cardBean is non-null, which both callers ensure (the click branch checks
        // it and getMyBindCardListSucc assigns it just before calling).
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setServiceCode("apiAuthPayApply");
        headBean.setService("dataService");

        // Only the bindId identifies which card the SMS is for; the order number is taken from the
        // reply in codeSucc.
        paramBean.setBindId(cardBean.getBindId());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);

        String json = new Gson().toJson(registerSendVeriCodeBean);

        mPresenter.getSmsCode(json);
    }

    /**
     * 做校验
     */
    private void apiAuthPaySure() {

        // The checks run in this order and only the first failing one is shown: missing order
        // number, then empty code, then unchecked agreement.
        if (orderNo == null || orderNo.equals("")) {
            ToastUtil.show(this, "请点击获取验证码");
        } else {
            smsCode = edtPic.getText().toString().trim();
            if (smsCode == null || smsCode.equals("")) {
                ToastUtil.show(this, "请输入短信验证码");
            } else if (!agreeState) {
                ToastUtil.show(this, "请勾选阅读并同意《签约协议》");
            } else {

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

                // cardBean is safe to read here because a non-empty orderNo is only ever set
                // together with or after cardBean.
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
        }
    }

    @Override
    public void getMyBindCardListSucc(BindCardReceiveBean myBindCardReceiveBean) {
        // An empty list leaves cardBean and orderNo unset, so the send-code tap stays inert and
        // submit keeps asking for a code.
        if (myBindCardReceiveBean != null && myBindCardReceiveBean.getBody().getData().size() != 0) {
            cardBean = myBindCardReceiveBean.getBody().getData().get(0);
            orderNo = cardBean.getOrderNo();
            // The first code is requested automatically once the card is known, without disabling
            // tvSendCode; later codes need a tap.
            sendCode();
        }
    }

    @Override
    public void codeFailed() {
        tvSendCode.setClickable(true);
    }

    @Override
    public void codeSucc(BindCardReceiveBean myBindCardReceiveBean) {
        if (myBindCardReceiveBean != null && myBindCardReceiveBean.getBody().getData().size() != 0) {
            // This local shadows the field, so only orderNo is refreshed and the stored card stays
            // the one from the list.
            BindCardReceiveBean.BodyBean.DataBean cardBean = myBindCardReceiveBean.getBody().getData().get(0);
            orderNo = cardBean.getOrderNo();
        }
        // A single countdown thread exists at a time; timerHandler is cleared when the count
        // reaches 0, so the next success starts a new thread.
        // Writing 60 while a thread is already counting restarts that countdown instead of
        // starting a second one.
        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Each pass posts the current seconds left as the message's what value, so a
                    // full run sends 61 messages (60 down to 0) one second apart; the loop stops
                    // when time goes below 0 or when timerThread no longer points at this thread.
                    while (time >= 0 && timerThread == Thread.currentThread()) {
                        Message msg = timerHandler.obtainMessage(time);
                        timerHandler.sendMessage(msg);
                        time--;
                        try {
                            // An interrupt from onDestroy wakes this sleep early; the exception is
                            // caught and the loop condition then fails because timerThread was
                            // cleared first.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            timerThread = new Thread(runnable);
            timerThread.start();
        }
    }

    /**
     * The first branch depends on whether a trade password is set ("01"); without one the user
     * goes to RryTradPwdActivity instead of seeing a dialog.
     */
    @Override
    public void apiAuthPaySucc() {
        //本地判断当前是否设置交易密码
        if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd())) {
            //认证类型 （0=个人；1=企业)
            if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                CommonFinishDialog mDialog = new CommonFinishDialog(RrySignActivity.this);
                mDialog.setTitle("设置成功");
                mDialog.setOk("确定");
                mDialog.setContent("绑卡签约成功");
                mDialog.show();
                mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                    @Override
                    public void SureClickListener() {
                        finish();
                    }

                    @Override
                    public void CancelClick() {
                        finish();
                    }
                });
            } else {
                // An individual user whose isQualifiedInvestor value is "01" gets the same
                // single-button dialog; any other value gets a second button for the risk
                // assessment.
                if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsQualifiedInvestor())) {
                    CommonFinishDialog mDialog = new CommonFinishDialog(RrySignActivity.this);
                    mDialog.setTitle("设置成功");
                    mDialog.setOk("确定");
                    mDialog.setContent("绑卡签约成功");
                    mDialog.show();
                    mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                        @Override
                        public void SureClickListener() {
                            finish();
                        }

                        @Override
                        public void CancelClick() {
                            finish();
                        }
                    });
                } else {
                    CommonFinishDialog mDialog = new CommonFinishDialog(RrySignActivity.this);
                    mDialog.setTitle("设置成功");
                    mDialog.setCancel("确定");
                    mDialog.setOk("风险测评");
                    mDialog.setContent("绑卡签约成功");
                    mDialog.show();
                    mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                        @Override
                        public void SureClickListener() {
                            // The web screen gets the path name "auth" and a title, and this
                            // screen closes so back does not return to the finished binding.
                            Intent intent = new Intent(RrySignActivity.this, RryWebViewActivity.class);
                            intent.putExtra("pathName", "auth");
                            intent.putExtra("titleName", "风险测评");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void CancelClick() {
                            finish();
                        }
                    });
                }
            }
        } else {
            Intent intent = new Intent(this, RryTradPwdActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * 加载协议签署状态
     */
    private void setAgreeState() {
        // Only the left drawable changes; the other three positions are 0, meaning no drawable.
        if (agreeState) {
            txvCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checked, 0, 0, 0);
        } else {
            txvCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rry_base_check, 0, 0, 0);
        }
    }

    /**
     * An inner class, so it reaches tvSendCode and resources through the enclosing activity;
     * messages are handled on the looper of the thread that created it.
     */
    class TimerHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null here means the activity was already collected, in which case the tick is
            // dropped.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                {
                    // Every tick, including 0, first applies the counting style and disables the
                    // text; the 0 case below then overrides it.
                    tvSendCode.setText(msg.what + "秒后重新获取");
                    tvSendCode.setClickable(false);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                    tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
                    tvSendCode.setTextSize(11);
                }
                if (msg.what == 0) {
                    tvSendCode.setText("重新获取");
                    tvSendCode.setClickable(true);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color5));
                    tvSendCode.setBackgroundResource(R.color.white);
                    tvSendCode.setTextSize(14);
                    // Clearing the field marks the countdown as finished, so the next codeSucc
                    // starts a fresh thread instead of only resetting time.
                    timerHandler = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are reported under the same name so the analytics service can
        // pair them into one visit.
        MobclickAgent.onPageStart("RrySignActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RrySignActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // The field is cleared before interrupting so that, when the thread wakes from its sleep,
        // the identity check ends its loop.
        if (timerThread != null) {
            Thread thread = timerThread;
            timerThread = null;
            thread.interrupt();
        }
        if (timerHandler != null) {
            // Removes ticks that are already queued so none of them restyles views after the
            // activity is destroyed.
            timerHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
