/*
 * Collects a new login password twice, validates it, and submits a password change through
 * TradPwdPresenter, then returns the user to the login screen on success. Intent extras set by the
 * caller choose the mode. Type "1" (from RryPastPwdActivity) sends the old password and the
 * signed-in user's phone; any other type sends the "phone" extra instead. initData must run before
 * a submit, because setTradPwd reads the extras it stores and uses the presenter it creates. The
 * success callback calls clearAccount and killAllActivity and then opens RryLoginPasswd.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.content.Intent;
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
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.Bean.TradPwdBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class RryResetLoginPwdActivity
        extends BaseActivity implements TradPwdContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.confirm_deal_pwd)
    EditText confirmDealPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    private boolean isFirstChecked = false;
    /**
     * isSecondChecked tracks the new-password field and isThirdChecked the confirm field; true
     * means that field is shown as plain text.
     */
    private boolean isSecondChecked = false;
    private boolean isThirdChecked = false;
    private TradPwdPresenter mPresenter;
    private String newPwd;
    private String pwdConfirm = "";
    /**
     * Comes from the "pastWord" extra and is null when the caller passed none.
     */
    private String oldPwd;

    private String MsCode;

    /**
     * Comes from the "phone" extra and is used as both phone number and login id when type is not
     * "1".
     */
    private String phone;

    /**
     * Mode flag from the "type" extra; only the exact string "1" selects the old-password path.
     */
    private String type;

    @Override
    protected int initLayout(){
        return R.layout.activity_rry_reset_login_pwd;
    }

    @Override
    protected void initView(){
        ButterKnife.bind(this);
        txvTitleDetails.setText("重置登录密码");
    }

    @Override
    protected void initData(){
        // Each extra that is missing stays null. The later checks are written as
        // "literal".equals(value), so a null value does not throw.
        oldPwd = getIntent().getStringExtra("pastWord");
        MsCode = getIntent().getStringExtra("mscode");
        type = getIntent().getStringExtra("type");

        mPresenter = new TradPwdPresenter(this);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initListener(){

    }

    private void setTradPwd(){
        // Only an empty string stops here. A null oldPwd passes this check and is then left out of
        // the request, because only type "1" sets it.
        if ("".equals(oldPwd)){
            ToastUtil.show(this, "原密码不能为空");
            return;
        }
        newPwd = edtPwd.getText().toString().trim();
        if ("".equals(newPwd)){
            ToastUtil.show(this, "新密码不能为空");
            return;
        }
        pwdConfirm = confirmDealPwd.getText().toString().trim();
        if ("".equals(pwdConfirm)){
            ToastUtil.show(this, "确认密码不能为空");
            return;
        }

        // The bound applies to the trimmed new password and allows 6 to 20 characters inclusive.
        // For example "abc12" (5) is rejected and "abc123" (6) passes.
        if (newPwd.length() > 20 || newPwd.length() < 6){
            ToastUtil.show(this, "请输入6-20位密码");
        }else {
            // The request is sent only when newPwd equals pwdConfirm. So for any request that is
            // sent, comparing pwdConfirm with oldPwd here gives the same result as comparing
            // newPwd.
            if (pwdConfirm.equals(oldPwd)){
                ToastUtil.show(this, "新密码不能与旧密码一样");
            }else if (! newPwd.equals(pwdConfirm)){
                ToastUtil.show(this, "两次密码不一样");
            }else {
                TradPwdBean bean = new TradPwdBean();
                HeadBean headBean = new HeadBean();
                TradPwdBean.BodyBean body = new TradPwdBean.BodyBean();
                TradPwdBean.BodyBean.ParamBean param = new TradPwdBean.BodyBean.ParamBean();

                DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
                headBean.setPid(GlobalApp.getInstance().getPid());
                headBean.setSid(GlobalApp.getInstance().getSid());
                headBean.setService("dataService");


                // The service code depends on the session. A non-null, non-empty pid selects
                // "modifyUserInfo"; otherwise "modifyUserLoginPwd" is used, so a pid of "" gives
                // "modifyUserLoginPwd".
                if (GlobalApp.getInstance().getPid() != null && ! "".equals(GlobalApp.getInstance().getPid())){
                    headBean.setServiceCode("modifyUserInfo");
                }else {
                    headBean.setServiceCode("modifyUserLoginPwd");
                }
                // Type "1" includes the old password and takes both ids from the signed-in user.
                // Any other value, null included, uses the phone extra and sends no old password.
                if ("1".equals(type)){
                    param.setOldPwd(oldPwd);
                    param.setPhoneNo(GlobalApp.getInstance()
                            .getLoginUserInfoBean().getPhone());
                    param.setLoginId(GlobalApp.getInstance()
                            .getLoginUserInfoBean().getPhone());
                }else {
                    param.setPhoneNo(phone);
                    param.setLoginId(phone);
                }

                // Both new entries are sent, and at this point they are equal.
                param.setNewPwd2(pwdConfirm);
                param.setNewPwd(newPwd);
                body.setDeviceInfo(deviceInfo);
                body.setParam(param);

                bean.setBody(body);
                bean.setHead(headBean);
                String json = new Gson().toJson(bean);
                mPresenter.setTradPwd(json);
            }
        }

    }

    @Override
    public void sendCodeSucc(){

    }

    @Override
    public void setTradPwdSucc(){
        // Order matters here: the toast shows first, then clearAccount and killAllActivity run,
        // then the login screen starts and this activity finishes.
        ToastUtil.show(this, "登录密码修改成功，请重新登录");
        clearAccount();
        GlobalApp.getInstance().killAllActivity();
        Intent intent = new Intent();
        intent.setClass(mContext, RryLoginPasswd.class);
        startActivity(intent);
        finish();
    }

    @OnClick({ R.id.txv_left, R.id.btn_submit, R.id.ico_show_pwd, R.id.ico_show_pwd_confrim })
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.txv_left:
                finish();
                break;
            case R.id.btn_submit: //提交
                setTradPwd();
                break;
            case R.id.ico_show_pwd:
                // The ico_show_pwd eye toggles only edtPwd; the confirm field has its own toggle
                // below.
                isSecondChecked = ! isSecondChecked;
                if(isSecondChecked){
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //密码可见
                }else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    //密码不可见
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ico_show_pwd_confrim:
                // Same toggle as above, applied to the confirmation field with its own flag and
                // icon.
                isThirdChecked = ! isThirdChecked;
                if(isThirdChecked){
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.pwd);
                    confirmDealPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //密码可见
                }else {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.nopwd);
                    //密码不可见
                    confirmDealPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Umeng page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryResetLoginPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("RryResetLoginPwdActivity"); 
        MobclickAgent.onPause(this);
    }
}
