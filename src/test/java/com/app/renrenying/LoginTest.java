/*
 * Logs in on the phone by password and by SMS code, and logs out through the settings. Each check
 * covers both the phone's state (GlobalApp's pid, sid and user info, and the stored sid) and the
 * backend's sessions map from sid to phone number. Each test begins with a first start so that the
 * my tab opens the login screen.
 */
package com.app.renrenying;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginSms;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPasswd;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in by password or SMS code from the my tab; log out from the settings. */
public class LoginTest extends JobTest {

    private void openLogin() throws Exception {
        startFirstTime();
        phone.command("tap tab_rb_4");
        phone.waitFor(RryLoginPasswd.class, 5000);
    }

    @Test
    public void theUserLogsInSeesHimselfOnTheMyTabAndLogsOut() throws Exception {
        openLogin();
        login("13800000001", "abc12345");
        phone.waitFor(RryHomeActivity.class, 5000);
        String sid = GlobalApp.getInstance().getSid();
        // The session id the app holds must map to this phone number in the backend.
        assertEquals("13800000001", backend.sessions.get(sid));
        phone.command("tap tab_rb_4");
        phone.waitFor(1000);
        assertEquals("老王", phone.text("txv_phone"));
        phone.command("tap txv_phone");
        phone.waitFor(RrySettingActivity.class, 5000);
        phone.waitFor(1500);
        phone.command("tap ll_quit");
        phone.command("tap 确认退出");
        phone.waitFor(RryLoginPasswd.class, 5000);
        // Logging out removes the session on the server and clears pid and the user info. The
        // stored sid is left as an empty string rather than removed.
        assertFalse(backend.sessions.containsKey(sid));
        assertEquals("", GlobalApp.getInstance().getPid());
        assertNull(GlobalApp.getInstance().getLoginUserInfoBean());
        assertEquals("", SharedPreferencesUtils.getSharePreference(RuntimeEnvironment.getApplication())
                .getString(BaseUrl.BASEPATHtokenSid, null));
    }

    @Test
    public void anEmptyFieldAWrongPasswordOrAnUnknownPhoneLogsNobodyIn() throws Exception {
        openLogin();
        login("", "");
        // Each submission stops at a different check in turn: empty phone, empty password, wrong
        // password, unregistered number. None of them creates a session.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        login("13800000001", "");
        assertEquals("请输入登录密码(6-20位数字、字母组合)", ShadowToast.getTextOfLatestToast());
        login("13800000001", "abc12346");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login("13700000009", "abc12345");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof RryLoginPasswd);
        assertEquals("", GlobalApp.getInstance().getPid());
        assertTrue(backend.sessions.isEmpty());
    }

    /**
     * Types the number and requests a code, then returns what the backend recorded for that
     * number, or null if no code was recorded.
     */
    private String smsCode(String phoneNumber) throws Exception {
        phone.command("type edt_phone " + phoneNumber);
        phone.command("tap txv_getsms");
        phone.waitFor(1000);
        return backend.smsCodes.get(phoneNumber);
    }

    private void openSmsLogin() throws Exception {
        openLogin();
        phone.command("tap txv_smslogin");
        phone.waitFor(RryLoginSms.class, 5000);
    }

    @Test
    public void anSmsCodeLogsARegisteredPhoneInButAWrongCodeDoesNot() throws Exception {
        openSmsLogin();
        network(false);
        // The first request is made with the network down; only the second, after it is back, must
        // produce the code.
        smsCode("13800000002");
        network(true);
        String code = smsCode("13800000002");
        // The entry is 0000 unless the code is 0000, then 1111, so it is always wrong.
        phone.command("type edt_sms " + (code.equals("0000") ? "1111" : "0000"));
        phone.command("tap btn_next");
        phone.waitFor(1000);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", GlobalApp.getInstance().getPid());
        phone.command("type edt_sms " + code);
        phone.command("tap btn_next");
        phone.waitFor(RryHomeActivity.class, 5000);
        assertEquals("13800000002", backend.sessions.get(GlobalApp.getInstance().getSid()));
    }

    @Test
    public void anSmsCodeForANewPhoneTakesItToRegistration() throws Exception {
        openSmsLogin();
        phone.command("type edt_sms " + smsCode("13912345678"));
        phone.command("tap btn_next");
        phone.waitFor(RryRegistPasswd.class, 5000);
        // The correct code for an unregistered number moves on to registration without creating
        // the user or a session.
        assertFalse(backend.users.containsKey("13912345678"));
        assertTrue(backend.sessions.isEmpty());
    }
}
