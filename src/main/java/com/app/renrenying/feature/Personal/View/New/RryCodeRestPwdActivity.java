/*
 * Lets a user request an SMS or voice verification code for a phone number, check the code, and
 * then open RryResetLoginPwdActivity with the code and number. initData chooses where the number
 * comes from: the logged-in user's phone (restFlag 0) or a number typed into edt_phone (restFlag
 * 1), which a TextWatcher keeps grouped as 3-4-4 digits. Clicks build a JSON request with Gson and
 * hand it to ModifyTradPwdPresenter, which answers through the contract callbacks sendCodeSucc,
 * sendCodeFailed and codeVerificationSucc. A successful send starts a background thread that posts
 * a 60-second countdown to TimerHandler, which updates tvSendCode; the shared fields time and
 * timerHandler tie that thread to the screen.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.Personal.Contract.ModifyTradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.ModifyTradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class RryCodeRestPwdActivity extends BaseActivity implements ModifyTradPwdContract.View {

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
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.edt_phone)
    public EditText edt_phone;
    @BindView(R.id.iv_clear_phone)
    public ImageView iv_clear_phone;
    @BindView(R.id.ll_tv)
    LinearLayout ll_tv;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    /**
     * Chooses the message type sendCode puts in the request: true for the SMS button, false for
     * the voice button.
     */
    private boolean isSmCode = true;
    /**
     * Current countdown handler, or null when no countdown runs; volatile because the countdown
     * thread compares it with its own handler on each tick and stops once it is replaced or
     * cleared.
     */
    private volatile TimerHandler timerHandler;
    /**
     * Seconds left in the countdown; set to 60 in sendCodeSucc and decremented by the countdown
     * thread, hence volatile.
     */
    private volatile int time;
    private ModifyTradPwdPresenter mPresenter;
    /**
     * phone is the number sent in both requests; MSCode holds the last submitted code so
     * codeVerificationSucc can forward it.
     */
    private String phone, MSCode = "";
    private int restFlag = 0;//0表示使用登录用户的手机号，1表示使用输入的手机号。

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_code_rest_pwd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mPresenter = new ModifyTradPwdPresenter(this);
        // If the login info can't be read, the exception is swallowed and phone stays null, which
        // sends the screen into the typed-number branch below.
        try {
            phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
        } catch (Exception e) {

        }


        if (phone != null && !"".equals(phone)) {//默认有号码
            // Needs at least 11 characters; keeps the first three and last four, e.g. 13812345678
            // is shown as 138****5678.
            String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            txvTitleDetails.setText("忘记密码");
            tvUserPhone.setText("验证码发送到" + phoneNum);
            ll_tv.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.GONE);
            restFlag = 0;

        } else {//无号码
            txvTitleDetails.setText("重置登录密码");
            ll_tv.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
            restFlag = 1;
        }
        // Places the cursor after any text already in the field.
        edt_phone.setSelection(edt_phone.getText().length());

        // Regroups the typed number with spaces into 3, 4 and 4 digits while keeping the cursor
        // after the digit just typed.
        edt_phone.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记録光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Space count before the edit, compared with the count after regrouping to decide how
            // far to shift the cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Records the pre-edit length and space count and empties buffer so onTextChanged
                // refills it with only the new text.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    iv_clear_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_phone.setVisibility(View.GONE);
                }

                onTextLength = s.length();
                buffer.append(s.toString());
                // Regroups only when the length changed and the text is longer than three
                // characters; the !isChanged test also stops recursion, because afterTextChanged
                // calls setText, which re-enters this watcher while isChanged is still true and so
                // clears it instead of asking for another pass.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = edt_phone.getSelectionEnd();
                    int index = 0;
                    // First strips every space, e.g. "138 12345" becomes "13812345".
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    index = 0;
                    int konggeNumberC = 0;
                    // Then inserts a space at index 3 and, counting the first insert, at index 8,
                    // so "13812345678" becomes "138 1234 5678".
                    while (index < buffer.length()) {
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Moves the cursor right by each newly added space, e.g. typing the fourth
                    // digit turns "138" (no spaces) into "138 1" (one space) and the cursor goes
                    // from 4 to 5; fewer spaces never move it left.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into the new text so setSelection gets a valid index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    edt_phone.setText(str);
                    Editable etable = edt_phone.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Builds the send-code request: a head with service names and the app's pid and sid, a
        // body with device info and parameters naming phone as the target number, serialized with
        // Gson for the presenter; the result comes back through sendCodeSucc or sendCodeFailed.
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("sendVeriCodeNoPic");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // The message type differs between SMS and voice delivery; the click handler sets isSmCode
        // just before calling this.
        if (isSmCode) {//短信验证码
            paramBean.setMessageType("A10013");
        } else {//语音验证码
            paramBean.setMessageType("A00001");
        }
        paramBean.setNumberType("1");
        paramBean.setRegNumber(phone);
        paramBean.setImageCodeLib("1");
        paramBean.setNeedCheck("01");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        String json = new Gson().toJson(registerSendVeriCodeBean);
        mPresenter.sendVerCode(json);
    }

    /*
    验证验证码
     */
    private void codeVerification() {
        // The trimmed code is kept in MSCode so codeVerificationSucc can pass it on after a
        // successful check.
        MSCode = edtPic.getText().toString().trim();
        if ("".equals(MSCode)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        // Same envelope as sendCode but with service code codeVerification, phone as login id and
        // the typed code; success calls codeVerificationSucc.
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("codeVerification");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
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

    @OnClick({R.id.txv_left, R.id.tv_send_code, R.id.tv_voice, R.id.btn_next, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        // One handler for all five bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.tv_send_code:
                 // In typed-number mode the number is read from edt_phone with the grouping spaces
                 // removed and must pass IsTrue.isMobileNumber; in logged-in mode the stored phone
                 // is used as it is.
                 if (restFlag == 1) {//使用输入的手机号

                    phone = edt_phone.getText().toString().trim().replace(" ", "");
                    if (phone == null || phone.equals("")) {
                        ToastUtil.show(this, "请输入正确的手机号码");
                        break;
                    } else if (!IsTrue.isMobileNumber(phone)) {
                        ToastUtil.show(this, "请输入正确的手机号码");
                        break;
                    }

                }
                if (phone == null || "".equals(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                }
                isSmCode = true;
                // The button stays unclickable until TimerHandler receives 0, or the send fails.
                tvSendCode.setClickable(false);
                sendCode();

                break;
            case R.id.tv_voice:
                // Same validation as the SMS path; it disables tvSendCode rather than tvVoice, so
                // both deliveries share the one countdown shown on tvSendCode.
                if (restFlag == 1) {//使用输入的手机号
                    phone = edt_phone.getText().toString().trim().replace(" ", "");
                    if (phone == null || phone.equals("")) {
                        ToastUtil.show(this, "请输入正确的手机号码");
                        break;
                    } else if (!IsTrue.isMobileNumber(phone)) {
                        ToastUtil.show(this, "请输入正确的手机号码");
                        break;
                    }

                }

                if (phone == null || "".equals(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                }
                ToastUtil.show(this, "语音验证码发送中，请注意接听");
                isSmCode = false;
                tvSendCode.setClickable(false);
                sendCode();
                break;
            case R.id.btn_next:
                codeVerification();
                break;
            case R.id.iv_clear_phone:
                // Emptying the field also hides iv_clear_phone through the watcher's
                // onTextChanged.
                edt_phone.setText("");
                break;
        }
    }


    /**
     * Applies countdown ticks on the looper of the thread that created it: msg.what is the seconds
     * left, shown in the label, and 0 restores the clickable "重新获取" label and clears timerHandler
     * so a later send can start a new countdown. The Activity is held weakly and ticks are ignored
     * once it has been collected.
     */
    class TimerHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivityReference.get();
            if (activity != null) {
                tvSendCode.setText(msg.what + "秒后重新获取");
                tvSendCode.setClickable(false);
                tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
                tvSendCode.setTextSize(11);
                if (msg.what == 0) {//倒计时结束
                    tvSendCode.setText("重新获取");
                    tvSendCode.setClickable(true);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_icon_color1));
                    timerHandler = null;
                }
            }
        }
    }

    @Override
    public void sendCodeFailed() {
        // Re-enables the button the click handler disabled, so the user can try again.
        tvSendCode.setClickable(true);
    }

    @Override
    public void sendCodeSucc() {
        // If a countdown is already running, resetting time makes that thread continue from 60
        // instead of starting a second thread.
        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(RryCodeRestPwdActivity.this);
            final TimerHandler handler = timerHandler;
            // Posts time from 60 down to 0 once a second, 61 ticks in all, and stops early once
            // timerHandler no longer refers to this thread's handler, as after onDestroy.
            new Thread(new Runnable() {
                public void run() {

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
    public void codeVerificationSucc() {
        // Passes the verified code and number to the reset screen along with type "2".
        Intent intent = new Intent(RryCodeRestPwdActivity.this, RryResetLoginPwdActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("mscode", MSCode);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }


    @Override
    public void setTradPwdSucc() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks and clears timerHandler, which also ends the countdown thread's loop
        // within about a second.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and resume here pair with page end and pause in onPause for MobclickAgent
        // page tracking.
        MobclickAgent.onPageStart("RryCodeRestPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryCodeRestPwdActivity");
        MobclickAgent.onPause(this);
    }
}
