/*
 * Drives the forgot-login-password screen. It formats the phone number as the user types, requests
 * an SMS or voice verification code, runs a 60-second resend countdown, and submits a new login
 * password. Clicks reach onViewClicked, which calls sendCode or setTradPwd. Each of these
 * validates the inputs, builds a head/body bean with device info and session ids from GlobalApp,
 * serialises it with Gson and passes the JSON to TradPwdPresenter. The contract callbacks respond:
 * sendCodeSucc starts the countdown thread and setTradPwdSucc returns the user to the login
 * screen. The countdown state (time and timerHandler) is shared between the UI and a worker thread
 * and is guarded by the activity's own monitor.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.Bean.TradPwdBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

/**
 * 忘记密码
 */

public class RryForgetPwdActivity extends BaseActivity implements TradPwdContract.View{

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;
    @BindView(R.id.ll_new_pwd)
    LinearLayout llNewPwd;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.confirm_deal_pwd)
    EditText confirmDealPwd;
    /**
     * Seconds left in the resend countdown. sendCodeSucc sets it to 60 and the worker thread
     * decrements it, always while holding the activity's monitor.
     */
    private int time;
    /**
     * Non-null while a countdown is running. Setting it to null, on the last tick or in onDestroy,
     * makes the worker thread's loop exit at its next check.
     */
    private TimerHandler timerHandler;
    private String type;
    /**
     * Read by sendCode to pick the message type: true for the send-code link, false for the voice
     * link.
     */
    private boolean isSmCode = true;
    /**
     * phone holds the number with the display spaces removed. MSCode, newPwd and pwdConfirm hold
     * the trimmed field values read by setTradPwd.
     */
    private String phone, MSCode = "", newPwd, pwdConfirm;
    private boolean isFirstChecked = false;
    private boolean isSecondChecked = false;
    private boolean isThirdChecked = false;
    private int restFlag = 1;
    private TradPwdPresenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_forget_pwd;
    }

    @Override
    protected void initView() {
        // The view fields stay null until this bind runs, so it must come before any use of them.
        ButterKnife.bind(this);
        txvTitleDetails.setText("忘记密码");
        // The presenter receives this activity as its view, which is how the success callbacks
        // below are reached.
        mPresenter = new TradPwdPresenter(this);
    }

    @Override
    protected void initData() {
        //手机输入框
        //设置EditText的显示方式
        edtPhone.setSelection(edtPhone.getText().length());//将光标移至文字末尾

        // Reformats the phone number into groups of 3, 4 and 4 characters as it is typed, so
        // 13812345678 becomes "138 1234 5678". beforeTextChanged counts the old spaces,
        // onTextChanged copies the new text and decides whether to reformat, and afterTextChanged
        // rebuilds the text and places the cursor.
        edtPhone.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;//改变前的字符串长度
            int onTextLength = 0;//改变后的字符串长度
            private char[] tempChar;
            boolean isChanged = false;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;//改变前的空格数
            int location = 0;//记录光标的位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Reset on every edit: the buffer is emptied so onTextChanged can refill it with
                // the new text, and the space count comes from the text as it was before the edit.
                beforeTextLength = s.length();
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
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }

                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformats only when the length changed and is over 3. afterTextChanged calls
                // setText while isChanged is still true, so the nested call lands here with
                // isChanged true and clears it. The nested afterTextChanged then does nothing and
                // the watcher does not recurse.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                } else {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // Cursor position after the user's edit, shifted below to account for inserted
                    // spaces.
                    location = edtPhone.getSelectionEnd();
                    int index = 0;
                    // Strips every space so the characters can be regrouped from scratch; index
                    // advances only when nothing was deleted at that position.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    // Indexes 3 and 8 already count the first inserted space. "13812345678"
                    // becomes "138 12345678" at index 3, then "138 1234 5678" at index 8.
                    while (index < buffer.length()) {
                        if ((index == 3 || index == 8)) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor past any spaces the formatting added. Typing a 4th digit
                    // into "138" leaves the cursor at 4; the result "138 1" has one space against
                    // none before, so the cursor moves to 5. When there are fewer spaces than
                    // before, the cursor is not moved back.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor to the rebuilt text so setSelection always gets a valid
                    // offset.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // This setText fires the watcher again; the isChanged handling in
                    // onTextChanged stops that from reformatting a second time.
                    edtPhone.setText(str);
                    Editable etable = edtPhone.getText();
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
     * Every clickable view reaches this method through the binding class; the views are told apart
     * by id.
     */
    @OnClick({R.id.txv_left, R.id.iv_clear_phone, R.id.tv_send_code, R.id.ico_show_pwd, R.id.ico_show_pwd_confrim, R.id.tv_forget_login, R.id.tv_voice, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.tv_send_code:  //短信验证码
                // isSmCode must be set before sendCode runs, because sendCode reads it to choose
                // the code type.
                isSmCode = true;
                sendCode();
                break;
            case R.id.tv_forget_login:
                break;
            case R.id.tv_voice:
                isSmCode = false;
                sendCode();
                break;
            case R.id.btn_next:
                setTradPwd();
                break;
            case R.id.ico_show_pwd:
                // Each eye icon flips its own flag. True shows that password field as plain text;
                // false masks it again.
                isSecondChecked = !isSecondChecked;
                if (isSecondChecked) {
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ico_show_pwd_confrim:
                isThirdChecked = !isThirdChecked;
                if (isThirdChecked) {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.pwd);
                    confirmDealPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.nopwd);
                    confirmDealPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_clear_phone:
                // Clearing the text also runs the phone watcher, which hides this clear icon once
                // the field is empty.
                edtPhone.setText("");
                break;
        }
    }

    private void sendCode() {
        // Removes the display spaces inserted by the phone watcher before validating and sending
        // the number.
        phone = edtPhone.getText().toString().trim().replace(" ", "");
        // An empty or invalid number only shows a toast and leaves the send link clickable; no
        // request is made.
        if (phone == null || phone.equals("")) {
            ToastUtil.show(RryForgetPwdActivity.this, "请输入正确的手机号码");
            tvSendCode.setClickable(true);
        } else if (!IsTrue.isMobileNumber(phone)) {
            ToastUtil.show(RryForgetPwdActivity.this, "请输入正确的手机号码");
            tvSendCode.setClickable(true);
        } else {
            SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();

            HeadBean headBean = new HeadBean();
            SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
            SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();

            //公共设备信息
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            // The request is routed by service and serviceCode and carries the session ids from
            // the app singleton.
            headBean.setServiceCode("sendVeriCodeNoPic");
            headBean.setService("dataService");
            headBean.setPid(GlobalApp.getInstance().getPid());
            headBean.setSid(GlobalApp.getInstance().getSid());
            //短信或语音验证码类型
            if (isSmCode) {
                paramBean.setMessageType("A10013");
            } else {
                paramBean.setMessageType("A00001");
            }
            paramBean.setNumberType("1");                     //号码类型为手机
            paramBean.setRegNumber(phone);                          //手机号
            paramBean.setImageCodeLib("1");
            paramBean.setNeedCheck("01");

            bodyBean.setDeviceInfo(deviceInfo);
            bodyBean.setParam(paramBean);

            registerSendVeriCodeBean.setHead(headBean);
            registerSendVeriCodeBean.setBody(bodyBean);

            String json = new Gson().toJson(registerSendVeriCodeBean);
            // The JSON goes to the presenter; the countdown starts only when sendCodeSucc is
            // called, not here.
            mPresenter.sendVerCode(json);
        }

    }

    private void setTradPwd() {
        // Checks run in this order: phone, code, new password, confirmation, then length. The
        // first failure shows its toast and stops, so each click shows at most one message.
        phone = edtPhone.getText().toString().trim().replace(" ", "");
        if ("".equals(phone)) {
            ToastUtil.show(RryForgetPwdActivity.this, "手机号不能为空");
        } else {
            MSCode = edtCode.getText().toString().trim();
            if ("".equals(MSCode)) {
                ToastUtil.show(RryForgetPwdActivity.this, "验证码不能为空");
            } else {
                newPwd = edtPwd.getText().toString().trim();
                if ("".equals(newPwd)) {
                    ToastUtil.show(RryForgetPwdActivity.this, "新密码不能为空");
                } else {
                    pwdConfirm = confirmDealPwd.getText().toString().trim();
                    if ("".equals(pwdConfirm)) {
                        ToastUtil.show(RryForgetPwdActivity.this, "确认密码不能为空");
                    } else {
                        //判断新密码长度

                        if (newPwd.length() > 20 || newPwd.length() < 6) {
                            // Lengths 6 through 20 after trimming pass; 5 or 21 characters end
                            // here.
                            ToastUtil.show(RryForgetPwdActivity.this, "请输入6-20位密码");
                        } else {
                            TradPwdBean tradPwdBean = new TradPwdBean();
                            HeadBean headBean = new HeadBean();
                            TradPwdBean.BodyBean bodyBean = new TradPwdBean.BodyBean();
                            TradPwdBean.BodyBean.ParamBean paramBean = new TradPwdBean.BodyBean.ParamBean();
                            //公共设备信息
                            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

                            headBean.setPid(GlobalApp.getInstance().getPid());
                            headBean.setSid(GlobalApp.getInstance().getSid());
                            headBean.setService("dataService");
                            // The same phone value is sent as both phone number and login id,
                            // together with both password entries.
                            headBean.setServiceCode("modifyUserLoginPwd");

                            paramBean.setVeriCode(MSCode); //验证码
                            paramBean.setPhoneNo(phone);// 手机号
                            paramBean.setLoginId(phone);// 登录号
                            paramBean.setImageCodeLib("1");
                            paramBean.setNewPwd(newPwd); //新登录密码
                            paramBean.setNewPwd2(pwdConfirm); //新登录密码确认


                            bodyBean.setDeviceInfo(deviceInfo);
                            bodyBean.setParam(paramBean);
                            tradPwdBean.setBody(bodyBean);
                            tradPwdBean.setHead(headBean);

                            String json = new Gson().toJson(tradPwdBean);
                            mPresenter.setTradPwd(json);
                        }
                    }
                }
            }

        }

    }

    @Override
    public void setTradPwdSucc() {
        // clearAccount and GlobalApp's killAllActivity run before the login-password screen is
        // started, and finish then closes this screen as well.
        ToastUtil.show(RryForgetPwdActivity.this, "登录密码修改成功，请重新登录");
        clearAccount();
        GlobalApp.getInstance().killAllActivity();
        //跳转到登录页
        Intent intent = new Intent();
        intent.setClass(mContext, RryLoginPasswd.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void sendCodeSucc() {
        // A worker thread is started only when no countdown is running; a repeated success while
        // one runs only resets time to 60, restarting the count. time is set inside the same
        // synchronized block, so the new thread cannot read it before it is 60. The first tick
        // therefore posts 60 and the last posts 0, 61 messages in all.
        synchronized (this) {
            if (timerHandler == null) {
                final TimerHandler handler = new TimerHandler(RryForgetPwdActivity.this);
                timerHandler = handler;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick posts the seconds left as msg.what, then waits one second. The
                        // loop ends after 0 has been posted, or once this handler is no longer current.
                        while (true) {
                            synchronized (RryForgetPwdActivity.this) {
                                if (timerHandler != handler || time < 0) {
                                    break;
                                }
                                Message msg = handler.obtainMessage(time);
                                handler.sendMessage(msg);
                                time--;
                            }
                            try {
                                // Sleeping outside the lock lets sendCodeSucc, onDestroy and
                                // handleMessage take the monitor between ticks.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }
            //重置倒计时
            time = 60;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued ticks and clears timerHandler under the monitor, so the worker thread stops
        // at its next check instead of posting to a destroyed screen.
        synchronized (this) {
            if (timerHandler != null) {
                timerHandler.removeCallbacksAndMessages(null);
                timerHandler = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Applies each countdown tick to the send-code link; msg.what is the number of seconds left.
     */
    class TimerHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A tick is ignored once the weakly referenced activity is gone.
            Activity activity = mActivityReference.get();
            if (activity != null) {
                // Every tick disables the link and applies the countdown style. The tick carrying
                // 0 then restores the text, clickability and colour.
                tvSendCode.setText(msg.what + "秒后重新获取");
                tvSendCode.setClickable(false);
                tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
                tvSendCode.setTextSize(11);
                if (msg.what == 0) {
                    tvSendCode.setText("重新获取");
                    tvSendCode.setClickable(true);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_icon_color1));
                    // Clearing timerHandler lets the next sendCodeSucc start a fresh thread. The
                    // worker also stops, because time is already below 0 after posting 0.
                    synchronized (RryForgetPwdActivity.this) {
                        timerHandler = null;
                    }
                }
            }
        }
    }


}
