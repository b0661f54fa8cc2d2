/*
 * Walks a new user from the my page through opening a personal account: binding a bank card with
 * name, ID number, card number and phone, signing with an SMS code, then setting the trade
 * password. It then checks the status flags, member type, trade password and card that the backend
 * stored. A second test seeds a user who is authenticated but has no card and expects recharge to
 * lead straight to card binding.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RrySignActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening a personal account: a card bound by its four elements, signed by SMS, then the trade password. */
public class OpenAccountTest extends JobTest {

    /**
     * The seeded user both tests drive.
     */
    private static final String NEW = "13800000002";

    /**
     * Reads the first card stored on the user, so it assumes a card has already been bound.
     */
    private JsonObject firstCard() {
        return Backend.array(backend.users.get(NEW), "cards").get(0).getAsJsonObject();
    }

    @Test
    public void aNewUserOpensAnAccountFromTheMyPage() throws Exception {
        startLoggedIn(NEW);
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        // For this user, recharge on the my page leads to the account-opening chooser.
        phone.command("tap txv_recharge");
        phone.waitFor(RryOpenAccountActivity.class, 5000);
        phone.command("tap rl_personal");
        phone.waitFor(RryPersonalBindCardActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap rlay_bank_select");
        phone.command("tap 招商银行");
        phone.command("type etx_personal_bank 周晓燕");
        phone.command("type etx_cardid 330106199208150027");
        phone.command("type etx_bank_card 6214830212345678");
        phone.command("type etx_phone_num 13912345678");
        // The first ID number is refused on the phone as malformed; the one typed next differs
        // only in its last digit and passes.
        phone.command("tap btn_submit");
        phone.waitFor(1500);
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        phone.command("type etx_cardid 330106199208150026");
        phone.command("tap btn_submit");
        phone.waitFor(RrySignActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap txv_check");
        // The backend generates the code when txv_check is tapped, and the test reads it back from
        // its map.
        phone.command("type edt_pic " + backend.smsCodes.get(NEW));
        phone.command("tap btn_next");
        phone.waitFor(RryTradPwdActivity.class, 5000);
        phone.command("type edt_pwd 112233");
        phone.command("type confirm_deal_pwd 112233");
        phone.command("tap btn_submit");
        phone.waitFor(1500);
        assertTrue(phone.shows("交易密码设置成功"));
        JsonObject status = backend.users.get(NEW);
        // The assertion message names the flag, so a failure shows which of the four is not "01".
        for (String flag : new String[]{"isAuth", "isBindCard", "isAuthPay", "isSetPwd"}) {
            assertEquals(flag, "01", Backend.str(status, flag));
        }
        assertEquals("2", Backend.str(status, "memberType"));
        assertEquals("112233", Backend.str(status, "tradePwd"));
        assertEquals("招商银行", Backend.str(firstCard(), "bankName"));
        // The short card number is the last four digits of the bound card.
        assertEquals("5678", Backend.str(firstCard(), "shortCardNo"));
    }

    @Test
    public void aPersonWithAnOpenAccountButNoCardIsSentToBindAPersonalCard() throws Exception {
        // Marks the user as authenticated and as a personal member without adding any card.
        backend.users.get(NEW).addProperty("isAuth", "01");
        backend.users.get(NEW).addProperty("memberType", "2");
        startLoggedIn(NEW);
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap txv_recharge");
        // Reaching the bind-card screen is the whole check; landing anywhere else would time out
        // here.
        phone.waitFor(RryPersonalBindCardActivity.class, 5000);
    }
}
