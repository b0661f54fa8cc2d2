/*
 * Second registration screen: it takes a password and an optional invitation code for the phone
 * number passed in by the previous screen, then registers through the presenter. initData attaches
 * a watcher that puts spaces into the invitation code as the user types, and picks the channel
 * name. onViewClicked toggles password visibility, the agreement tick and the invitation section,
 * and the next button calls userReg. userReg validates the input, builds the registration JSON and
 * hands it to the presenter. When registerSucc arrives, two chained posts fetch the login user
 * info and then the account status, storing each in GlobalApp before RryRegistSuccess opens and
 * this screen finishes.
 */
package com.app.renrenying.feature.LoginAndRegister.View;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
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
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.LoginUserInfoBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.RegisterBean;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.LoginAndRegister.Contract.RegisterContract;
import com.app.renrenying.feature.LoginAndRegister.Presenter.RegisterPresenter;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.umeng.analytics.MobclickAgent;

/**
 * Of the RegisterContract view callbacks only registerSucc does work here; the rest, and
 * View.OnClickListener's onClick, are empty because clicks go through onViewClicked.
 */
public class RryRegistPasswd extends BaseActivity implements View.OnClickListener, RegisterContract.View {
    @BindView(R.id.btn_back)
    public Button btn_back;
    @BindView(R.id.edt_passwd)
    public EditText edt_passwd;
    @BindView(R.id.ico_show_pwd)
    public ImageView ico_show_pwd;
    @BindView(R.id.txv_visit)
    public TextView txv_visit;
    @BindView(R.id.txv_check)
    public TextView txv_check;
    @BindView(R.id.ll_visit)
    public LinearLayout ll_visit;
    @BindView(R.id.txv_term)
    public TextView txv_term;
    @BindView(R.id.txv_agree)
    public TextView txv_agree;
    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.edt_visitcode)
    public EditText edt_visitcode;
    @BindView(R.id.iv_clear_visitcode)
    public ImageView iv_clear_visitcode;
    /**
     * Phone number from the "phone" intent extra; RryRegistPhone puts it there with spaces already
     * removed, and userReg sends it as the registration number.
     */
    private String phone;
    /**
     * True while the invitation-code section is shown; only then does userReg send the code.
     */
    private Boolean isVisit = false;
    /**
     * Starts true, so registration is allowed unless the user clears the tick via txv_check.
     */
    private Boolean agreeState = true;
    /**
     * True while the password is shown as plain text rather than masked.
     */
    private Boolean isChecked = false;
    private RegisterContract.Presenter mPresenter;
    /**
     * Channel sent with the registration; this default stays unless initData finds a channel name
     * in the manifest meta-data.
     */
    private String personnelChannel = "ReleaseRry";

    protected int initLayout() {
        return R.layout.rry_regist_passwd;
    }

    protected void initView() {
        // Binds the annotated views and click handlers; initData and onViewClicked use these
        // views, so binding must come first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        mPresenter = new RegisterPresenter(this);
        // Puts the cursor at the end of any text already in the field.
        edt_visitcode.setSelection(edt_visitcode.getText().length());
        // Regroups the invitation code into 3-4-4 characters separated by spaces while typing, the
        // same way RryRegistPhone formats the phone number.
        edt_visitcode.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            // Spaces in the text before the edit, compared later with the spaces after regrouping
            // to move the cursor.
            int konggeNumberB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                // Runs before each edit: records the old length and space count and empties the
                // buffer so onTextChanged can refill it with only the new text.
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
                    iv_clear_visitcode.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_visitcode.setVisibility(View.GONE);
                }
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is wanted only when the length changed and is above 3. The toggle
                // matters because setText in afterTextChanged fires these callbacks again while
                // isChanged is still true: the inner pass flips it to false, or the equal-length
                // branch clears it, so the formatter does not rework its own output.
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

                    // Cursor position after the user's edit, before regrouping.
                    location = edt_visitcode.getSelectionEnd();
                    int index = 0;

                    // Strips every space so grouping starts from the bare characters.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }


                    index = 0;
                    int konggeNumberC = 0;

                    // Inserts a space at indexes 3 and 8 of the growing buffer. Example:
                    // 13812345678 becomes 138 12345678 and then 138 1234 5678; a 7-character input
                    // gets only the first space because index never reaches 8.
                    while (index < buffer.length()) {
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }

                        index++;
                    }

                    // Moves the cursor past newly added spaces. Example: typing a fourth digit
                    // after 123 gives 1234 with the cursor at 4; regrouping yields 123 4 with one
                    // space instead of none, so the cursor goes to 5.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into 0..length, because removing spaces can leave it past
                    // the end of the new text.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher synchronously; isChanged is reset only after
                    // it returns.
                    edt_visitcode.setText(str);
                    Editable etable = edt_visitcode.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;

                }
            }
        });
        // Replaces the default channel when a name is found. The result is null when
        // getChannelName gets no context, finds no meta-data or the package is not found.
        String channelName = getChannelName(mContext);
        if (channelName != null) {
            personnelChannel = channelName;
        }
    }

    /**
     * Reads the UMENG_CHANNEL value from the application's manifest meta-data through
     * PackageManager; a NameNotFoundException is printed and the result stays null.
     */
    public static String getChannelName(Context ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler for all the listed views, dispatched by view id.
     */
    @OnClick({R.id.btn_next, R.id.ico_show_pwd, R.id.txv_check, R.id.txv_agree, R.id.btn_back, R.id.txv_term, R.id.txv_visit, R.id.iv_clear_visitcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                userReg();
                break;
            case R.id.ico_show_pwd:
                isChecked = !isChecked;
                // HideReturnsTransformationMethod shows the characters and
                // PasswordTransformationMethod masks them; the icon is swapped to match.
                if (isChecked) {
                    ico_show_pwd.setBackgroundResource(R.mipmap.pwd);
                    edt_passwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    ico_show_pwd.setBackgroundResource(R.mipmap.nopwd);
                    edt_passwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }

                break;
            case R.id.txv_check:
                // Flips the agreement tick; userReg refuses to register while it is off.
                agreeState = !agreeState;
                if (agreeState) {
                    txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_press, 0, 0, 0);
                } else {
                    txv_check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_normal, 0, 0, 0);
                }
                break;
            case R.id.txv_agree:
                Intent intent2 = new Intent(this, RryAgreementActivity.class);
                // Both agreement links open the same activity and differ only in the type extra,
                // 02 here and 01 for txv_term.
                intent2.putExtra("type", "02");
                startActivity(intent2);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.txv_term:
                Intent intent3 = new Intent(this, RryAgreementActivity.class);
                intent3.putExtra("type", "01");
                startActivity(intent3);
                break;
            case R.id.txv_visit:
                // Shows or hides the invitation-code section; its visibility decides whether
                // userReg sends the code.
                isVisit = !isVisit;
                if (isVisit) {
                    ll_visit.setVisibility(View.VISIBLE);
                } else {
                    ll_visit.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_clear_visitcode:
                edt_visitcode.setText("");
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("RryRegistPasswd");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRegistPasswd");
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
     * Validates the input, then builds the userRegNoPic request from head, parameters and device
     * info, and passes its Gson JSON to the presenter; nothing is sent when validation fails.
     */
    private void userReg() {
        String loginpwd = edt_passwd.getText().toString().trim();
        // Only the trimmed length is checked here: anything outside 6 to 20 characters shows the
        // password prompt and stops.
        if (loginpwd.length() > 20) {
            ToastUtil.show(this, "请输入登录密码(6-20位数字、字母组合)");
            return;
        }
        if (loginpwd.length() < 6) {
            ToastUtil.show(this, "请输入登录密码(6-20位数字、字母组合)");
            return;

        }
        if (loginpwd.equals("")) {
            ToastUtil.show(this, "请输入登录密码(6-20位数字、字母组合)");
            return;
        }

        if (!agreeState) {
            ToastUtil.show(this, "请勾选阅读并同意使用条款");
            return;
        }

        RegisterBean registerBean = new RegisterBean();
        HeadBean headBean = new HeadBean();
        RegisterBean.BodyBean.ParamBean paramBean = new RegisterBean.BodyBean.ParamBean();
        RegisterBean.BodyBean bodyBean = new RegisterBean.BodyBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("userRegNoPic");
        headBean.setService("dataService");
        paramBean.setRegNumber(phone);
        paramBean.setNumberType("1");
        paramBean.setPwd(loginpwd);
        if (isVisit) {
            // Spaces added by the formatter are removed before sending, so 123 4567 8 goes out as
            // 12345678.
            String yqm = edt_visitcode.getText().toString().trim().replace(" ", "");
            paramBean.setRecommend(yqm);
            paramBean.setRecommendType("1");
        }
        paramBean.setRecommendType("1");
        paramBean.setImageCodeLib("1");
        // The manifest channel if initData found one, otherwise ReleaseRry.
        paramBean.setPersonnelChannel(personnelChannel);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        registerBean.setHead(headBean);
        registerBean.setBody(bodyBean);
        String json = new Gson().toJson(registerBean);
        // The outcome comes back through the contract callbacks, and of those this screen acts
        // only on registerSucc.
        mPresenter.register(json);
    }

    @Override
    public void sendVerCodeFailed() {

    }

    @Override
    public void sendVerCodeSucc() {

    }

    /**
     * Starts the post-registration chain: user info first, then account status.
     */
    public void registerSucc(String msg) {
        getPopUpLoginUserInfo();
    }

    @Override
    public void NumberNotExist(Boolean IsExist) {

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

    /**
     * Posts popUpLoginUserInfo to the data server with the pid and sid held by GlobalApp, and
     * reads the reply as LoginUserInfoBean.
     */
    private void getPopUpLoginUserInfo() {

        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        headBean.setService("dataService");
        headBean.setServiceCode("popUpLoginUserInfo");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);

        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHDATASERVER, json, new MyResponseHandler<LoginUserInfoBean>() {
            @Override
            public void onSuccess(int statusCode, LoginUserInfoBean response) {
                // On code 0000 the first entry of the data list becomes the logged-in user and
                // auto-login is switched on, so the list must hold at least one entry. The account
                // status is requested only after this, so the success screen never opens without
                // stored user info. Any other code only hides the loading indicator.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setLoginUserInfoBean(response.getBody().getData().get(0));
                    GlobalApp.getInstance().setAutoLogin(true);
                    getAutoUserStatus();
                } else {
                    dismissLoding();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                // On a request failure, hides loading and shows the error text.
                showToast(error_msg);

            }

        });
    }

    /**
     * Posts getUserAccountStatus to the query server with the same pid and sid, and reads the
     * reply as UserAccountStatusBean.
     */
    private void getAutoUserStatus() {

        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                dismissLoding();
                // On 0000 the first status entry is stored and the success screen replaces this
                // one; otherwise the server's message is shown and the user stays here.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    Intent intent = new Intent(RryRegistPasswd.this, RryRegistSuccess.class);
                    startActivity(intent);
                    finish();
                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failure only hides loading, with no message to the user.
                dismissLoding();
            }
        });
    }

}
