/*
 * Lets a logged-in user reset their trade password. It asks the server for an SMS or voice
 * verification code, counts down before another code may be requested, then submits the code (plus
 * an ID number for member type "2"). On success it opens RryRestDealNewPwdActivity. Each request
 * is built as head/body/param beans, turned into JSON with Gson and passed to
 * ModifyTradPwdPresenter, which answers through the ModifyTradPwdContract.View methods. A
 * background thread posts each remaining second to TimerHandler; the two share the volatile time
 * and timerHandler fields, and clearing timerHandler stops the thread.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.app.renrenying.feature.Personal.Bean.RestDealPawRequestBean;
import com.app.renrenying.feature.Personal.Contract.ModifyTradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.ModifyTradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class RryCodeRestDealActivity extends BaseActivity implements ModifyTradPwdContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.title_left)
    LinearLayout titleLeft;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.edt_pic)
    EditText edtPic;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.edt_personId)
    EditText edtPersonId;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_card_num)
    LinearLayout llCardNum;

    /**
     * Written on the calling thread of sendCodeSucc and decremented by the countdown thread, hence
     * volatile; it runs from 60 down to -1, where the thread's loop exits.
     */
    private volatile int time;//倒计时时间
    /**
     * Non-null while a countdown runs; the worker thread loops only while this still refers to the
     * handler it started with, so setting it to null (at zero or in onDestroy) ends that thread.
     */
    private volatile TimerHandler timerHandler;
    private ModifyTradPwdPresenter mPresenter;

    private String phone;

    /**
     * Picks the channel for sendCode: true when the send-code button was tapped, false when the
     * voice button was.
     */
    private boolean isSmCode=true;
    private String MSCode = "";//短信验证码
    /**
     * Assigned only in setTradPwd for member type "2", so for other members it stays null and is
     * forwarded as a null IdentityNo extra.
     */
    private String personIdCard;//身份证

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_code_rest_deal;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("重置交易密码");
        // Member type "1" never needs the ID-card row; any other value leaves it visible, though
        // only "2" is checked on submit.
        if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            llCardNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mPresenter = new ModifyTradPwdPresenter(this);
        phone = GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
        // Masks the middle digits, keeping characters 0-2 and 7-10, so 13812345678 becomes
        // 138****5678; a phone shorter than 11 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        tvUserPhone.setText("验证码发送到" + phoneNum);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Builds the send-code request: the head names the service and carries pid and sid from
     * GlobalApp, the param carries the login phone and a message type chosen by isSmCode, and the
     * body adds device info. The outcome arrives later in sendCodeSucc or sendCodeFailed.
     */
    private void sendCode() {
        SendVeriCodeBean registerSendVeriCodeBean = new SendVeriCodeBean();
        //head
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("sendVeriCodeNoPic");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        //param
        if (isSmCode){
            paramBean.setMessageType("A10002");
        }else {
            paramBean.setMessageType("A00001");
        }

        paramBean.setNumberType("1");
        paramBean.setRegNumber(GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        paramBean.setImageCodeLib("1");
        paramBean.setNeedCheck("01");
        //body
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        registerSendVeriCodeBean.setHead(headBean);
        registerSendVeriCodeBean.setBody(bodyBean);

        String json = new Gson().toJson(registerSendVeriCodeBean);

        mPresenter.sendVerCode(json);
    }

    /**
     * 重置交易密码
     */
    private void setTradPwd() {
        // Kept in the field so setTradPwdSucc can forward the same code to the next screen.
        MSCode = edtPic.getText().toString().trim();
        if ("".equals(MSCode)) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            // Only member type "2" must give an ID number; each failed check shows a toast and
            // returns before any request is built.
            if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {

                // Spaces are stripped so a number typed in groups still passes IsTrue.isIDCard.
                personIdCard = edtPersonId.getText().toString().trim().replace(" ", "");
                if ("".equals(personIdCard)) {
                    ToastUtil.show(this, "请输入身份证号");
                    return;
                }
                boolean isCard = IsTrue.isIDCard(personIdCard);
                if (!isCard) {
                    ToastUtil.show(this, "请输入正确的身份证号");
                    return;
                }
            }
            RestDealPawRequestBean restDealPawRequestBean = new RestDealPawRequestBean();
            //head
            HeadBean headBean = new HeadBean();
            RestDealPawRequestBean.BodyBean bodyBean = new RestDealPawRequestBean.BodyBean();
            RestDealPawRequestBean.BodyBean.ParamBean paramBean = new RestDealPawRequestBean.BodyBean.ParamBean();
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            headBean.setPid(GlobalApp.getInstance().getPid());
            headBean.setSid(GlobalApp.getInstance().getSid());
            headBean.setServiceCode("modifyUserTradePwdNoPic");
            headBean.setService("dataService");
            //params

            paramBean.setImageCodeLib("1");
            paramBean.setLoginId(GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
            // Same member-type test as above, so identityNo is sent only after it passed
            // validation.
            if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
                paramBean.setIdentityNo(personIdCard);
            }

            paramBean.setVeriCode(MSCode);
            //body
            bodyBean.setDeviceInfo(deviceInfo);
            bodyBean.setParam(paramBean);
            restDealPawRequestBean.setHead(headBean);
            restDealPawRequestBean.setBody(bodyBean);
            String json = new Gson().toJson(restDealPawRequestBean);

            mPresenter.setTradPwd(json);
        }
    }


    /**
     * One handler serves all six clickable views; the ico_show_pwd_confrim and tv_forget_login
     * cases do nothing.
     */
    @OnClick({R.id.txv_left, R.id.ico_show_pwd_confrim, R.id.tv_send_code, R.id.tv_forget_login, R.id.tv_voice, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_show_pwd_confrim:
                break;
            case R.id.tv_send_code:
                //重发获取短信验证码
                isSmCode = true;
                // Both send buttons stay disabled until the countdown reaches 0 in TimerHandler, or the
                // send fails.
                tvSendCode.setClickable(false);//按钮置为不可点击状态
                tvVoice.setClickable(false);
                sendCode();
                break;
            case R.id.tv_forget_login:
                break;
            case R.id.tv_voice:
                //获取语音验证码
                ToastUtil.show(this,"语音验证码发送中，请注意接听");
                // Same flow as the SMS button except isSmCode is false, so sendCode asks for a
                // voice code; the toast appears before the request is sent.
                isSmCode=false;
                tvSendCode.setClickable(false);//按钮置为不可点击状态
                tvVoice.setClickable(false);
                sendCode();
                break;
            case R.id.btn_next:
                //下一步
                setTradPwd();
                break;
        }
    }

    /**
     * Forwards the code and ID number with type "2" to the new-password screen; this activity is
     * not finished, so Back returns here.
     */
    @Override
    public void setTradPwdSucc() {
        //成功跳转新密码

        Intent intent = new Intent(this, RryRestDealNewPwdActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("mscode", MSCode);
        intent.putExtra("IdentityNo", personIdCard);
        startActivity(intent);

    }

    /**
     * Re-enables both send buttons that onViewClicked locked, so the user can retry without
     * waiting for a countdown.
     */
    @Override
    public void sendCodeFailed() {
        tvSendCode.setClickable(true);
        tvVoice.setClickable(true);
    }

    /**
     * Starts or restarts the 60-second countdown. If a countdown is already running, only time is
     * reset to 60 and the existing thread keeps counting from there. Otherwise a new TimerHandler
     * is made; its no-argument Handler constructor binds it to the looper of the thread calling
     * this method. The new thread posts time and decrements it once a second, sending 60, 59, ...,
     * 0 (61 messages), after which time is -1 and the loop ends. A thread still sleeping from an
     * earlier run exits at its next check, because timerHandler no longer matches its handler.
     */
    @Override
    public void sendCodeSucc() {

        time = 60;
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
            final TimerHandler handler = timerHandler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (time >= 0 && timerHandler == handler) {
                        // obtainMessage(time) puts the seconds left into msg.what, which
                        // handleMessage displays.
                        Message msg = handler.obtainMessage(time);
                        handler.sendMessage(msg);
                        time--;
                        try {
                            // The sleep sets the one-second tick; an interrupt is only printed, so
                            // that tick simply comes early.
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

    }

    /**
     * Inner class, so it reaches the activity's views directly; the weak reference serves only as
     * a check that the activity is still reachable before the views are touched.
     */
    class TimerHandler extends Handler {

        /**
         * 对当前Activity的弱引用
         */
        WeakReference<Activity> mActivityReference;

        TimerHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {

                // Every tick rewrites the text, locks both buttons and restyles the send button,
                // so ticks arriving after a new send keep the buttons locked.
                tvSendCode.setText(msg.what + "秒后重新获取");

                tvSendCode.setClickable(false);//按钮置为不可点击状态
                tvVoice.setClickable(false);
                tvSendCode.setTextColor(getResources().getColor(R.color.rry_dimen_color1));
                tvSendCode.setBackgroundResource(R.drawable.rry_regist_smscorner);
                tvSendCode.setTextSize(11);
                // At zero both buttons are unlocked and timerHandler is cleared, which lets the
                // next sendCodeSucc start a fresh thread.
                if (msg.what == 0) {
                    tvSendCode.setText("重新获取");
                    tvSendCode.setClickable(true);//按钮置为可点击状态
                    tvVoice.setClickable(true);
                    tvSendCode.setTextColor(getResources().getColor(R.color.rry_icon_color1));
                    timerHandler = null;
                }
            }
        }
    }

    /**
     * Dropping queued ticks stops updates to destroyed views, and clearing timerHandler makes the
     * worker's identity check fail, ending the thread within about a second.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * Page start here and page end in onPause must stay paired for MobclickAgent's page and
     * session timing.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryCodeRestDealActivity");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryCodeRestDealActivity");
        MobclickAgent.onPause(this);
    }

}
