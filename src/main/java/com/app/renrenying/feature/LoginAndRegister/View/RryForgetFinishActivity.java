/*
 * Lets the user enter a new password twice and sends a reset request through ForgetPwdPresenter,
 * using the loginName, loginSms and picCode extras read from the launching Intent in initData.
 * initData also attaches text watchers that show each clear icon only while its field holds text.
 * Taps reach onViewClicked through the view binding, and the finish button posts FINISH to
 * handler, whose handleMessage runs finishPwd to validate the input and serialize the request with
 * Gson. The presenter reports back through the ForgetPwdContract.View callbacks, where
 * submitSuccess sends the user to RryLoginPasswd.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.ForgetPwdRequestBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.ForgetPwdContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.ForgetPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class RryForgetFinishActivity extends BaseActivity implements View.OnClickListener, ForgetPwdContract.View {
    @BindView(R.id.txv_icon_pwd)
    public TextView txvIconPwd;
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.edt_repwd)
    public EditText edtRePwd;
    @BindView(R.id.ico_clear_pwd)
    public ImageView ico_clear_pwd;
    @BindView(R.id.ico_show_pwd)
    public ImageView ico_show_pwd;
    @BindView(R.id.ico_clear_repwd)
    public ImageView ico_clear_repwd;
    @BindView(R.id.ico_show_repwd)
    public ImageView ico_show_repwd;
    @BindView(R.id.txv_icon_repwd)
    public TextView txv_icon_repwd;
    @BindView(R.id.btn_finish)
    public Button btn_finish;
    private String picCode;
    /**
     * loginSms and loginName, like picCode, are copied from the launching Intent; getStringExtra
     * yields null for a missing key, and that value goes into the request unchanged. loginPwd and
     * loginRePwd are re-read from the edit texts on each finishPwd call.
     */
    private String loginPwd, loginRePwd, loginSms, loginName;
    /**
     * Visibility toggles for the two password fields; both start false and flip on each tap of
     * their eye icon.
     */
    private Boolean isChecked = false, isRePwdChecked = false;
    private ForgetPwdContract.Presenter mPresenter;
    private static final int FINISH = 1;
    /**
     * Created on the activity's thread, so a message sent by onViewClicked is handled from that
     * same thread's queue after the click callback returns; only FINISH is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FINISH:
                    finishPwd();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_forgetfinish;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields. initData dereferences several of them, so this binding has
        // to run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent in = getIntent();
        loginName = in.getStringExtra("loginName");
        loginSms = in.getStringExtra("loginSms");
        picCode = in.getStringExtra("picCode");
        // The presenter is given this activity as its ForgetPwdContract.View, the interface whose
        // callbacks are implemented further down.
        mPresenter = new ForgetPwdPresenter(this);
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_repwd);
        FontUtils.getInstant(this).setFontTypeFace(txvIconPwd);
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field through ico_clear_pwd also lands here with length 0, so the
                // clear icon hides itself after use.
                if (s.length() > 0) {
                    ico_clear_pwd.setVisibility(View.VISIBLE);
                } else {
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
                // Same rule for the repeat field: ico_clear_repwd is shown only while edtRePwd
                // holds text.
                if (s.length() > 0) {
                    ico_clear_repwd.setVisibility(View.VISIBLE);
                } else {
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

    @OnClick({ R.id.ico_show_pwd, R.id.txv_left, R.id.ico_clear_pwd, R.id.ico_show_repwd, R.id.ico_clear_repwd, R.id.btn_finish })
    public void onViewClicked(View view) {
        // One handler serves all six bound views, which it tells apart by id; an id not in the
        // switch is ignored.
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_clear_pwd:
                edtPwd.setText("");
                break;

            case R.id.ico_show_pwd:
                // The first tap turns isChecked true, which shows the text through
                // HideReturnsTransformationMethod with the pwd icon; the next tap masks it again
                // through PasswordTransformationMethod with the nopwd icon.
                isChecked = !isChecked;
                if (isChecked) {
                    ico_show_pwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ico_show_pwd.setBackgroundResource(R.mipmap.nopwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.ico_clear_repwd:
                edtRePwd.setText("");
                break;
            case R.id.ico_show_repwd:
                isRePwdChecked = !isRePwdChecked;
                if (isRePwdChecked) {
                    ico_show_repwd.setBackgroundResource(R.mipmap.pwd);
                    edtRePwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ico_show_repwd.setBackgroundResource(R.mipmap.nopwd);
                    edtRePwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.btn_finish:
                // Finishing is queued rather than called directly, so handler runs finishPwd once
                // this click callback has returned.
                handler.sendEmptyMessage(FINISH);
                break;

            default:
                break;
        }
    }

    /**
     * 提交验证数据
     */
    public void finishPwd() {
        // Both values are trimmed before every check, so surrounding spaces are neither rejected
        // nor sent: "abc " and "abc" pass as a match, and "abc" is what gets submitted.
        loginPwd = edtPwd.getText().toString().trim();
        loginRePwd = edtRePwd.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty password, then empty
        // repeat, then mismatch. An entry of only spaces trims to empty and fails the first or the
        // second check.
        if (loginPwd.equals("")) {
            ToastUtil.show(this, R.string.pwd_not_null);
        } else if (loginRePwd.equals("")) {
            ToastUtil.show(this, R.string.renewpwd_not_null);
        } else if (!loginPwd.equals(loginRePwd)) {
            ToastUtil.show(this, R.string.please_nologin_pwd);
        } else {
            // Builds the nested request. The head names the service and service code. The body
            // carries the device info from GlobalApp plus a param holding the picture code, fixed
            // library and number type values, both passwords, the SMS code and the account.
            ForgetPwdRequestBean forgetPwdRequestBean = new ForgetPwdRequestBean();
            HeadBean headBean = new HeadBean();
            DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
            ForgetPwdRequestBean.BodyBean bodyBean = new ForgetPwdRequestBean.BodyBean();
            ForgetPwdRequestBean.BodyBean.ParamBean paramBean = new ForgetPwdRequestBean.BodyBean.ParamBean();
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
            // Gson turns the whole bean tree into one JSON string, which is the only thing handed
            // to the presenter.
            String json = new Gson().toJson(forgetPwdRequestBean);
            mPresenter.submit(json);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void submitSuccess() {
        // On success the user is told to log in again, RryLoginPasswd is started, and finish
        // closes this screen so Back does not return to it.
        ToastUtil.show(mContext, "密码重置成功，请重新登录");
        Intent intent = new Intent(this, RryLoginPasswd.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitFailed(JSONObject jsonBean) {

    }

    @Override
    public void sendCodeFailed() {

    }

    @Override
    public void sendCodeSucc() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("RryForgetFinishActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd("RryForgetFinishActivity");
        MobclickAgent.onPause(this);
    }
}
