/*
 * Screen for changing the login password, with three fields for the old password, the new one and
 * its confirmation, each with an eye icon that switches it between masked and plain text. Every
 * edit queues checkData, which reads the three trimmed fields and sends the handler a what=2
 * message that enables the submit button only when none is empty. Submit runs setTradPwd's
 * stricter checks, builds a head/body request, serialises it with Gson and passes it to
 * TradPwdPresenter. On success, setTradPwdSucc calls clearAccount and killAllActivity and then
 * opens RryHomeActivity in LOGIN_OUT mode. Only initData assigns mPresenter, and setTradPwd relies
 * on it.
 */
package com.app.renrenying.feature.Personal.View;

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
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.Personal.Bean.TradPwdBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * Action: 修改登录密码界面
 */

public class RryModifyLoginPwdActivity extends BaseActivity implements TradPwdContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.txv_right)
    ImageView txvRight;
    @BindView(R.id.txv_cancel)
    TextView txvCancel;
    @BindView(R.id.title_left)
    LinearLayout titleLeft;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;
    @BindView(R.id.confirm_deal_pwd)
    EditText confirmDealPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_loginpwd)
    EditText edt_loginpwd;
    @BindView(R.id.ico_show_loginpwd)
    ImageView ico_show_loginpwd;
    /**
     * Visibility state for the eye icons, false meaning masked; isFirstChecked drives the
     * confirmation field, isSecondChecked the new-password field and isThirdChecked the
     * old-password field.
     */
    private boolean isFirstChecked = false;
    private boolean isSecondChecked = false;
    private boolean isThirdChecked = false;
    private TradPwdPresenter mPresenter;
    /**
     * Shared by checkData and setTradPwd; both overwrite them from the fields, and setTradPwd
     * re-reads each one before using it.
     */
    private String pwdConfirm = "";
    private String pwd;
    private String loginpwd;

    // 根据输入是否完整切换提交按钮的样式和可点击状态
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 2 is handled. An arg1 of 0 greys out the submit button and makes it
            // unclickable; any other value restores it. The handler runs on the thread that
            // created it, so the checks in checkData reach the button only through this
            // message.
            switch (msg.what) {
                case 2:
                    int flag = msg.arg1;
                    if (flag == 0) {
                        btnSubmit.setBackgroundResource(R.mipmap.rry_btn_2);
                        btnSubmit.setClickable(false);
                    } else {
                        btnSubmit.setBackgroundResource(R.mipmap.rry_btn_1);
                        btnSubmit.setClickable(true);
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_modifyloginpwd;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the EditText fields stay null until ButterKnife fills
        // them and the listeners below would fail.
        ButterKnife.bind(this);
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke in any of the three fields posts checkData to the main thread,
                // so the checks run one at a time in the order they were posted.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkData();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same watcher on the old-password field, so clearing it also greys out submit.
        edt_loginpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkData();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same watcher on the confirmation field.
        confirmDealPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkData();
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics library
        // can pair the start and end of the visit.
        MobclickAgent.onPageStart("RryModifyLoginPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryModifyLoginPwdActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData() {
        mPresenter = new TradPwdPresenter(this);
        txvTitleDetails.setText("重置登录密码");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Each eye icon flips its own flag and swaps both its icon and its field's transformation
     * method; for example, a first tap on ico_show_pwd_confrim sets isFirstChecked to true, shows
     * the pwd icon and plain text, and a second tap restores the nopwd icon and masking.
     */
    @OnClick({R.id.ico_show_pwd_confrim, R.id.btn_submit, R.id.ico_show_pwd, R.id.txv_left, R.id.ico_show_loginpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ico_show_pwd_confrim:
                isFirstChecked = !isFirstChecked;
                if (isFirstChecked) {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.pwd);
                    confirmDealPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.nopwd);
                    confirmDealPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_submit:
                // The button is unclickable while any field is empty, but setTradPwd repeats those
                // checks itself.
                setTradPwd();

                break;
            case R.id.ico_show_pwd:
                isSecondChecked = !isSecondChecked;
                if (isSecondChecked) {
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_show_loginpwd:
                isThirdChecked = !isThirdChecked;
                if (isThirdChecked) {
                    ico_show_loginpwd.setBackgroundResource(R.mipmap.pwd);
                    edt_loginpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ico_show_loginpwd.setBackgroundResource(R.mipmap.nopwd);
                    edt_loginpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Runs its checks in a fixed order, and the first failure shows a toast and returns without
     * sending anything. Values are trimmed, so "  abc123 " is sent as "abc123".
     */
    private void setTradPwd() {


        loginpwd = edt_loginpwd.getText().toString().trim();

        if ("".equals(loginpwd)) {
            ToastUtil.show(this, "原密码不能为空");
            return;
        }

        pwd = edtPwd.getText().toString().trim();

        if ("".equals(pwd)) {
            ToastUtil.show(this, "新密码不能为空");
            return;
        }

        pwdConfirm = confirmDealPwd.getText().toString().trim();

        if ("".equals(pwdConfirm)) {
            ToastUtil.show(this, "确认密码不能为空");
            return;
        }
        // Only the trimmed new password is length-checked, and both bounds are allowed: 6 or 20
        // characters pass, 5 or 21 fail. The confirmation's length is enforced indirectly by the
        // equality check below.
        if (pwd.length() > 20 || pwd.length() < 6) {
            //密码长度问题处理
            ToastUtil.show(this, "请输入6-20位密码");
            return;
        }
        // This runs before the match check, so a confirmation equal to the old password gives this
        // toast even when the new password differs from the confirmation.
        if (pwdConfirm.equals(loginpwd)) {
            ToastUtil.show(this, "新密码不能与旧密码一样");
            return;
        }


        if (!pwd.equals(pwdConfirm)) {
            ToastUtil.show(this, "两次密码不一样");
            return;
        }

        // The head carries the session pid and sid plus the service name and code. The body
        // carries the device info and a param holding the old password, both copies of the new
        // one, and the logged-in user's phone as the registration number.
        TradPwdBean tradPwdBean = new TradPwdBean();
        HeadBean headBean = new HeadBean();
        TradPwdBean.BodyBean bodyBean = new TradPwdBean.BodyBean();
        TradPwdBean.BodyBean.ParamBean paramBean = new TradPwdBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setService("dataService");
        headBean.setServiceCode("modifyUserInfo");

        paramBean.setOldPwd(loginpwd);
        paramBean.setNewPwd2(pwdConfirm);
        paramBean.setNewPwd(pwd);
        paramBean.setRegNumber(GlobalApp.getInstance().getLoginUserInfoBean().getPhone());


        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        tradPwdBean.setBody(bodyBean);
        tradPwdBean.setHead(headBean);

        // The request leaves as one JSON string; a successful reply comes back through
        // setTradPwdSucc.
        String json = new Gson().toJson(tradPwdBean);
        mPresenter.setTradPwd(json);


    }

    /**
     * Reads the old, new and confirmation fields in that order and reports arg1 0 at the first
     * empty one, for example old "a" and new "" stops before reading the confirmation. It reports
     * 1 only when all three are non-empty. Length and matching are left to setTradPwd.
     */
    private void checkData() {

        loginpwd = edt_loginpwd.getText().toString().trim();

        if ("".equals(loginpwd)) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = 0;
            handler.sendMessage(msg);
            return;
        }

        pwd = edtPwd.getText().toString().trim();

        if ("".equals(pwd)) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = 0;
            handler.sendMessage(msg);
            return;
        }

        pwdConfirm = confirmDealPwd.getText().toString().trim();

        if ("".equals(pwdConfirm)) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = 0;
            handler.sendMessage(msg);
            return;
        }

        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }


    /**
     * Required by TradPwdContract.View; it does nothing on this screen.
     */
    @Override
    public void sendCodeSucc() {

    }


    /**
     * Shows the toast, then calls clearAccount and killAllActivity before starting RryHomeActivity
     * and finishing this screen.
     */
    @Override
    public void setTradPwdSucc() {

        ToastUtil.show(this, "登录密码修改成功，请重新登录");
        clearAccount();
        GlobalApp.getInstance().killAllActivity();
        Intent intent = new Intent();
        intent.setClass(mContext, RryHomeActivity.class);
        // The "type" extra carries RryHomeActivity.LOGIN_OUT to the home screen.
        intent.putExtra("type", RryHomeActivity.LOGIN_OUT);
        startActivity(intent);


        finish();


    }

}
