/*
 * Runs the verification step before a bank card is unbound. On start it sends a code to the
 * logged-in user's phone, and it checks the code on its own once four characters are typed. After
 * the check succeeds it sends the unbind request for the bindId from the launching Intent, then
 * opens UnbidCardSucOrFailActivity and finishes. Each request is a head/body bean that Gson turns
 * into JSON for ModifyTradPwdPresenter, and the View callbacks carry the chain forward. A
 * background thread and TimerHandler share the volatile time and timerHandler fields to run a
 * 60-second resend countdown that keeps both send buttons disabled.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Contract.ModifyTradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.ModifyTradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class RryUnbidCardCodeActivity extends BaseActivity implements ModifyTradPwdContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    private ModifyTradPwdPresenter mPresenter;
    private String phone;
    /**
     * Last code read from edtCode; codeVerification overwrites it before each request.
     */
    private String MSCode = "";
    /**
     * Seconds left in the countdown. sendCodeSucc writes it and the countdown thread reads and
     * decrements it, so it is volatile.
     */
    private volatile int time;
    private String bindId;
    /**
     * Picks which message type sendCode asks for: true for the first send and the send-code
     * button, false after the voice button.
     */
    private boolean isSmCode = true;
    @Override
    protected int initLayout() {
        return R.layout.activity_rry_unbid_card_code;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        txvTitleDetails.setText("解绑银行卡");
        // phone is read once here and reused for the masked label and as loginId in
        // codeVerification.
        phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
        // Stays null if the launching Intent has no bindId extra, and goes unchanged into
        // unBindCard.
        bindId = getIntent().getStringExtra("bindId");
        // The presenter must exist before sendCode below and before the watcher can fire, since
        // both call into it.
        mPresenter = new ModifyTradPwdPresenter(this);
        edtCode.setSelection(edtCode.getText().length());
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change that leaves exactly four characters, such as typing the
                // fourth digit or deleting from five back to four; pasting five characters at once
                // does not trigger it.
                if (s.length() == 4) {
                    MSCode = s.toString();
                    codeVerification();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Masks the middle of the number, so 12345678901 becomes 123****8901; phone needs at least
        // 11 characters or substring throws.
        tvUserPhone.setText("短信验证码已经发送到手机" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        // The send button stays disabled until the countdown reaches zero in TimerHandler, or the
        // send fails.
        tvSendCode.setClickable(false);
        sendCode();
    }

    private void sendCode() {
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("sendVeriCodeNoPic");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        if (isSmCode) {
            paramBean.setMessageType("A10016");
        } else {
            paramBean.setMessageType("A00001");
        }
        paramBean.setNumberType("1");
        paramBean.setRegNumber(GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        paramBean.setImageCodeLib("1");
        paramBean.setNeedCheck("01");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        String json = new Gson().toJson(registerSendVeriCodeBean);
        mPresenter.sendVerCode(json);
    }

    private void codeVerification() {
        // Re-reads and trims the field rather than using the watcher's text, so four spaces trim
        // to "" and only show the toast.
        MSCode = edtCode.getText().toString().trim();
        if ("".equals(MSCode)) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
            HeadBean headBean = new HeadBean();
            SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
            SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            headBean.setServiceCode("codeVerification");
            headBean.setService("dataService");
            headBean.setPid(GlobalApp.getInstance().getPid());
            headBean.setSid(GlobalApp.getInstance().getSid());
            // Verifies against the phone captured in initData, while sendCode reads the login info
            // again on each call.
            paramBean.setLoginId(phone);
            paramBean.setImageCodeLib("1");
            paramBean.setVeriCode(MSCode);
            bodyBean.setDeviceInfo(deviceInfo);
            bodyBean.setParam(paramBean);
            registerSendVeriCodeBean.setHead(headBean);
            registerSendVeriCodeBean.setBody(bodyBean);
            String json = new Gson().toJson(registerSendVeriCodeBean);
            mPresenter.codeVerification(json);
        }
    }

    @Override
    protected void initListener() {

    }
    /**
     * Non-null while a countdown runs. The countdown thread stops once this field no longer points
     * at the handler it started with, which is how handleMessage and onDestroy end it.
     */
    private volatile TimerHandler timerHandler;
    @OnClick({R.id.txv_left, R.id.tv_send_code, R.id.tv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.tv_send_code:
                // Both buttons are disabled until the countdown ends or the send fails, so two code
                // requests cannot overlap.
                isSmCode = true;
                tvSendCode.setClickable(false);
                tvVoice.setClickable(false);
                sendCode();
                break;
            case R.id.tv_voice:
                ToastUtil.show(this, "语音验证码发送中，请注意接听");
                // false makes the next sendCode ask for the voice message type.
                isSmCode = false;
                tvSendCode.setClickable(false);
                tvVoice.setClickable(false);
                sendCode();
                break;
        }
    }

    @Override
    public void sendCodeFailed() {
        // Re-enables both buttons so the user can retry; no countdown starts.
        tvSendCode.setClickable(true);
        tvVoice.setClickable(true);
    }

    @Override
    public void sendCodeSucc() {
        // Restarts the count at 60 seconds, whether the thread is created below or is already
        // running.
        time = 60;
        // Only one countdown thread runs at a time. A repeat success while it is running skips
        // this block.
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            final TimerHandler handler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Posts time from 60 down to 0, which is 61 messages one second apart, unless
                    // the handler is cleared or replaced first. A resend while this runs sets time
                    // back to 60, so the same loop restarts its count and no second thread starts.
                    while (time >= 0 && timerHandler == handler) {
                        // The remaining seconds travel in msg.what to handleMessage.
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

    @Override
    public void codeVerificationSucc() {
        // A successful check leads straight to the unbind request, with no confirmation step
        // between.
        unBindCard(bindId);
    }

    private void unBindCard(String bindId) {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("unBindCard");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBindId(bindId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bindCardRequestBean);
        // The unbind request goes through the presenter's setTradPwd call, so its success arrives
        // in setTradPwdSucc.
        mPresenter.setTradPwd(json);
    }

    @Override
    public void setTradPwdSucc() {
        // Finishing after the start keeps Back from returning to the code entry screen.
        Intent intent = new Intent(RryUnbidCardCodeActivity.this, UnbidCardSucOrFailActivity.class);
        startActivity(intent);
        finish();
    }

    //定时器更新界面ui
    class TimerHandler extends Handler {
        // 创建TimerHandler实例的同时为WeakReference赋值
        WeakReference<Activity> mActivityReference;

        /**
         * The no-Looper Handler constructor binds to the constructing thread's looper, so
         * handleMessage runs on that thread, where the views are changed.
         */
        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ticks that arrive after the activity has been collected are dropped.
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                // Each tick shows the seconds in the disabled style, for example msg.what 5 shows
                // 5; the final tick, 0, overrides this below.
                tvSendCode.setText(msg.what + "秒后重新获取");
                tvSendCode.setClickable(false);
                tvVoice.setClickable(false);
                tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
                tvSendCode.setTextSize(11f);
                if (msg.what == 0) {
                    tvSendCode.setText("重新获取");
                    tvSendCode.setClickable(true);
                    tvVoice.setClickable(true);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color5));
                    tvSendCode.setBackgroundResource(R.color.white);
                    tvSendCode.setTextSize(14f);
                    // Clearing the field ends the countdown thread's loop and lets the next
                    // sendCodeSucc start a new one.
                    timerHandler = null;
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerHandler != null) {
            // Drops queued ticks and nulls the field, so the thread exits at its next check
            // instead of posting to a finished screen.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired under the same name in onResume and onPause for Umeng page
        // tracking.
        MobclickAgent.onPageStart("RryUnbidCardCodeActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryUnbidCardCodeActivity");
        MobclickAgent.onPause(this);
    }
}
