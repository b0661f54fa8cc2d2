/*
 * Activity screen for signing in with a phone number and a one-time code sent by text or by a
 * voice call. It formats the number as it is typed, asks the presenter to send a code, and runs a
 * 60-second resend countdown. It then either logs in or verifies the code for an unregistered
 * number. Clicks arrive through onViewClicked, which builds Gson JSON requests and passes them to
 * LoginPresenter, while the LoginContract.View overrides handle the outcomes. The countdown shares
 * time and timerHandler between a worker thread and TimerHandler.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginUserInfoBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.LoginContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.LoginPresenter;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class RryLoginSms extends BaseActivity implements View.OnClickListener, LoginContract.View {

    @BindView(R.id.btn_back)
    public Button btn_back;

    @BindView(R.id.btn_next)
    public Button btn_next;

    @BindView(R.id.edt_phone)
    public EditText edt_phone;

    @BindView(R.id.iv_clear_phone)
    public ImageView iv_clear_phone;

    @BindView(R.id.txv_getsms)
    public TextView txv_getsms;

    @BindView(R.id.edt_sms)
    public EditText edt_sms;

    @BindView(R.id.iv_phone)
    public ImageView iv_phone;

    @BindView(R.id.iv_sms)
    public ImageView iv_sms;

    @BindView(R.id.ll_phonecode)
    public LinearLayout ll_phonecode;

    /**
     * Seconds left in the resend countdown: sendCodeSucc sets it to 60, the worker thread
     * decrements it, and it travels to TimerHandler as each message's what value.
     */
    private int time;
    private String phone, sms;
    /**
     * Chooses which message type sendCode requests: true for the text option (txv_getsms), false
     * for the voice option (ll_phonecode).
     */
    private boolean isSmCode = true;
    private LoginContract.Presenter mPresenter;
    /**
     * Non-null only while a countdown runs. The worker thread loops only while this still refers
     * to the handler it started with, so clearing it in TimerHandler or onDestroy ends that loop;
     * volatile lets the worker see the change.
     */
    private volatile TimerHandler timerHandler;
    /**
     * Replaced by the value passed to sendCodeSucc. Until a send succeeds it stays "1", so the
     * next button goes straight to login.
     */
    private String isUserExit = "1"; // 0 未注册 1 已注册

    @Override
    protected int initLayout() {
        return R.layout.rry_login_sms;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        SpannableString ss = new SpannableString("手机号码");
        // The second argument true makes 15 a dip size. The span covers the whole hint, so only
        // the hint text gets this size, not typed digits.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edt_phone.setHint(new SpannedString(ss));
    }

    @Override
    protected void initData() {
        mPresenter = new LoginPresenter(this);
        // Places the cursor after any text already in the field.
        edt_phone.setSelection(edt_phone.getText().length());
        // Recolors the line under the phone field while it has focus.
        edt_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_phone.setBackgroundResource(R.color.rry_blue_line);
                } else {
                    iv_phone.setBackgroundResource(R.color.rry_line_color);
                }
            }
        });

        // Reformats the number into groups of 3, 4 and 4 separated by spaces while keeping the
        // cursor in place. beforeTextChanged counts the old spaces, onTextChanged copies the new
        // text into buffer and decides whether to reformat, and afterTextChanged rewrites the
        // field.
        edt_phone.addTextChangedListener(new TextWatcher() {
            private char[] tempChar;
            int beforeTextLength = 0, onTextLength = 0;
            boolean isChanged = false;
            int location = 0;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                // Clearing here means buffer holds only the full text appended by the following
                // onTextChanged.
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_clear_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_phone.setVisibility(View.GONE);
                }

                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformats only when the length changed and is above 3. The setText in
                // afterTextChanged fires this watcher again; in that nested pass isChanged is
                // still true, so it flips to false and the nested afterTextChanged does nothing,
                // which ends the recursion.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // Cursor position in the old text, adjusted below for spaces added by the
                    // regrouping.
                    location = edt_phone.getSelectionEnd();
                    int index = 0;
                    // Removes every space, and index is not advanced after a deletion, so runs of
                    // adjacent spaces are all removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    //给字符串加空格，分隔手机号
                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserting at 3 and then at 8 in the growing buffer yields 3-4-4 groups:
                        // 13812345678 becomes 138 12345678, then 138 1234 5678, with konggeNumberC
                        // = 2.
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // Moves the cursor right past newly added spaces. For example, typing a fourth
                    // digit after 138 gives C = 1 and B = 0, so the cursor goes from 4 to 5 in 138
                    // 1. When spaces are removed, location is left as is and only clamped below.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();

                    //如果光标超出末尾，就移动光标到末尾
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        //如果光标小于0，移动光标到头部
                        location = 0;
                    }
                    // Triggers the nested watcher pass described in onTextChanged.
                    edt_phone.setText(str);
                    Editable etable = edt_phone.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });

        // Places the cursor after any text in the code field and recolors its underline on focus,
        // matching the phone field.
        edt_sms.setSelection(edt_sms.getText().length());
        edt_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_sms.setBackgroundResource(R.color.rry_blue_line);
                } else {
                    iv_sms.setBackgroundResource(R.color.rry_line_color);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.txv_getsms, R.id.ll_phonecode, R.id.btn_next, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:

                // Spaces are stripped so the display grouping never reaches the requests; phone
                // and sms are kept in fields for login and codeVerification.
                phone = edt_phone.getText().toString().trim().replace(" ", "");
                sms = edt_sms.getText().toString().trim().replace(" ", "");

                if (phone.equals("")) {
                    ToastUtil.show(RryLoginSms.this, "请输入正确手机号码");
                } else if (sms.equals("")) {
                    ToastUtil.show(RryLoginSms.this, "验证码错误，请重新输入");
                } else {
                    // An isUserExit of "0" from the last successful send marks an unregistered
                    // number, so the code is verified and registration follows. Any other value
                    // logs in.
                    if ("0".equals(isUserExit)) {
                        codeVerification();
                    }else {
                        login();
                    }

                }
                break;
            case R.id.iv_clear_phone:
                edt_phone.setText("");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.txv_getsms:
                isSmCode = true;

                // Both send options are disabled before the request to block duplicate sends.
                // sendCode re-enables them when validation fails, sendCodeFailed when the send
                // fails, and the countdown keeps them disabled after success.
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                sendCode();
                break;
            case R.id.ll_phonecode:
                // The toast appears only for a valid number, but sendCode runs either way and
                // shows its own error for an empty or invalid one.
                if (IsTrue.isMobileNumber(edt_phone.getText().toString().trim().replace(" ", ""))) {
                    ToastUtil.show(this, "语音验证码发送中，请注意接听");
                }
                isSmCode = false;
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                sendCode();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryLoginSms");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryLoginSms");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removes any queued ticks. Because the field no longer matches the worker's handler, the
        // worker loop stops at its next check.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {

    }

    private void sendCode() {

        // Validates the number before building a request. For an empty or invalid number it shows
        // an error and re-enables both send options. Otherwise it hands the JSON to the presenter.
        String phone = edt_phone.getText().toString().trim().replace(" ", "");
        if (phone.equals("")) {
            ToastUtil.show(RryLoginSms.this, R.string.please_phone_num);
            txv_getsms.setClickable(true);
            ll_phonecode.setClickable(true);
        } else if (!IsTrue.isMobileNumber(phone)) {
            ToastUtil.show(RryLoginSms.this, R.string.phone_is_err);
            txv_getsms.setClickable(true);
            ll_phonecode.setClickable(true);
        } else {
            SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
            HeadBean headBean = new HeadBean();
            SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
            SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            headBean.setServiceCode("sendVeriCodeNoPic");
            headBean.setService("dataService");
            // isSmCode picks which of the two message type codes is sent.
            if (isSmCode) {
                paramBean.setMessageType("A10004");
            } else {
                paramBean.setMessageType("A00001");
            }
            paramBean.setNumberType("1");
            paramBean.setRegNumber(phone);
            paramBean.setNeedCheck("03");
            bodyBean.setDeviceInfo(deviceInfo);
            bodyBean.setParam(paramBean);
            registerSendVeriCodeBean.setHead(headBean);
            registerSendVeriCodeBean.setBody(bodyBean);
            String json = new Gson().toJson(registerSendVeriCodeBean);
            mPresenter.sendVerCode(json);

        }

    }

    @Override
    public void sendCodeFailed() {
        txv_getsms.setClickable(true);
        ll_phonecode.setClickable(true);
    }

    @Override
    public void sendCodeSucc(String isUserExit) {
        this.isUserExit = isUserExit;
        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            final TimerHandler handler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Sends what = 60, 59 and so on down to 0, one per second, which is 61 ticks,
                    // then exits once time reaches -1. It also exits as soon as timerHandler is
                    // cleared or replaced.
                    while (time >= 0 && timerHandler == handler) {
                        // obtainMessage(time) stores the remaining seconds in msg.what.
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

    private void login() {

        // Builds the loginVerCodeNoPic request from the phone and sms that the next button
        // captured, with empty sid and pid, and hands it to the presenter.
        if (phone.equals("")) {
            ToastUtil.show(this, "请输入正确手机号码");
        } else if (sms.equals("")) {
            ToastUtil.show(this, "验证码错误，请重新输入");
        } else {
            HeadBean headBean = new HeadBean();
            SendVeriCodeBean loginBean = new SendVeriCodeBean();
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            headBean.setServiceCode("loginVerCodeNoPic");

            headBean.setService("dataService");
            headBean.setSid("");
            headBean.setPid("");
            loginBean.setHead(headBean);
            SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
            SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
            loginBean.setHead(headBean);
            paramBean.setLoginId(phone);
            paramBean.setVeriCode(sms);
            paramBean.setImageCodeLib("1");
            bodyBean.setDeviceInfo(deviceInfo);
            bodyBean.setParam(paramBean);
            loginBean.setBody(bodyBean);
            String json = new Gson().toJson(loginBean);
            mPresenter.login(json);

        }

    }

    @Override
    public void loginSuccess() {
        // Login is followed by fetching the user's profile.
        getPopUpLoginUserInfo();
    }

    private void getPopUpLoginUserInfo() {
        // Requests the signed-in user's info with the pid and sid held by GlobalApp. On head code
        // "0000" it stores the first entry of the data list and continues with
        // getUserAccountStatus. Any other code shows the server's message, and a request failure
        // shows a fixed error toast.
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataService");
        headBean.setServiceCode("popUpLoginUserInfo");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, json, new MyResponseHandler<LoginUserInfoBean>() {
            @Override
            public void onSuccess(int statusCode, LoginUserInfoBean response) {
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setLoginUserInfoBean(response.getBody().getData().get(0));
                    getUserAccountStatus();
                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast("获取用户信息失败");
            }
        });
    }

    @Override
    public void loginFailed(JSONObject jsonObject) {

    }

    /**
     * 验证验证码
     */
    private void codeVerification() {
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        // Same request shape as login, but with the codeVerification service code and no sid or
        // pid, using the phone and sms the next button captured.
        headBean.setServiceCode("codeVerification");
        headBean.setService("dataService");
        paramBean.setLoginId(phone);
        paramBean.setImageCodeLib("1");
        paramBean.setVeriCode(sms);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        String json = new Gson().toJson(registerSendVeriCodeBean);
        mPresenter.codeVerification(json);
    }

    @Override
    public void codeVerificationSucc() {
        // Opens the password registration screen, passing the phone number without spaces as the
        // "phone" extra.
        Intent intent = new Intent(RryLoginSms.this, RryRegistPasswd.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /**
     * Applies each countdown tick on the looper of the thread that created it. It holds the
     * activity weakly and skips the tick once that activity is collected.
     */
    class TimerHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            final Activity activity = mActivityReference.get();
            if (activity != null) {
                // Every nonzero tick shows the remaining seconds, keeps both send options disabled
                // and applies the smaller countdown style.
                txv_getsms.setText(msg.what + "秒后重新获取");
                txv_getsms.setClickable(false);
                ll_phonecode.setClickable(false);
                txv_getsms.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                txv_getsms.setBackgroundResource(R.drawable.rry_regist_smscorner);
                txv_getsms.setTextSize(11);

                // At 0 the button returns to its normal text, color and size, and both send
                // options are enabled again. Clearing timerHandler lets the next successful send
                // start a fresh worker thread.
                if (msg.what == 0) {
                    txv_getsms.setText("重新获取");
                    txv_getsms.setClickable(true);
                    ll_phonecode.setClickable(true);
                    txv_getsms.setTextColor(getResources().getColor(R.color.rry_dimen_color5));
                    txv_getsms.setBackgroundResource(R.color.white);
                    txv_getsms.setTextSize(14);
                    timerHandler = null;
                }
            }
        }
    }


}
