/*
 * Resets a forgotten password: the user enters a phone number, a picture code loaded from
 * BaseUrl.ImageCodeURL, an SMS or voice code, and the new password twice. Each request is built as
 * a head/body bean tree, serialized with Gson and handed to the ForgetPwdContract presenter, and
 * the contract's view callbacks sendCodeSucc, sendCodeFailed, submitSuccess and submitFailed are
 * implemented here. Picture-code bytes and the Next button both go through the main-thread handler
 * as LOATIMAGE and SUBMIT messages. After a code is sent, a background thread counts down from 60
 * by posting to a TimerHandler; the volatile time and timerHandler fields are shared between that
 * thread and the UI thread.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.ForgetPwdRequestBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.ForgetPwdContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.ForgetPwdPresenter;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.ImageSourceHandler;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 忘记密码
 */

public class RryForgetActivity extends BaseActivity implements View.OnClickListener,ForgetPwdContract.View {

    /**
     * Selects the message type that sendCode puts in the request: the get-SMS button sets it to
     * true and the voice-code link sets it to false, each just before calling sendCode.
     */
    private boolean isSmCode = true;
    @BindView(R.id.edt_account) public EditText edtAccount;
    @BindView(R.id.btn_getsms) public TextView btnGetSms;
    @BindView(R.id.edt_sms) public EditText edt_sms;
    @BindView(R.id.edt_repwd) public EditText edtRePwd;
    @BindView(R.id.edt_pwd) public EditText edtPwd;
    @BindView(R.id.ico_clear_account) public ImageView ico_clear_account;
    @BindView(R.id.ico_show_pwd) public ImageView ico_show_pwd;
    @BindView(R.id.ico_show_repwd) public ImageView ico_show_repwd;
    @BindView(R.id.ico_clear_sms) public ImageView ico_clear_sms;
    @BindView(R.id.ico_clear_repwd) public ImageView ico_clear_repwd ;
    @BindView(R.id.ico_clear_pwd) public ImageView ico_clear_pwd;
    @BindView(R.id.txv_icon_account) public TextView txvIconAccount;
    @BindView(R.id.txv_icon_sms) public TextView txv_icon_sms;
    @BindView(R.id.txv_icon_repwd) public TextView txv_icon_repwd;
    @BindView(R.id.txv_icon_pwd) public TextView txvIconPwd;
    @BindView(R.id.ico_pic_code) ImageView icoPicCode;
    @BindView(R.id.edt_pic) EditText edtPic;
    @BindView(R.id.btn_next) public Button btn_next;
    @BindView(R.id.txv_left) public ImageView txv_left;
    @BindView(R.id.rel_forget_pwd) LinearLayout relForgetPwd;
    @BindView(R.id.txv_phone_code) TextView txvPhoneCode;
    @BindView(R.id.txv_icon_pic) TextView txvIconPic;
    @BindView(R.id.llay_pic_code) LinearLayout llayPicCode;
    @BindView(R.id.txv_title_details)public TextView txvTitleDetails;
    @BindView(R.id.lin_account) LinearLayout linAccount;
    private String account;
    private String picCode;
    /**
     * Seconds left in the countdown; sendCodeSucc writes it on the UI thread and the countdown
     * thread decrements it, which is why it is volatile.
     */
    private volatile int time;
    /**
     * Non-null only while a countdown runs. The countdown thread stops once this no longer refers
     * to its own handler, which happens at zero in TimerHandler or in onDestroy.
     */
    private volatile TimerHandler timerHandler;
    /**
     * submit fills loginName and loginSms (and picCode) and finishPwd reads them, so finishPwd
     * depends on submit having run first.
     */
    private String loginName,loginSms,loginPwd,loginRePwd,sms;
    private ForgetPwdContract.Presenter mPresenter;

    /**
     * Whether each password field shows plain text; the two eye icons flip these.
     */
    private Boolean isChecked = false;
    private Boolean isRePwdChecked = false;



    /**
     * Values of msg.what handled by the handler field below.
     */
    private static final int SUBMIT = 1;
    private static final int LOATIMAGE = 2;
    private static final int FINISH = 3;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_forget;
    }

    @Override
    protected void initView() {

        // Binds the @BindView fields and routes the clicks listed in @OnClick to onViewClicked;
        // every view field stays null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // The presenter receives this activity as its view.
        mPresenter=new ForgetPwdPresenter(this);
        FontUtils.getInstant(this).setFontTypeFace(txvIconAccount);
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_sms);
        FontUtils.getInstant(this).setFontTypeFace(txvIconPic);
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_repwd);
        FontUtils.getInstant(this).setFontTypeFace(txvIconPwd);

        // Loads the first picture code. The random query makes each request URL different, and the
        // bytes are passed to handler as LOATIMAGE so that decoding and setImageBitmap run on the
        // handler's thread.
        MyOkHttp.get().getImageSource(BaseUrl.ImageCodeURL + "?" + Math.random(), new ImageSourceHandler() {
            @Override
            public void success(byte[] imageBytes) {
                Message msg = new Message();
                msg.what = LOATIMAGE;
                msg.obj = imageBytes;
                handler.sendMessage(msg);
            }
        });


        // Places the cursor after any text already in the field.
        edtAccount.setSelection(edtAccount.getText().length());
        // 手机号按 3-4-4 分组插入空格
        edtAccount.addTextChangedListener(new TextWatcher() {
            // beforeTextLength and konggeNumberB record the length and the space count before an
            // edit, and buffer collects the edited text. isChanged marks an edit that needs
            // reformatting, and it also absorbs the re-entry caused by the setText call in
            // afterTextChanged.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
                    ico_clear_account.setVisibility(View.VISIBLE);
                } else {
                    ico_clear_account.setVisibility(View.GONE);
                }
                onTextLength = s.length();
                buffer.append(s.toString());
                // Skips reformatting when the length is unchanged, when the text has three
                // characters or fewer, or when this call is the echo of our own setText (isChanged
                // still true). In the echo case the flag is reset, so the nested afterTextChanged
                // does nothing.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    // This is the cursor position before reformatting; it is shifted below by the
                    // number of spaces added.
                    location = edtAccount.getSelectionEnd();
                    int index = 0;
                    // Removes every space. index advances only when nothing was deleted, so runs
                    // of consecutive spaces are fully removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    // Inserts a space when index reaches 3 and 8 in the growing buffer, which
                    // gives groups of 3, 4 and 4 digits. Example: '138 12345' strips to
                    // '13812345'; a space at 3 gives '138 12345', then a space at 8 gives '138
                    // 1234 5'.
                    while (index < buffer.length()) {
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor right by the number of newly added spaces. In the example
                    // above, the old text '138 1234' had one space and the new text has two, so a
                    // cursor at 9 moves to 10.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into the range 0 to length so that setSelection never gets
                    // an out-of-range index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher while isChanged is still true; onTextChanged
                    // then clears the flag and returns early, so formatting is not repeated.
                    edtAccount.setText(str);
                    Editable etable = edtAccount.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });

        // This watcher and the password and repeat-password watchers below only show their field's
        // clear icon while the field holds text.
        edt_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    ico_clear_sms.setVisibility(View.VISIBLE);
                }else {
                    ico_clear_sms.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    ico_clear_pwd.setVisibility(View.VISIBLE);
                }else {
                    ico_clear_pwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtRePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    ico_clear_repwd.setVisibility(View.VISIBLE);
                }else {
                    ico_clear_repwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initListener() {

    }
    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.btn_next,R.id.ico_show_pwd,R.id.btn_getsms,R.id.txv_left,R.id.ico_clear_account,
            R.id.ico_pic_code,R.id.ico_clear_sms,R.id.txv_phone_code,R.id.ico_clear_pwd,
            R.id.ico_show_repwd,R.id.ico_clear_repwd})
    public void onViewClicked(View view) {
        // Handles every view listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.btn_next:
                // Posts the submission to handler, so submit runs later as a queued main-thread
                // message.
                handler.sendEmptyMessage(SUBMIT);
                break;
            case R.id.ico_show_pwd:
                // Odd-numbered clicks show the password as plain text with the open-eye icon;
                // even-numbered clicks mask it again.
                isChecked = !isChecked;
                if (isChecked) {
                    ico_show_pwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ico_show_pwd.setBackgroundResource(R.mipmap.nopwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_getsms:
                isSmCode = true;
                // Disabled before the request. sendCode() turns it back on when a check fails, and
                // sendCodeFailed when the send fails; otherwise it stays off while the countdown runs.
                btnGetSms.setClickable(false);
                sendCode();
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_clear_account:
                // Clearing the field fires its watcher, which sees length 0 and hides this clear
                // icon again.
                edtAccount.setText("");
                break;
            case R.id.ico_pic_code:
                // Reloads the picture code in the same way as initData, with a fresh random query.
                MyOkHttp.get().getImageSource(BaseUrl.ImageCodeURL + "?" + Math.random(), new ImageSourceHandler() {
                    @Override
                    public void success(byte[] imageBytes) {
                        Message msg = new Message();
                        msg.what = LOATIMAGE;
                        msg.obj = imageBytes;
                        handler.sendMessage(msg);
                    }
                });
                break;
            case R.id.ico_clear_sms:
                edt_sms.setText("");
                break;
            case R.id.txv_phone_code:
                // The toast appears only for a valid number; for an invalid one, sendCode repeats
                // the checks and shows its own error toast.
                if (IsTrue.isMobileNumber(edtAccount.getText().toString().trim().replace(" ",""))) {
                    ToastUtil.show(this,"语音验证码发送中，请注意接听");
                }
                isSmCode = false;
                btnGetSms.setClickable(false);
                sendCode();
                break;
            case R.id.ico_clear_pwd:
                edtPwd.setText("");
                break;
            case R.id.ico_show_repwd:
                isRePwdChecked = !isRePwdChecked;
                if (isRePwdChecked) {
                    ico_show_repwd.setBackgroundResource(R.mipmap.pwd);
                    edtRePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ico_show_repwd.setBackgroundResource(R.mipmap.nopwd);
                    edtRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ico_clear_repwd:
                edtRePwd.setText("");
                break;
        }
    }
    /**
     * Shows the countdown, with msg.what carrying the seconds left. Each message greys out and
     * disables both code buttons. The message with 0 restores the text, colour and clickability
     * and sets timerHandler to null, which ends the countdown thread's loop.
     */
    class TimerHandler extends Handler {
        /**
         * Held weakly so that queued messages do not keep a closed activity reachable; once the
         * activity is collected, messages are ignored.
         */
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                btnGetSms.setText(msg.what + "秒后重新获取");
                btnGetSms.setClickable(false);
                txvPhoneCode.setClickable(false);
                btnGetSms.setTextColor(getResources().getColor(R.color.rry_dimen_color3));
                if(msg.what == 0) {
                    btnGetSms.setText("重新获取");
                    btnGetSms.setClickable(true);
                    txvPhoneCode.setClickable(true);
                    btnGetSms.setTextColor(getResources().getColor(R.color.rry_icon_color1));
                    timerHandler = null;
                }
            }
        }
    }


    /**
     * Validates the phone number and the picture code, then builds the sendVeriCode request. Each
     * failed check shows a toast and makes btnGetSms clickable again, because the click handler
     * disabled it before calling.
     */
    private void sendCode() {

        // Removes the spaces added by the account watcher, so '138 1234 5678' is validated and
        // sent as '13812345678'.
        account = edtAccount.getText().toString().trim().replace(" ","");
        picCode = edtPic.getText().toString().trim();

        if (account.equals("")) {
            ToastUtil.show(this,  R.string.please_phone_num);
            btnGetSms.setClickable(true);
            return;
        }

        if (!IsTrue.isMobileNumber(account)) {
            ToastUtil.show(this, R.string.phone_is_err);
            btnGetSms.setClickable(true);
            return;
        }

        if (picCode.equals("")) {
            ToastUtil.show(this,  R.string.input_pic_code);
            btnGetSms.setClickable(true);
            return;
        }



        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("sendVeriCode");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // isSmCode chooses between the two message type codes.
        if(isSmCode){
            paramBean.setMessageType("A10003");
        }else{
            paramBean.setMessageType("A00001");
        }
        paramBean.setNumberType("1");
        paramBean.setRegNumber(account);
        paramBean.setImageCode(picCode);
        paramBean.setImageCodeLib("1");
        paramBean.setNeedCheck("01");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);
        // Serializes the whole head/body tree to JSON and hands it to the presenter.
        String json = new Gson().toJson(registerSendVeriCodeBean);
        mPresenter.sendVerCode(json);

    }

    /**
     * Requires both password fields to be filled and equal, then builds the findPwd request from
     * them together with loginName, loginSms and picCode, which submit sets just before calling
     * here.
     */
    public void finishPwd() {

        loginPwd = edtPwd.getText().toString().trim();
        loginRePwd = edtRePwd.getText().toString().trim();

        if (loginPwd.equals("")) {
            ToastUtil.show(this, R.string.pwd_not_null);
            return;
        }

        if (loginRePwd.equals("")) {
            ToastUtil.show(this, R.string.renewpwd_not_null);
            return;
        }

        // Compares the values after trim, so leading or trailing spaces do not cause a mismatch.
        if (!loginPwd.equals(loginRePwd)) {
            ToastUtil.show(this,R.string.please_nologin_pwd);
            return;
        }


        ForgetPwdRequestBean forgetPwdRequestBean=new ForgetPwdRequestBean();
        HeadBean headBean = new HeadBean();
        DeviceInfo deviceInfo=GlobalApp.getInstance().getDeviceInfo();
        ForgetPwdRequestBean.BodyBean bodyBean = new ForgetPwdRequestBean.BodyBean();
        ForgetPwdRequestBean.BodyBean.ParamBean
                paramBean = new ForgetPwdRequestBean.BodyBean.ParamBean();

        headBean.setService("dataService");
        headBean.setServiceCode("findPwd");
        paramBean.setImageCodeLib("1");
        paramBean.setImageCode(picCode);
        paramBean.setNumberType("1");
        paramBean.setPwd(loginPwd);
        paramBean.setRePwd(loginRePwd);
        paramBean.setVeriCode(loginSms);
        paramBean.setRegNumber(loginName);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        forgetPwdRequestBean.setHead(headBean);
        forgetPwdRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(forgetPwdRequestBean);
        mPresenter.submit(json);

    }

    /**
     * Makes the SMS button clickable again so the user can retry.
     */
    @Override
    public void sendCodeFailed() {
        btnGetSms.setClickable(true);
    }

    /**
     * Starts or restarts the 60-second countdown. With no countdown running, it creates a
     * TimerHandler and a thread that posts 60, 59 and so on down to 0, one second apart, 61
     * messages in all. If a countdown is already running, only time is reset to 60 and the
     * existing thread carries on from there.
     */
    @Override
    public void sendCodeSucc() {
        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            // The thread keeps its own copy of the handler and exits once timerHandler is replaced
            // or set to null. This stops an old thread from posting after onDestroy or after its
            // countdown has finished.
            final TimerHandler countdownHandler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (time >= 0 && timerHandler == countdownHandler) {
                        Message msg = countdownHandler.obtainMessage(time);
                        countdownHandler.sendMessage(msg);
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
     * Shows the success toast, opens the password login screen and closes this screen.
     */
    @Override
    public void submitSuccess() {

        ToastUtil.show(mContext,"密码重置成功，请重新登录");
        Intent intent=new Intent(this,RryLoginPasswd.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void submitFailed(JSONObject object) {

    }

    /**
     * Created while the activity is being built, so its messages run on that thread. SUBMIT comes
     * from the Next button and LOATIMAGE from the picture-code callbacks.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUBMIT:
                    submit();
                    break;
                case LOATIMAGE:
                    byte[] imageByte = (byte[]) msg.obj;
                    // Decodes the whole byte array as a single encoded image.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    icoPicCode.setImageBitmap(bitmap);
                    break;
                case FINISH:
                    finishPwd();
                    break;
            }

        }
    };

    /**
     * Reads the account (with spaces stripped), the SMS code and the picture code into fields, and
     * stops with a toast at the first empty value. It then calls finishPwd, which reads those same
     * fields.
     */
    private void submit() {

        loginName = edtAccount.getText().toString().trim().replace(" ","");
        loginSms = edt_sms.getText().toString().trim();
        picCode = edtPic.getText().toString().trim();

        if (loginName.equals("")) {
           ToastUtil.show(this, R.string.account_not_null);
            return;
        }

        if (loginSms.equals("")) {
            ToastUtil.show(this, R.string.please_input_sms);
            return;
        }

        if (picCode.equals("")) {
            ToastUtil.show(this,  R.string.input_pic_code);
            return;
        }

        finishPwd();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause together bracket each visit for Umeng analytics.
        MobclickAgent.onPageStart("RryForgetActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryForgetActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued countdown messages and sets timerHandler to null, which also makes the
        // countdown thread leave its loop at its next check.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }

    }

}
