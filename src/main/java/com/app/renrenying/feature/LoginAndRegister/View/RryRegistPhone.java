/*
 * First registration screen: the user types a phone number, which is regrouped into 3-4-4 digits
 * while typing, and the next button asks the server whether that number is already registered.
 * isregNumberExist strips the spaces, checks the format and hands an isregNumberExist request to
 * the presenter. The answer arrives in NumberNotExist. A registered number brings up a dialog that
 * goes to password login or closes the screen, while a new number opens RryRegistSms with the bare
 * digits as the phone extra. A login link also jumps straight to RryLoginPasswd.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.SendVeriCodeBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.RegisterPresenter;
import com.app.renrenying.widget.CommonAlertDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * Of the RegisterContract view callbacks only NumberNotExist acts here; onClick is empty because
 * clicks go through onViewClicked.
 */
public class RryRegistPhone extends BaseActivity implements View.OnClickListener, RegisterContract.View {
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.edt_phone)
    public EditText edt_phone;
    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.txv_login)
    public TextView txv_login;
    @BindView(R.id.iv_clear_phone)
    public ImageView iv_clear_phone;
    /**
     * Created in initData; carries out the number check for this screen.
     */
    private RegisterContract.Presenter mPresenter;


    @Override
    protected int initLayout() {
        return R.layout.rry_regist_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Sets a 15 dip size on the hint text alone through a span, leaving the size of typed text
        // unchanged.
        SpannableString ss = new SpannableString("手机号码");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//true表示前面的字体大小单位为dip，false表示前面的字体大小单位为px
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edt_phone.setHint(new SpannedString(ss));  // 一定要进行转换,否则属性会消失
    }

    @Override
    protected void initData() {
        mPresenter = new RegisterPresenter(this);
        // Puts the cursor at the end of any text already in the field.
        edt_phone.setSelection(edt_phone.getText().length());
        // Same 3-4-4 spacing watcher as the invitation-code field in RryRegistPasswd; spaces go at
        // indexes 3 and 8, so 11 digits show as 138 1234 5678.
        edt_phone.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                // Records the length and space count before the edit and empties the buffer so
                // onTextChanged can refill it with the new text.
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear icon is visible only while the field holds text.
                if (s.length() > 0) {
                    iv_clear_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_phone.setVisibility(View.GONE);
                }
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformats only when the length changed and is above 3. The toggle leaves
                // isChanged false in the nested callbacks fired by setText below, so the formatter
                // does not run on its own output.
                if (onTextLength != beforeTextLength) {
                    if (onTextLength > 3) {
                        if (isChanged == false) {
                            isChanged = true;
                        } else {
                            isChanged = false;
                        }
                    } else {
                        isChanged = false;
                    }

                } else {
                    isChanged = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isChanged) {

                    // Cursor position after the edit, before the spaces are moved.
                    location = edt_phone.getSelectionEnd();
                    int index = 0;

                    // Removes all spaces; the next loop puts them back at indexes 3 and 8.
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
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }

                        index++;
                    }

                    // Advances the cursor by the number of spaces added: 1234 with the cursor at 4
                    // becomes 123 4 with the cursor at 5.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Keeps the cursor within 0..length of the new text.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher; isChanged is reset only after it returns.
                    edt_phone.setText(str);
                    Editable etable = edt_phone.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;

                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_next, R.id.txv_login, R.id.btn_back, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                isregNumberExist();//注册步骤一
                break;
            case R.id.iv_clear_phone:
                edt_phone.setText("");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.txv_login:
                // Switches to password login and closes this screen.
                Intent intent = new Intent(this, RryLoginPasswd.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryRegistPhone");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRegistPhone");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Validates the number, then sends the isregNumberExist query through the presenter;
     * NumberNotExist receives the answer.
     */
    private void isregNumberExist() {
        String phone = edt_phone.getText().toString().trim();
        // Drops the display spaces before checking, so 138 1234 5678 is checked as 13812345678.
        phone = phone.replace(" ", "");
        if (phone == null || phone.equals("")) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        if (!IsTrue.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }

        SendVeriCodeBean checkRequest = new SendVeriCodeBean();
        HeadBean headBean = new HeadBean();
        SendVeriCodeBean.BodyBean bodyBean = new SendVeriCodeBean.BodyBean();
        SendVeriCodeBean.BodyBean.ParamBean paramBean = new SendVeriCodeBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        // Request head: version 1.0.0, the dataQuery service and the isregNumberExist code; the
        // body carries the number with type 1 plus the device info.
        headBean.setVersion("1.0.0");
        headBean.setService("dataQuery");
        headBean.setServiceCode("isregNumberExist");
        paramBean.setNumberType("1");
        paramBean.setRegNumber(phone);
        bodyBean.setParam(paramBean);
        bodyBean.setDeviceInfo(deviceInfo);
        checkRequest.setHead(headBean);
        checkRequest.setBody(bodyBean);
        String json = new Gson().toJson(checkRequest);
        mPresenter.checkNumberExist(json);
    }

    @Override
    public void NumberNotExist(Boolean IsExist) {
        // True means the number is already registered. Either dialog choice closes this screen,
        // and Sure first opens RryLoginPasswd.
        if (IsExist) {
            CommonAlertDialog mDialog = new CommonAlertDialog(this);
            mDialog.setTitleHide();
            mDialog.setContent("手机号码已注册");
            mDialog.show();
            mDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                @Override
                public void SureClick() {
                    Intent intent = new Intent(RryRegistPhone.this, RryLoginPasswd.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void CancelClick() {
                    finish();
                }
            });
        } else {
            // Re-reads the field, so the number passed on is whatever it shows now, stripped of
            // spaces. This screen stays open beneath RryRegistSms.
            String phone = edt_phone.getText().toString().trim();
            phone = phone.replace(" ", "");
            Intent intent = new Intent(this, RryRegistSms.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    @Override
    public void codeVerificationSucc() {

    }

    @Override
    public void hotProductionIntroductionSucc(CommonRecBean objects) {

    }

    @Override
    public void getBidReceive(BidReceiveBean objects) {

    }

    @Override
    public void sendVerCodeFailed() {

    }

    @Override
    public void sendVerCodeSucc() {

    }

    @Override
    public void registerSucc(String msg) {

    }
}
