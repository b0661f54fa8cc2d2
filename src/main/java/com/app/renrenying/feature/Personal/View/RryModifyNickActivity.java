/*
 * Screen for editing the nickname. initData pre-fills the field from the "nickname" intent extra,
 * shows the clear icon only when that text is non-empty, focuses the field, puts the cursor at the
 * end, and then keeps the icon's visibility in step with later edits. Submit trims the text,
 * rejects an empty result, wraps the nickname with the session head values in a CompCardInfoBean,
 * serialises it with Gson and passes it to SettingDetailPresenter.modifyUserInfo.
 * modifyUserInfoSucc shows a toast and closes the screen.
 */
package com.app.renrenying.feature.Personal.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.app.renrenying.feature.Personal.Bean.CompCardInfoBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingDetailContract;
import com.app.renrenying.feature.Personal.Presenter.SettingDetailPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改昵称界面
 *
 */

public class RryModifyNickActivity extends BaseActivity implements View.OnClickListener, SettingDetailContract.View {


    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.ico_clear_account)
    public ImageView ico_clear_account;
    @BindView(R.id.edt_account)
    public EditText edtAccount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Typed as the contract interface; initData assigns it.
     */
    private SettingDetailContract.Presenter mPresenter;
    /**
     * Starts as "", then takes the intent extra, which can be null, and is overwritten with the
     * trimmed field text on submit.
     */
    private String nickName = "";

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_modifynick;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        nickName = getIntent().getStringExtra("nickname");
        // getStringExtra returns null when the extra is absent, so the field is left empty in that
        // case.
        if (nickName != null) {
            edtAccount.setText(nickName);

        }

        txvTitleDetails.setText("昵称修改");
        // For example, an extra of "" or no extra hides the clear icon, while "Tom" shows it.
        if (nickName != null && nickName.length() > 0) {
            ico_clear_account.setVisibility(View.VISIBLE);
        } else {
            ico_clear_account.setVisibility(View.GONE);
        }
        mPresenter = new SettingDetailPresenter(this);

        edtAccount.setFocusable(true);
        edtAccount.setFocusableInTouchMode(true);
        edtAccount.requestFocus();


        // Must follow setText, since it places the cursor after the pre-filled text; for "Tom" the
        // selection is 3.
        edtAccount.setSelection(edtAccount.getText().length());
        // Attached after setText, so pre-filling does not trigger it.
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed text, so a field holding only spaces still shows the clear
                // icon.
                if (s.length() > 0) {
                    ico_clear_account.setVisibility(View.VISIBLE);
                } else {
                    ico_clear_account.setVisibility(View.GONE);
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryModifyNickActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryModifyNickActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.btn_submit, R.id.txv_left, R.id.ico_clear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                modifyUserInfo();
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.ico_clear_account:
                // setText("") fires the watcher, which hides the clear icon.
                edtAccount.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void modifyUserInfoSucc() {
        ToastUtil.show(this, "昵称修改成功");
        finish();
    }

    /**
     * The remaining SettingDetailContract.View callbacks are empty on this screen.
     */
    @Override
    public void uploadUserImageSucc() {

    }

    @Override
    public void uploadSucc(String fileId) {

    }

    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {

    }


    private void modifyUserInfo() {

        nickName = edtAccount.getText().toString().trim();

        // The text is trimmed first, so input of only spaces is rejected here.
        if (nickName.equals("")) {
            ToastUtil.show(this, "请输入昵称");
            return;
        }
        CompCardInfoBean commonRecBean = new CompCardInfoBean();
        HeadBean headBean = new HeadBean();
        CompCardInfoBean.BodyBean bodyBean = new CompCardInfoBean.BodyBean();
        CompCardInfoBean.BodyBean.ParamBean paramBean = new CompCardInfoBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // Same service and service code as the login-password request; only the param contents
        // differ.
        headBean.setServiceCode("modifyUserInfo");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);

        paramBean.setNickName(nickName);


        commonRecBean.setHead(headBean);
        commonRecBean.setBody(bodyBean);
        commonRecBean.getBody().setParam(paramBean);
        String json = new Gson().toJson(commonRecBean);


        // A successful reply arrives through modifyUserInfoSucc.
        mPresenter.modifyUserInfo(json);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
    }


}
