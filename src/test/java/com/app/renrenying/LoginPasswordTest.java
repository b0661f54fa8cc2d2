/*
 * Changes a login password on the phone in two ways. One is the forgot-password screen reached
 * from login, which needs the SMS code the backend recorded. The other is the settings, which need
 * the old password first. Each test reads the stored password from the backend's user record to
 * see whether the change reached the server, and takes the code sent from backend.smsCodes rather
 * than from the phone.
 */
package com.app.renrenying;

import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.New.RryCodeRestPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryForgetPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryPastPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryResetLoginPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login password: forgotten (an SMS code) and changed from the settings. */
public class LoginPasswordTest extends JobTest {

    private static final String USER = "13800000002";

    /**
     * Starts the app fresh so the my tab leads to login, then opens forgot-password and asks for a
     * code for USER, which the backend then holds in smsCodes.
     */
    private void openForget() throws Exception {
        startFirstTime();
        phone.command("tap tab_rb_4");
        phone.waitFor(RryLoginPasswd.class, 5000);
        phone.command("tap txv_forgetpwd");
        phone.waitFor(RryForgetPwdActivity.class, 5000);
        phone.command("type edt_phone " + USER);
        phone.command("tap tv_send_code");
        phone.waitFor(1000);
    }

    /**
     * Fills the code, the new password and its repetition separately so a mismatch can be tested,
     * then submits.
     */
    private void newPassword(String code, String password, String again) throws Exception {
        phone.command("type edt_code " + code);
        phone.command("type edt_pwd " + password);
        phone.command("type confirm_deal_pwd " + again);
        phone.command("tap btn_next");
        phone.waitFor(1000);
    }

    private String password() {
        return Backend.str(backend.users.get(USER), "password");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        openForget();
        newPassword(backend.smsCodes.get(USER), "lee2025ok", "lee2025ok");
        phone.waitFor(RryLoginPasswd.class, 5000);
        assertEquals("登录密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("lee2025ok", password());
    }

    @Test
    public void aWrongSmsCodeOrUnequalPasswordsChangeNothing() throws Exception {
        openForget();
        String code = backend.smsCodes.get(USER);
        // The wrong code is 0000 unless the real one is 0000, in which case it is 1111, so it
        // always differs from the code sent.
        newPassword(code.equals("0000") ? "1111" : "0000", "lee2025ok", "lee2025ok");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        newPassword(code, "lee2025ok", "lee2025no");
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof RryForgetPwdActivity);
        // Both refusals leave the user on the forgot-password screen with the stored password
        // unchanged.
        assertEquals("qwe12345", password());
    }

    @Test
    public void theSettingsChangeItAfterTheOldPasswordToTwoEqualNewOnes() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1000);
        phone.command("tap txv_phone");
        phone.command("tap rl_4");
        phone.waitFor(RryPastPwdActivity.class, 5000);
        // A wrong old password is refused with a toast before the right one opens the reset
        // screen.
        phone.command("type edt_pic abc12399");
        phone.command("tap btn_next");
        phone.waitFor(1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        phone.command("type edt_pic abc12345");
        phone.command("tap btn_next");
        phone.waitFor(RryResetLoginPwdActivity.class, 5000);
        phone.command("type edt_pwd secret77");
        phone.command("type confirm_deal_pwd secret78");
        phone.command("tap btn_submit");
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        phone.command("type confirm_deal_pwd secret77");
        phone.command("tap btn_submit");
        // After the change the stored password is the new one and pid is empty, so the user has
        // been logged out.
        phone.waitFor(RryLoginPasswd.class, 5000);
        assertEquals("secret77", Backend.str(backend.users.get("13800000001"), "password"));
        assertEquals("", GlobalApp.getInstance().getPid());
    }

    @Test
    public void aForgottenOldPasswordsCodeIsAskedForAgainAfterASendThatFailed() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1000);
        phone.command("tap txv_phone");
        phone.command("tap rl_4");
        phone.waitFor(RryPastPwdActivity.class, 5000);
        phone.command("tap tv_forget_login");
        phone.waitFor(RryCodeRestPwdActivity.class, 5000);
        // The first send is made with the network down. Once it is back, a second send must
        // succeed and its code must open the reset screen.
        network(false);
        phone.command("tap tv_send_code");
        phone.waitFor(1500);
        network(true);
        phone.command("tap tv_send_code");
        phone.waitFor(1000);
        phone.command("type edt_pic " + backend.smsCodes.get("13800000001"));
        phone.command("tap btn_next");
        phone.waitFor(RryResetLoginPwdActivity.class, 5000);
    }
}
