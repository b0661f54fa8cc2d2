/*
 * Screen where the user types a trade password twice and sends it to the server. ButterKnife wires
 * clicks to onViewClicked in initView. The eye icons switch each field between masked and plain
 * text. Submit calls setTradPwd, which builds a nested head/body bean from both fields plus global
 * session and device data, turns it into JSON with Gson and hands it to the presenter created in
 * initData. The presenter answers through the TradPwdContract.View callbacks, and setTradPwdSucc
 * picks a completion dialog from the stored account status.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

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
import com.app.renrenying.feature.Personal.Bean.TradPwdBean;
import com.app.renrenying.feature.Personal.Contract.TradPwdContract;
import com.app.renrenying.feature.Personal.Presenter.TradPwdPresenter;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.widget.CommonFinishDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * It is passed to TradPwdPresenter as its view, so presenter results come back through
 * sendCodeSucc and setTradPwdSucc.
 */
public class RryTradPwdActivity extends BaseActivity implements TradPwdContract.View {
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

    /**
     * Created in initData and used only by setTradPwd to send the request JSON.
     */
    private TradPwdPresenter mPresenter;
    /**
     * isFirstChecked tracks the confirm field and isSecondChecked the main field. True means that
     * field shows plain text, and both start false to match masked fields.
     */
    private boolean isFirstChecked = false;
    private boolean isSecondChecked = false;
    /**
     * Both hold the trimmed field text from the latest setTradPwd or checkData call. pwd stays
     * null until one of those runs.
     */
    private String pwdConfirm = "";
    private String pwd;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_deal_pwd;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the listeners added next and every click handler read
        // the @BindView fields.
        ButterKnife.bind(this);
        // Both watchers have empty bodies, so typing in either field triggers nothing here.
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirmDealPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter = new TradPwdPresenter(this);
        txvTitleDetails.setText(R.string.setting_deal_pwd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause under the same page name, so the two strings
        // must stay identical.
        MobclickAgent.onPageStart("RryTradPwdActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryTradPwdActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Left empty because clicks reach onViewClicked through the generated binding.
     */
    @Override
    protected void initListener() {

    }

    /**
     * One handler serves four views. The binding passes in the clicked view, and the switch picks
     * the action by its id.
     */
    @OnClick({R.id.txv_left, R.id.ico_show_pwd, R.id.ico_show_pwd_confrim, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_show_pwd:
                // Toggle first, then apply. True shows the main field as plain text with the pwd
                // icon, and false masks it again with the nopwd icon.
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
                // Same toggle pattern, applied to the confirm field and its own icon.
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
                setTradPwd();
                break;
        }
    }

    /**
     * Checks only that both fields are non-empty after trimming. If either is empty it shows a
     * toast and returns without sending a request; for example, input of two spaces trims to ""
     * and is rejected.
     */
    private void setTradPwd() {
        pwd = edtPwd.getText().toString().trim();
        pwdConfirm = confirmDealPwd.getText().toString().trim();
        if (pwd.equals("")) {
            ToastUtil.show(RryTradPwdActivity.this, "请输入交易密码");
            return;
        }
        if (pwdConfirm.equals("")) {
            ToastUtil.show(RryTradPwdActivity.this, "请输入确认密码");
            return;
        }
        // The request is a head/body envelope. Head carries pid, sid and the fixed service and
        // serviceCode; body carries the device info and a param holding both passwords and the
        // login phone as regNumber.
        TradPwdBean tradPwdBean = new TradPwdBean();
        HeadBean headBean = new HeadBean();
        TradPwdBean.BodyBean bodyBean = new TradPwdBean.BodyBean();
        TradPwdBean.BodyBean.ParamBean paramBean = new TradPwdBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setService("dataService");
        headBean.setServiceCode("setUserTradePwd");
        paramBean.setReTradePwd(pwdConfirm);
        paramBean.setTradePwd(pwd);
        paramBean.setRegNumber(GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        tradPwdBean.setBody(bodyBean);
        tradPwdBean.setHead(headBean);
        // Gson turns the whole bean tree into one JSON string, which is the form the presenter
        // takes.
        String json = new Gson().toJson(tradPwdBean);
        mPresenter.setTradPwd(json);
    }

    // what 2: arg1 0 disables the submit button, anything else enables it
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that builds the activity, so
        // these button updates run on that thread.
        @Override
        public void handleMessage(Message msg) {
            // Only what 2 is handled; any other message is ignored.
            switch (msg.what) {
                case 2:
                    if (msg.arg1 == 0) {
                        btnSubmit.setBackgroundResource(R.mipmap.rry_btn_2);
                        btnSubmit.setClickable(false);
                    } else {
                        btnSubmit.setBackgroundResource(R.mipmap.rry_btn_1);
                        btnSubmit.setClickable(true);
                    }
                    break;
            }
        }
    };

    /**
     * Posts a what-2 message rather than touching the button directly, so the change goes through
     * the handler. An empty main field sends arg1 0 before the confirm field is even read, and
     * both fields non-empty sends arg1 1, which enables submit.
     */
    private void checkData() {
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

    @Override
    public void sendCodeSucc() {

    }

    @Override
    public void setTradPwdSucc() {
        refreshState();
        // The order of checks matters. memberType "1" returns early with a single-button dialog,
        // whatever the investor flag holds. Otherwise isQualifiedInvestor "01" gets the same
        // dialog, and in both cases either button just closes the screen.
        if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            CommonFinishDialog mDialog = new CommonFinishDialog(this);
            mDialog.setTitle("设置成功");
            mDialog.setOk("确定");
            mDialog.setContent("交易密码设置成功");
            mDialog.show();
            mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                @Override
                public void SureClickListener() {
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
            return;
        }

        if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsQualifiedInvestor())) {
            CommonFinishDialog mDialog = new CommonFinishDialog(this);
            mDialog.setTitle("设置成功");
            mDialog.setOk("确定");
            mDialog.setContent("交易密码设置成功");
            mDialog.show();
            mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                @Override
                public void SureClickListener() {
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
        } else {
            // Any other status gets a two-button dialog. The ok button is relabelled to open the
            // risk assessment page, and the cancel button only closes the screen.
            CommonFinishDialog mDialog = new CommonFinishDialog(this);
            mDialog.setTitle("设置成功");
            mDialog.setCancel("确定");
            mDialog.setOk("风险测评");
            mDialog.setContent("交易密码设置成功");
            mDialog.show();
            mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                @Override
                public void SureClickListener() {
                    // Opens RryWebViewActivity with pathName "auth" and a title, then finishes so
                    // that going back skips this screen.
                    Intent intent = new Intent(RryTradPwdActivity.this, RryWebViewActivity.class);
                    intent.putExtra("pathName", "auth");
                    intent.putExtra("titleName", "风险测评");
                    startActivity(intent);
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
        }

    }

}
