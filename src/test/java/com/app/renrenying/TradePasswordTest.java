/*
 * Resets the seeded user's trade password from the settings, either by the old password or by an
 * SMS code. Both paths type an ID number and lead to a screen for entering the new password twice.
 * The tests check the toasts, the screen they return to and the password the backend stores.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;
import com.app.renrenying.feature.Personal.View.New.RryRestDealNewPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryRestDealPwdActivity;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;

/** Resetting the trade password from the settings: by the old password or by an SMS code. */
public class TradePasswordTest extends JobTest {

    /**
     * The ID number typed on both reset paths.
     */
    private static final String ID = "110101198001010010";

    /**
     * Settings open from the phone number on the my page, and rl_5 leads to the trade-password
     * reset.
     */
    private void openReset() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap txv_phone");
        phone.waitFor(RrySettingActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap rl_5");
        phone.waitFor(RryRestDealPwdActivity.class, 5000);
    }

    /**
     * Fills in the new password twice and submits; the caller checks where that leads.
     */
    private void newPassword(String password, String again) throws Exception {
        phone.command("type edt_pwd " + password);
        phone.command("type confirm_deal_pwd " + again);
        phone.command("tap btn_submit");
        phone.waitFor(1000);
    }

    private String tradePassword() {
        return Backend.str(backend.users.get("13800000001"), "tradePwd");
    }

    @Test
    public void theOldPasswordLetsANewOneIn() throws Exception {
        openReset();
        // 123456 is the seeded trade password, the same one the recharge tests enter.
        phone.command("type edt_old_pwd 123456");
        phone.command("type edt_personId " + ID);
        phone.command("tap btn_next");
        phone.waitFor(RryRestDealNewPwdActivity.class, 5000);
        newPassword("654321", "654321");
        phone.waitFor(RrySettingActivity.class, 5000);
        assertEquals("重置交易密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", tradePassword());
    }

    @Test
    public void theSmsCodeMustBeRightAndBothNewPasswordsTheSame() throws Exception {
        openReset();
        // tv_voice switches to resetting by SMS code.
        phone.command("tap tv_voice");
        phone.waitFor(RryCodeRestDealActivity.class, 5000);
        phone.command("tap tv_send_code");
        phone.waitFor(1500);
        String code = backend.smsCodes.get("13800000001");
        // Replaces the first digit, 1 with 2 and anything else with 1, so the typed code surely
        // differs from the real one.
        phone.command("type edt_pic " + (code.startsWith("1") ? "2" : "1") + code.substring(1));
        phone.command("type edt_personId " + ID);
        phone.command("tap btn_next");
        phone.waitFor(1000);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        phone.command("type edt_pic " + code);
        phone.command("tap btn_next");
        phone.waitFor(RryRestDealNewPwdActivity.class, 5000);
        // Mismatched passwords are refused on the phone and the screen stays, so the matching pair
        // can be entered next.
        newPassword("111111", "222222");
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        newPassword("222222", "222222");
        phone.waitFor(RrySettingActivity.class, 5000);
        assertEquals("222222", tradePassword());
    }
}
