/*
 * Runs the first step of resetting the trade password. It verifies the current trade password, and
 * for memberType "2" also an ID card number, by sending a modifyUserTradePwdNoPic request through
 * TradPwdPresenter. When the presenter reports success, the entered values are passed to
 * RryRestDealNewPwdActivity, where the new password is chosen. The member type read from GlobalApp
 * decides both whether the ID card row is visible and whether the identity number is validated and
 * sent. A separate tap opens RryCodeRestDealActivity.
 */
package com.app.renrenying.feature.Personal.View.New;

import android.content.Intent;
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
import com.app.renrenying.feature.Personal.Bean.RestDealPawRequestBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class RryRestDealPwdActivity extends BaseActivity implements TradPwdContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @BindView(R.id.ico_show_pwd)
    ImageView icoShowPwd;
    @BindView(R.id.edt_personId)
    EditText edtPersonId;
    @BindView(R.id.tv_forget_login)
    TextView tvForgetLogin;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Tracks whether the old-password field currently shows plain text.
     */
    private boolean isThirdChecked = false;
    private TradPwdPresenter mPresenter;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ico_show_pwd_confrim)
    ImageView icoShowPwdConfrim;
    @BindView(R.id.ll_card_num)
    LinearLayout llCardNum;

    private String oldPwd;
    private String personIdCard;

    private String type;
    private String MsCode;
    /**
     * Holds the trimmed old password from the last submit; setTradPwdSucc forwards it to the next
     * screen as "pastWord".
     */
    private String oldPassWord;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_rest_deal_pwd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("重置交易密码");
        // Member type "1" hides the ID card row, and the submit logic only reads that field for
        // type "2".
        if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            llCardNum.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        mPresenter = new TradPwdPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Validates in order and stops at the first failing check with a toast. Only input that passes
     * every check produces a request.
     */
    private void checkDataSubmit() {
        oldPassWord = edtOldPwd.getText().toString().trim();
        if ("".equals(oldPassWord)) {
            ToastUtil.show(this, "请输入原密码");
            return;
        }
        // For type "2", spaces inside the number are removed, then the result must be non-empty
        // and must pass IsTrue.isIDCard.
        if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            personIdCard = edtPersonId.getText().toString().trim().replace(" ","");
            if ("".equals(personIdCard)) {
                ToastUtil.show(this, "请输入身份证号");
                return;
            }
            if (!IsTrue.isIDCard(personIdCard)) {
                ToastUtil.show(this, "请输入正确的身份证号");
                return;
            }
        }
        RestDealPawRequestBean restDealPawRequestBean = new RestDealPawRequestBean();
        HeadBean headBean = new HeadBean();
        RestDealPawRequestBean.BodyBean bodyBean = new RestDealPawRequestBean.BodyBean();
        RestDealPawRequestBean.BodyBean.ParamBean paramBean = new RestDealPawRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setServiceCode("modifyUserTradePwdNoPic");
        headBean.setService("dataService");

        // The request sets ImageCodeLib to "1" and carries the old password; the identity number
        // is added only for type "2".
        paramBean.setImageCodeLib("1");
        if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            paramBean.setIdentityNo(personIdCard);
        }
        paramBean.setOldPwd(oldPassWord);

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);

        restDealPawRequestBean.setHead(headBean);
        restDealPawRequestBean.setBody(bodyBean);

        // The presenter sends the JSON and calls back setTradPwdSucc on success.
        String json = new Gson().toJson(restDealPawRequestBean);
        mPresenter.setTradPwd(json);

    }
    @Override
    public void sendCodeSucc() {

    }

    @Override
    public void setTradPwdSucc() {
        // This screen is not finished here, so it stays on the back stack behind the new-password
        // screen.
        Intent intent = new Intent(this, RryRestDealNewPwdActivity.class);
        intent.putExtra("type","1");
        intent.putExtra("pastWord",oldPassWord);
        // personIdCard is assigned only on the type "2" path, so for other members this extra
        // carries null unless an earlier attempt set it.
        intent.putExtra("IdentityNo",personIdCard);
        startActivity(intent);
    }


    @OnClick({R.id.txv_left, R.id.ico_show_pwd, R.id.tv_forget_login, R.id.tv_voice, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Routes each bound click by view id: next submits, tv_voice opens
            // RryCodeRestDealActivity, the eye icon toggles masking, and txv_left closes the
            // screen.
            case R.id.btn_next:
                checkDataSubmit();
                break;
            case R.id.tv_voice:
                Intent intent0 = new Intent(this, RryCodeRestDealActivity.class);
                startActivity(intent0);
                break;
            case R.id.ico_show_pwd:
                // Flips the flag, then sets the icon and transformation method to match, so each
                // tap alternates between shown and masked.
                isThirdChecked = !isThirdChecked;
                if (isThirdChecked) {
                    icoShowPwd.setBackgroundResource(R.mipmap.pwd);
                    edtOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码

                } else {
                    icoShowPwd.setBackgroundResource(R.mipmap.nopwd);
                    edtOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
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
        MobclickAgent.onPageStart("RryRestDealPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRestDealPwdActivity");
        MobclickAgent.onPause(this);
    }
}
