package com.app.renrenying;

import com.app.renrenying.feature.LoginAndRegister.View.RryForgetActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.New.RryPastPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryResetLoginPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login password: forgotten (picture and SMS codes) and changed from the settings. */
public class LoginPasswordTest extends JobTest {

    private static final String USER = "13800000002";

    private void openForget() throws Exception {
        startFirstTime();
        phone.command("tap tab_rb_4");
        phone.waitFor(RryLoginPasswd.class, 5000);
        phone.command("tap txv_forgetpwd");
        phone.waitFor(RryForgetActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("type edt_account " + USER);
    }

    private String password() {
        return Backend.str(backend.users.get(USER), "password");
    }

    @Test
    public void aForgottenPasswordIsResetWithThePictureAndTheSmsCode() throws Exception {
        openForget();
        phone.command("type edt_pic " + backend.pictureCodes.values().iterator().next());
        phone.command("tap btn_getsms");
        phone.waitFor(1000);
        phone.command("type edt_sms " + backend.smsCodes.get(USER));
        phone.command("type edt_pwd lee2025ok");
        phone.command("type edt_repwd lee2025ok");
        phone.command("tap btn_next");
        phone.waitFor(RryLoginPasswd.class, 5000);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("lee2025ok", password());
    }

    @Test
    public void aWrongPictureCodeSendsNoSmsAndUnequalPasswordsChangeNothing() throws Exception {
        openForget();
        String picture = backend.pictureCodes.values().iterator().next();
        phone.command("type edt_pic " + (picture.equals("0000") ? "1111" : "0000"));
        phone.command("tap btn_getsms");
        phone.waitFor(1000);
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.smsCodes.isEmpty());
        phone.command("type edt_sms 1234");
        phone.command("type edt_pwd lee2025ok");
        phone.command("type edt_repwd lee2025no");
        phone.command("tap btn_next");
        phone.waitFor(500);
        assertTrue(phone.top() instanceof RryForgetActivity);
        assertFalse(backend.log.toString().contains("findPwd"));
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
        phone.waitFor(RryLoginPasswd.class, 5000);
        assertEquals("secret77", Backend.str(backend.users.get("13800000001"), "password"));
        assertEquals("", GlobalApp.getInstance().getPid());
    }
}
