/*
 * Opens recharge from the my page for a seeded user with a bound card and a balance of 50000, then
 * enters amounts and the trade password. The tests check the success screen, the balance and the
 * transactions the backend recorded. The amount checks cover an empty amount, one above the card
 * limit and zero. They also check that a wrong password leaves everything unchanged and that a
 * retry can follow.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.RryRechargeActivity;
import com.app.renrenying.feature.Personal.View.RryRechargeSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharge: the my page, the amount, the trade-password keypad, the success screen. */
public class RechargeTest extends JobTest {

    private void openRecharge() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap txv_recharge");
        phone.waitFor(RryRechargeActivity.class, 5000);
        phone.waitFor(1000);
    }

    /**
     * Reads the balance live, so each call sees the result of the last recharge.
     */
    private double balance() {
        return Backend.num(backend.users.get("13800000001"), "balance");
    }

    private JsonArray trades() {
        return Backend.array(backend.data, "transactions");
    }

    @Test
    public void rechargeAddsTheAmountToTheBalanceAndShowsItsOrder() throws Exception {
        openRecharge();
        // The bound card shows its bank and the last four digits of its number.
        assertEquals("中国工商银行(3445)", phone.text("tv_bank_name"));
        phone.command("type edt_account 1000.5");
        phone.command("tap btn_submit");
        keypad("123456");
        phone.waitFor(RryRechargeSuccessActivity.class, 5000);
        phone.waitFor(1000);
        // The recharge just made is the last entry of the transactions array.
        JsonObject trade = trades().get(trades().size() - 1).getAsJsonObject();
        assertEquals("1", Backend.str(trade, "tradeType"));
        assertEquals("2", Backend.str(trade, "tradeStatus"));
        // The amount is shown with two decimals, and the order number must match the trade's
        // bizOrderNo.
        assertEquals("1000.50", phone.text("tv_account"));
        assertEquals(Backend.str(trade, "bizOrderNo"), phone.text("tv_num"));
        // 50000 seeded + 1000.5 recharged = 51000.5.
        assertEquals(51000.5, balance(), 0.001);
    }

    @Test
    public void aWrongTradePasswordChangesNothingAndTheRightOneMayFollow() throws Exception {
        openRecharge();
        // The trade count is taken beforehand to prove that a wrong password adds no trade.
        int trades = trades().size();
        phone.command("type edt_account 200");
        phone.command("tap btn_submit");
        keypad("111111");
        assertTrue(phone.shows("交易密码错误"));
        assertEquals(50000, balance(), 0.001);
        assertEquals(trades, trades().size());
        // Retrying after the error keeps the amount of 200, so the balance becomes 50000 + 200 =
        // 50200.
        phone.command("tap 重新输入");
        keypad("123456");
        phone.waitFor(RryRechargeSuccessActivity.class, 5000);
        assertEquals(50200, balance(), 0.001);
    }

    @Test
    public void anEmptyATooLargeOrAZeroAmountIsRefused() throws Exception {
        openRecharge();
        // An empty amount is refused before the keypad appears.
        phone.command("tap btn_submit");
        assertEquals("请输入正确的金额!", ShadowToast.getTextOfLatestToast());
        // 0.01 above 50000 exceeds the card's single-payment limit and is stopped on the phone.
        phone.command("type edt_account 50000.01");
        phone.command("tap btn_submit");
        assertEquals("超过该卡单笔限额", ShadowToast.getTextOfLatestToast());
        // Zero passes the phone's checks and reaches the keypad; after the password the refusal
        // shows and the balance stays at 50000.
        phone.command("type edt_account 0");
        phone.command("tap btn_submit");
        keypad("123456");
        assertTrue(phone.shows("请输入正确的金额"));
        assertEquals(50000, balance(), 0.001);
    }
}
