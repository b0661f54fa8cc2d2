/*
 * Drives a password login screen. ButterKnife binds the views, initData installs focus listeners
 * and a watcher that regroups the phone field as 3-4-4, and onViewClicked routes each click. The
 * login button checks the phone and password with spaces stripped, wraps them with device info in
 * a LoginBean, turns it into JSON with Gson and hands it to the LoginPresenter made in initData.
 * When loginSuccess is called back, a second request carrying the global pid and sid fetches the
 * user profile, stores its first record in GlobalApp, then calls getUserAccountStatus. The back
 * key opens the home screen instead of just closing this one.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginUserInfoBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.LoginContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.LoginPresenter;
import com.app.renrenying.feature.Personal.View.New.RryForgetPwdActivity;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class RryLoginPasswd extends BaseActivity implements View.OnClickListener, LoginContract.View{
    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.edt_phone)
    public EditText edt_phone;
    @BindView(R.id.edt_passwd)
    public EditText edt_passwd;
    @BindView(R.id.iv_phone)
    public ImageView iv_phone;
    @BindView(R.id.iv_passwd)
    public ImageView iv_passwd;

    @BindView(R.id.iv_clear_phone)
    public ImageView iv_clear_phone;
    @BindView(R.id.ico_show_pwd)
    public ImageView ico_show_pwd;

    @BindView(R.id.btn_back)
    public Button btn_back;

    /**
     * True while the password shows as plain text; starts false to match the masked field, and
     * each tap on the eye icon flips it.
     */
    private Boolean isChecked = false;

    /**
     * Assigned in initData; login relies on it being set there.
     */
    private LoginContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.rry_login_passwd;
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is used, since they stay null until bound.
        ButterKnife.bind(this);

        //设置字体的大小
        SpannableString ss = new SpannableString("手机号码");
        //设置字体大小 true表示单位是sp
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        // Spanning 0 to length covers the whole hint, so it renders at 15sp.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将字体大小的样式设置到hint里
        SpannedString ss1 = new SpannedString(ss);
        edt_phone.setHint(ss1);
    }

    @Override
    protected void initData() {
        // The presenter is given this view so it can report loginSuccess or loginFailed back.
        mPresenter = new LoginPresenter(this);

        // Puts the cursor after any text already in the field.
        edt_phone.setSelection(edt_phone.getText().length());

        edt_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Focus turns the underline view blue; losing focus restores the neutral line
                    // colour.
                    iv_phone.setBackgroundResource(R.color.rry_blue_line);
                }else {
                    iv_phone.setBackgroundResource(R.color.rry_line_color);
                }
            }
        });

        // 按 3-4-4 格式在手机号中插入空格
        edt_phone.addTextChangedListener(new TextWatcher() {

            int beforeTextLength = 0;
            int onTextLength = 0;
            // Raised in onTextChanged when a reformat is due and cleared once afterTextChanged has
            // rewritten the text.
            boolean isChanged = false;

            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Spaces present before the edit, later compared with the spaces inserted to shift the
            // cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length and space count, and empties the buffer so it holds only
                // the new text after onTextChanged.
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
                if (s.length()>0){
                    iv_clear_phone.setVisibility(View.VISIBLE);
                }else {
                    iv_clear_phone.setVisibility(View.GONE);
                }
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformats only when the length changed and exceeds three; the isChanged == false
                // test makes the nested pass triggered by setText below reset the flag instead of
                // formatting again. E.g. typing the fourth digit of 1381 gives length 4 against 3,
                // so formatting runs.
                if (onTextLength != beforeTextLength && onTextLength > 3 && isChanged == false) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {

                    // Cursor position is taken before the text is replaced.
                    location = edt_phone.getSelectionEnd();
                    int index = 0;
                    // Removes every space; index advances only when nothing was deleted, so runs
                    // of spaces are all removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserting at 3 then 8 gives 3-4-4 groups: 13812345678 becomes 138 1234
                        // 5678, and the index++ after each insert steps past the new space.
                        if (index == 3||index == 8 ) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // When spaces were added the cursor shifts right by the difference; e.g.
                    // typing the fourth digit with cursor 4 and no prior spaces gives location 5
                    // in "138 1".
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into the new text so setSelection stays in range.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher; the isChanged check above keeps that pass
                    // from reformatting.
                    edt_phone.setText(str);
                    Editable etable = edt_phone.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });

        // Same cursor and focus underline handling as the phone field.
        edt_passwd.setSelection(edt_passwd.getText().length());

        edt_passwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    iv_passwd.setBackgroundResource(R.color.rry_blue_line);
                }else {
                    iv_passwd.setBackgroundResource(R.color.rry_line_color);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * ButterKnife routes these ids here; any other id falls through the switch with no action.
     */
    @OnClick({R.id.iv_clear_phone,R.id.ico_show_pwd, R.id.btn_next, R.id.txv_regist, R.id.txv_forgetpwd, R.id.txv_smslogin,R.id.btn_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_next:
                login();
                break;
            case R.id.iv_clear_phone:
                // Clearing also fires the watcher, which hides the clear icon because the length
                // drops to 0.
                edt_phone.setText("");
                break;

            case R.id.ico_show_pwd:
                // Checked shows plain text via HideReturnsTransformationMethod, unchecked masks it
                // again, and the eye icon follows the same state.
                isChecked = !isChecked;
                if (isChecked){
                    ico_show_pwd.setBackgroundResource(R.mipmap.small_eyes_open);
                    edt_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    ico_show_pwd.setBackgroundResource(R.mipmap.small_eyes_close);
                    edt_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.txv_regist:
                intent = new Intent(this, RryRegistPhone.class);
                startActivity(intent);
                break;

            //登陆页面切换登陆方式
            case R.id.txv_smslogin:
                intent = new Intent(this, RryLoginSms.class);
                startActivity(intent);
                break;

            //忘记密码
            case R.id.txv_forgetpwd:
                intent = new Intent(this, RryForgetPwdActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause under the same name, so both names
        // must stay equal.
        MobclickAgent.onPageStart("RryLoginPasswd");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryLoginPasswd");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home activity with the home fragment type and finishes this screen;
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(this,RryHomeActivity.class);
            intent.putExtra("type",RryHomeActivity.HOME_FRA_TYPE);
            startActivity(intent);
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 登陆
     */
    private void login() {
        // Removes the spaces the watcher inserted so the phone goes out as digits only; the
        // password also loses every space.
        String phone = edt_phone.getText().toString().trim().replace(" ","");
        String passwd = edt_passwd.getText().toString().trim().replace(" ","");
        if (phone.equals("")) {
            ToastUtil.show(this, "请输入正确手机号码");
            return;
        } else if (passwd.equals("")) {
            ToastUtil.show(this, "请输入登录密码(6-20位数字、字母组合)");
            return;
        }  else if (passwd.length()<6 || passwd.length()>20){
            ToastUtil.show(this, "请输入登录密码(6-20位数字、字母组合)");
            return;
        }
        // Builds a head with service name and code, and a body with device info plus loginId and
        // pwd; Gson then serialises the nested beans.
        HeadBean headBean = new HeadBean();
        LoginBean loginBean = new LoginBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("loginAccountNoPic");
        headBean.setService("dataService");
        loginBean.setHead(headBean);
        LoginBean.BodyBean.ParamBean paramBean = new LoginBean.BodyBean.ParamBean();
        LoginBean.BodyBean bodyBean = new LoginBean.BodyBean();
        loginBean.setHead(headBean);
        paramBean.setLoginId(phone);
        paramBean.setPwd(passwd);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        loginBean.setBody(bodyBean);

        String json = new Gson().toJson(loginBean);
        // The outcome arrives through the LoginContract.View callbacks below.
        mPresenter.login(json);
    }

    @Override
    public void sendCodeFailed() {

    }

    @Override
    public void sendCodeSucc(String isUserExit) {

    }

    @Override
    public void loginSuccess() {
        // A successful login is followed by the profile fetch.
        getPopUpLoginUserInfo();
    }

    @Override
    public void loginFailed(JSONObject jsonObject) {

    }

    @Override
    public void codeVerificationSucc() {

    }
    /**
     * 获取当前用户信息
     */
    private void getPopUpLoginUserInfo() {
        //带上pid和sid
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataService");
        headBean.setServiceCode("popUpLoginUserInfo");
        // pid and sid are read from GlobalApp at call time and sent in the head.
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        // Posts to the data server, and the handler parses the reply as LoginUserInfoBean.
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, json, new MyResponseHandler<LoginUserInfoBean>() {
            @Override
            public void onSuccess(int statusCode, LoginUserInfoBean response) {
                // Only a matching head code stores the first data entry and moves on to the
                // account status check; any other code, like a transport failure, shows the same
                // toast.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setLoginUserInfoBean(response.getBody().getData().get(0));
                    getUserAccountStatus();
                } else {
                    ToastUtil.show(RryLoginPasswd.this, "获取用户信息失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtil.show(RryLoginPasswd.this, "获取用户信息失败");
            }

        });


    }
}
