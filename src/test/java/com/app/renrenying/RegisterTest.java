/*
 * Registers a new phone through the phone, SMS-code and password steps, then checks the stored
 * password, the session and the login state the app keeps. The first test also makes the first
 * code send fail by pointing the data service at a dead address, then sends the code again. Other
 * tests check that a malformed or already registered phone goes no further and sends no code. The
 * last test checks that a wrong code keeps the user on the code step and creates no user.
 */
package com.app.renrenying;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.LoginAndRegister.View.RryAgreementActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPasswd;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPhone;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistSms;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistSuccess;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register: the phone, its SMS code, a password; the new user is logged in. */
public class RegisterTest extends JobTest {

    /**
     * A phone with no seeded user, as the wrong-code test confirms.
     */
    private static final String NEW = "13912345678";

    /**
     * On a first start, the next button leads to the phone step of registration.
     */
    private void openRegister() throws Exception {
        startFirstTime();
        phone.command("tap btn_next");
        phone.waitFor(RryRegistPhone.class, 5000);
    }

    private void toTheCode() throws Exception {
        openRegister();
        phone.command("type edt_phone " + NEW);
        phone.command("tap btn_next");
        phone.waitFor(RryRegistSms.class, 5000);
        phone.waitFor(1000);
    }

    @Test
    public void aNewPhoneRegistersWithItsSmsCodeAndIsLoggedIn() throws Exception {
        openRegister();
        phone.command("type edt_phone " + NEW);
        // Points the data service at an unreachable local port so that sending the code while
        // moving on fails. The old base is restored right after, so txv_getsms can send it.
        String dataService = BaseUrl.BASEPATHDATASERVER;
        BaseUrl.BASEPATHDATASERVER = "http://127.0.0.1:1/API/dataService"; // the code can't be sent
        phone.command("tap btn_next");
        phone.waitFor(RryRegistSms.class, 5000);
        phone.waitFor(1000);
        BaseUrl.BASEPATHDATASERVER = dataService;
        phone.command("tap txv_getsms");
        phone.waitFor(1000);
        // Typing the code is enough; the app moves on to the password step without a tap.
        phone.command("type edt_sms " + backend.smsCodes.get(NEW));
        phone.waitFor(RryRegistPasswd.class, 5000);
        phone.command("tap txv_agree");
        phone.waitFor(RryAgreementActivity.class, 5000);
        phone.waitFor(1000);
        // The agreement text is checked for a known sentence.
        assertTrue(phone.text("txv_content").contains("代您向存管银行发出相应的资金指令"));
        phone.command("tap txv_close_dialog");
        phone.command("type edt_passwd new12345");
        phone.command("tap btn_next");
        phone.waitFor(RryRegistSuccess.class, 5000);
        JsonObject user = backend.users.get(NEW);
        assertEquals("new12345", Backend.str(user, "password"));
        // The session id the app holds maps to the new phone in the backend's sessions.
        assertEquals(NEW, backend.sessions.get(GlobalApp.getInstance().getSid()));
        assertEquals(NEW, GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        // A new user has neither authenticated nor set a trade password, so both flags read "00".
        assertEquals("00", GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth());
        assertEquals("00", GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd());
    }

    @Test
    public void aMalformedPhoneOrARegisteredOneGoesNoFurther() throws Exception {
        openRegister();
        // Ten digits, one short, is refused on the phone.
        phone.command("type edt_phone 1391234567");
        phone.command("tap btn_next");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // An already registered phone is refused with a dialog, and its ok button leads to login.
        phone.command("type edt_phone 13800000001");
        phone.command("tap btn_next");
        phone.waitFor(1000);
        assertTrue(phone.shows("手机号码已注册"));
        phone.command("tap ok");
        phone.waitFor(RryLoginPasswd.class, 5000);
        // No code was sent for either phone.
        assertTrue(backend.smsCodes.isEmpty());
    }

    @Test
    public void aWrongSmsCodeKeepsTheUserAtTheCode() throws Exception {
        toTheCode();
        // Picks a code that surely differs from the real one: 1111 if the real one is 0000, else
        // 0000.
        phone.command("type edt_sms " + (backend.smsCodes.get(NEW).equals("0000") ? "1111" : "0000"));
        phone.waitFor(1000);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof RryRegistSms);
        // A wrong code creates no user.
        assertFalse(backend.users.containsKey(NEW));
    }
}
