/*
 * Second step of registration: it takes a phone number from the launching Intent, asks the
 * presenter to send a verification code by text or voice, and checks the code the user types. The
 * presenter answers through the contract callbacks. A failed send re-enables the two resend
 * controls, a successful send starts a 60-second countdown, and a successful check opens the
 * password screen with the same phone. The countdown runs on its own thread, which posts one
 * message per second to TimerHandler, and TimerHandler redraws the resend label. Both sides
 * compare against the shared timerHandler field to tell whether the countdown is still current.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.RegisterPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class RryRegistSms extends BaseActivity implements View.OnClickListener, RegisterContract.View {
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.txv_phone)
    public TextView txv_phone;
    @BindView(R.id.edt_sms)
    public EditText edt_sms;
    @BindView(R.id.txv_getsms)
    public TextView txv_getsms;
    @BindView(R.id.ll_phonecode)
    public LinearLayout ll_phonecode;
    /**
     * Set while a countdown runs and cleared at zero or in onDestroy. The counting thread and
     * handleMessage both compare against it, so clearing it ends the loop and makes queued ticks
     * be ignored.
     */
    private volatile TimerHandler timerHandler;

    /**
     * Seconds left in the countdown. sendVerCodeSucc writes it and the counting thread decrements
     * it, so both threads must see the latest value.
     */
    private volatile int     time;
    /**
     * Holds the last four-character input, which codeVerification reads.
     */
    private String  vericode;
    /**
     * True for text delivery and false for voice. sendCode reads it to choose the message type, so
     * it must be set before each sendCode call.
     */
    private boolean isSmCode = true;

    @Override
    protected int initLayout() {
        return R.layout.rry_regist_sms;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    private String                  phone;
    private RegisterContract.Presenter mPresenter;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        mPresenter = new RegisterPresenter(this);
        // Places the cursor after any text already in the field.
        edt_sms.setSelection(edt_sms.getText().length());
        edt_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification fires each time the input becomes exactly four characters, for
                // example on typing the fourth digit or on deleting from five back to four. Longer
                // input is not sent.
                if (s.length() == 4) {
                    vericode = s.toString();
                    codeVerification(); //验证验证码
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Masks the middle of an 11-digit number, so 12345678901 shows as 123****8901. A null or
        // shorter number throws, the exception is caught, and the label keeps its layout text.
        try {
            txv_phone.setText("短信验证码已经发送到手机" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        } catch (Exception e) {

        }
        // The link stays disabled until the countdown handler reaches 0, or the send fails.
        txv_getsms.setClickable(false);//60s倒计时
        // Sends the first code automatically in text mode, because isSmCode starts true.
        sendCode();//发送验证码
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.txv_getsms, R.id.ll_phonecode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txv_getsms://文本验证码发送
                // Both controls are disabled before sending so a second tap cannot start another
                // request. sendVerCodeFailed, or the countdown reaching 0, turns them back on.
                isSmCode = true;
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                sendCode();
                break;
            case R.id.ll_phonecode://语音验证码发送
                ToastUtil.show(this,"语音验证码发送中，请注意接听");
                isSmCode = false;
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                sendCode();
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryRegistSms");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRegistSms");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages and clearing the field stops the counting thread at its next
        // check and keeps queued ticks from touching views after the screen is gone.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Builds the request envelope: the head names the service, the body carries device info
        // and parameters, and Gson turns it into the JSON string the presenter sends.
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();

        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("sendVeriCodeNoPic");
        headBean.setService("dataService");
        // Chooses the message type from the delivery mode last picked in onViewClicked.
        if(isSmCode == true){
            paramBean.setMessageType("A10001");
        }else {
            paramBean.setMessageType("A00001");
        }
        paramBean.setNumberType("1");
        paramBean.setRegNumber(phone);
        paramBean.setImageCodeLib("1");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        Gson gson = new Gson();
        String str = gson.toJson(registerSendVeriCodeBean);
        mPresenter.sendVerCode(str);
    }


    @Override
    public void sendVerCodeFailed() {
        txv_getsms.setClickable(true);
        ll_phonecode.setClickable(true);
    }

    @Override
    public void sendVerCodeSucc() {
        // Resetting time also restarts a countdown that is already running. If a resend succeeds
        // with 20 seconds left, the existing thread carries on from 60, because a new thread is
        // only made when timerHandler is null.
        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            // The thread keeps its own reference so it can notice when the field has been cleared
            // or replaced, and stop.
            final TimerHandler handler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Posts 61 ticks, from 60 down to 0, one per second. obtainMessage(time) puts
                    // the count in msg.what.
                    while (time >= 0 && timerHandler == handler) {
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
    public void registerSucc(String msg) {

    }

    @Override
    public void NumberNotExist(Boolean IsExist) {

    }

    /**
     * 弱引用
     */
    class TimerHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while ticks are still queued; a null
         * result makes handleMessage skip the tick.
         */
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivityReference.get();
            // The identity check drops ticks from a countdown that was cancelled or has already
            // finished.
            if (activity != null && timerHandler == this) {
                txv_getsms.setText(msg.what + "秒后重新获取");
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                txv_getsms.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                txv_getsms.setBackgroundResource(R.drawable.rry_regist_smscorner);
                txv_getsms.setTextSize((float) 11);
                // At 0 the label's normal look is restored and the field is cleared, which
                // re-enables resending and lets the next successful send start a fresh thread.
                if (msg.what == 0) {
                    txv_getsms.setText("重新获取");
                    txv_getsms.setClickable(true);
                    ll_phonecode.setClickable(true);
                    txv_getsms.setTextColor(getResources().getColor(R.color.rry_dimen_color5));
                    txv_getsms.setBackgroundResource(R.color.white);
                    txv_getsms.setTextSize((float) 14);
                    timerHandler = null;
                }
            }

        }
    }

    /**
     * 验证验证码
     */
    private void codeVerification() {
        // Same envelope as sendCode, but the parameters carry the login id and the typed code
        // instead of the delivery settings.
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();

        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("codeVerification");
        headBean.setService("dataService");
        paramBean.setLoginId(phone);
        paramBean.setImageCodeLib("1");
        paramBean.setVeriCode(vericode);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        Gson gson = new Gson();
        String str = gson.toJson(registerSendVeriCodeBean);
        mPresenter.codeVerification(str);
    }

    @Override
    public void codeVerificationSucc() {
        // The password screen gets the same number under the "phone" extra that this screen read.
        Intent intent = new Intent(this, RryRegistPasswd.class);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }

    @Override
    public void hotProductionIntroductionSucc(CommonRecBean objects) {

    }

    @Override
    public void getBidReceive(BidReceiveBean objects) {

    }
}
