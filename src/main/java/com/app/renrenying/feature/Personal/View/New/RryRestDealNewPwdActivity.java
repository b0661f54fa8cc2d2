/*
 * Runs the second step of resetting the trade password. It takes the old password and identity
 * number from the launching Intent, reads a new password and its confirmation from two masked
 * fields, and validates them. It then sends a modifyUserTradePwdNoPic request, serialized with
 * Gson, through TradPwdPresenter. The presenter answers through the TradPwdContract.View
 * callbacks, and on setTradPwdSucc the screen opens RrySettingActivity and closes itself. A submit
 * relies on initData having already loaded the extras and created the presenter.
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
import com.app.renrenying.feature.Personal.Bean.RestDealPawRequestBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class RryRestDealNewPwdActivity extends BaseActivity implements TradPwdContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;
    @BindView(R.id.confirm_deal_pwd)
    EditText confirmDealPwd;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private TradPwdPresenter mPresenter;
    /**
     * Visibility toggle state: isSecondChecked drives the new-password field and isThirdChecked
     * the confirmation field; true means the text is shown in plain form.
     */
    private boolean isFirstChecked = false;
    private boolean isSecondChecked = false;
    private boolean isThirdChecked = false;
    /**
     * Set from the Intent extra "pastWord"; used only to reject a new password equal to it.
     */
    private String oldPwd;
    private String newPwd;
    /**
     * Starts as an empty string and is overwritten on every submit attempt with the trimmed
     * confirmation text.
     */
    private String pwdConfirm = "";
    private String type;
    private String MsCode;
    private String IdentityNo;
    @Override
    protected int initLayout() {
        return R.layout.activity_rry_rest_deal_new_pwd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("重置交易密码");
    }

    @Override
    protected void initData() {
        // The extra keys must match what the previous screen puts in: "pastWord", "IdentityNo",
        // "type" and "mscode".
        oldPwd = getIntent().getStringExtra("pastWord");
        IdentityNo = getIntent().getStringExtra("IdentityNo");
        type = getIntent().getStringExtra("type");
        MsCode = getIntent().getStringExtra("mscode");
        mPresenter = new TradPwdPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Runs each check in order and stops at the first failure with a toast; only input that passes
     * every check reaches the presenter.
     */
    private void setTradPwd(){
        if("".equals(oldPwd)){
            ToastUtil.show(this,"原密码不能为空");
            return;
        }

        // Trimming happens before the empty and length checks, so " 123456 " is treated as
        // "123456" and passes.
        newPwd = edtPwd.getText().toString().trim();
        if("".equals(newPwd)){
            ToastUtil.show(this,"新密码不能为空");
            return;
        }

        pwdConfirm = confirmDealPwd.getText().toString().trim();
        if("".equals(pwdConfirm)){
            ToastUtil.show(this,"确认密码不能为空");
            return;
        }

        // Accepts only a length of exactly 6: "123456" passes, while "12345" and "1234567" both
        // show the toast; the characters themselves are not checked here.
        if(!(newPwd.length()<=6&&newPwd.length()>=6)){
            ToastUtil.show(this,"请输入6位数字密码");
            return;
        }


        // This runs before the mismatch check, so with old "111111", new "222222" and confirm
        // "111111", the user sees the same-as-old message rather than the mismatch message.
        if(pwdConfirm.equals(oldPwd)){
            ToastUtil.show(this,"新密码不能与旧密码一样");
            return;
        }

        if(!newPwd.equals(pwdConfirm)){
            ToastUtil.show(this,"两次密码不一样");
            return;
        }

        // The request is nested as head plus body, and the body holds the device info and the
        // param block.
        RestDealPawRequestBean restDealPawRequestBean = new RestDealPawRequestBean();
        HeadBean headBean = new HeadBean();
        RestDealPawRequestBean.BodyBean bodyBean = new RestDealPawRequestBean.BodyBean();
        RestDealPawRequestBean.BodyBean.ParamBean paramBean = new RestDealPawRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // Session identifiers come from the GlobalApp singleton, so they reflect whatever session
        // is current at submit time.
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setServiceCode("modifyUserTradePwdNoPic");
        headBean.setService("dataService");

        // Only the identity number and the two new-password values are sent; the old password is
        // not part of this request.
        paramBean.setIdentityNo(IdentityNo);
        paramBean.setNewPwd(newPwd);
        paramBean.setNewPwdConfirm(pwdConfirm);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        restDealPawRequestBean.setHead(headBean);
        restDealPawRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(restDealPawRequestBean);
        mPresenter.setTradPwd(json);

    }
    @Override
    public void sendCodeSucc() {

    }

    @Override
    public void setTradPwdSucc() {
        ToastUtil.show(this,"重置交易密码成功");
        // Opens the settings screen and finishes this one, so the reset screen is removed from the
        // back stack.
        Intent intent = new Intent(this, RrySettingActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Handles every bound click; each eye icon flips its own flag, then swaps the icon and the
     * field's transformation method to match.
     */
    @OnClick({R.id.txv_left, R.id.ico_show_pwd, R.id.btn_submit, R.id.ico_show_pwd_confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ico_show_pwd_confrim:
                isThirdChecked = !isThirdChecked;
                if (isThirdChecked) {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.pwd);
                    // HideReturnsTransformationMethod shows the characters, and
                    // PasswordTransformationMethod in the else branch masks them again.
                    confirmDealPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码

                } else {
                    icoShowPwdConfrim.setBackgroundResource(R.mipmap.nopwd);
                    confirmDealPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_submit:
                setTradPwd();
                break;
            case R.id.ico_show_pwd:
                isSecondChecked = !isSecondChecked;
                if (isSecondChecked) {
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码

                } else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.txv_left:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking uses the class name as the page key; onPageStart here pairs with
        // onPageEnd in onPause.
        MobclickAgent.onPageStart("RryRestDealNewPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRestDealNewPwdActivity");
        MobclickAgent.onPause(this);
    }
}
