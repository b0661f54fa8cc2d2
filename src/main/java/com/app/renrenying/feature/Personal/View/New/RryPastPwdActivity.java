/*
 * Asks a signed-in user for the current login password, sends it through TradPwdPresenter, and
 * opens RryResetLoginPwdActivity to choose the new one. A tap on btn_next runs setTradPwd. It
 * builds a head-and-body TradPwdBean, serializes it with Gson and hands the JSON to the presenter.
 * setTradPwdSucc, the contract's success callback, then forwards the typed password. The oldPwd
 * field is the state shared by these two steps, so setTradPwd must set it before the callback
 * reads it.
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
import com.app.renrenying.feature.Personal.Bean.TradPwdBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class RryPastPwdActivity
        extends BaseActivity implements TradPwdContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.edt_pic)
    EditText edtPic;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;


    /**
     * Created in initData and used by setTradPwd to send the request JSON.
     */
    private TradPwdPresenter mPresenter;
    /**
     * Holds the trimmed password from the last setTradPwd call, so setTradPwdSucc can pass it on
     * as the "pastWord" extra.
     */
    private String oldPwd = "";
    /**
     * True while the password is shown as plain text; each tap on the eye icon flips it.
     */
    private boolean checked = false;//密码显示标记

    @Override
    protected int initLayout(){
        return R.layout.activity_rry_past_login_pwd;
    }

    @Override
    protected void initView(){
        ButterKnife.bind(this);
        txvTitleDetails.setText("重置登录密码");
    }

    @Override
    protected void initData(){
        mPresenter = new TradPwdPresenter(this);
    }

    @Override
    protected void initListener(){

    }

    @OnClick({ R.id.btn_next, R.id.tv_voice, R.id.ico_show_pwd, R.id.txv_left, R.id.tv_forget_login })
    public void onViewClicked(View view){
        switch (view.getId()){
            // Both links fall through to the same case and open RryCodeRestPwdActivity.
            case R.id.tv_voice: //忘记密码
            case R.id.tv_forget_login:
                Intent i = new Intent(this, RryCodeRestPwdActivity.class);
                startActivity(i);
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.btn_next: //下一步
                setTradPwd();
                break;
            case R.id.ico_show_pwd: //密码显示
                checked = ! checked;
                // The flag is read after the flip. True shows the text as typed through
                // HideReturnsTransformationMethod. False masks each character through
                // PasswordTransformationMethod.
                if(checked){
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtPic.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //密码可见
                }else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    //密码不可见
                    edtPic.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    private void setTradPwd(){

        // The input is trimmed, so text made only of spaces counts as empty and is rejected below;
        // for example "  ab1 " is sent as "ab1".
        oldPwd = edtPic.getText().toString().trim();

        if ("".equals(oldPwd)){
            ToastUtil.show(this, "原密码不能为空");
            return;
        }
        // The request is a nested bean. The head carries the session ids and the service routing;
        // the body carries the device info and a param with the old password and the account
        // phone.
        TradPwdBean bean = new TradPwdBean();
        HeadBean headBean = new HeadBean();
        TradPwdBean.BodyBean body = new TradPwdBean.BodyBean();
        TradPwdBean.BodyBean.ParamBean param = new TradPwdBean.BodyBean.ParamBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        // Service "dataService" with code "modifyUserInfo" always routes this request; the reset
        // screen chooses its code from the pid instead.
        headBean.setService("dataService");
        headBean.setServiceCode("modifyUserInfo");

        param.setOldPwd(oldPwd);
        // The account is identified by the signed-in user's phone, so this screen relies on a
        // login user bean being present.
        param.setRegNumber((GlobalApp.getInstance()
                .getLoginUserInfoBean().getPhone()));
        body.setDeviceInfo(deviceInfo);
        body.setParam(param);

        bean.setBody(body);
        bean.setHead(headBean);
        // Gson turns the whole bean tree into one JSON string, which is the form the presenter
        // takes.
        String json = new Gson().toJson(bean);
        mPresenter.setTradPwd(json);
    }

    @Override
    public void sendCodeSucc(){

    }

    @Override
    public void setTradPwdSucc(){
        // Type "1" tells RryResetLoginPwdActivity to send pastWord as the old password and to take
        // the phone from the signed-in user.
        Intent i = new Intent(this, RryResetLoginPwdActivity.class);
        i.putExtra("type", "1");
        i.putExtra("pastWord", oldPwd);
        startActivity(i);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Umeng page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryPastPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("RryPastPwdActivity");
        MobclickAgent.onPause(this);
    }
}
