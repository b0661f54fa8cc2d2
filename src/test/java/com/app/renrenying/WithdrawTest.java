/*
 * Withdraws from user 13800000001's balance of 50000 through the my page, the amount field and the
 * trade-password keypad. Each test checks both the screen and what the backend stored. Results
 * come from the backend's newest transaction and the user's balance field, so a refused withdrawal
 * must leave both untouched.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.RryWithdrawActivity;
import com.app.renrenying.feature.Personal.View.RryWithdrawSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdraw: the my page, the fee of the day, the trade-password keypad, the success screen. */
public class WithdrawTest extends JobTest {

    /**
     * Logs in, opens the my tab and then the withdraw screen; the extra second gives the screen
     * time to fill in the available amount.
     */
    private void openWithdraw() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap txv_withdrawl");
        phone.waitFor(RryWithdrawActivity.class, 5000);
        phone.waitFor(1000);
    }

    /**
     * The amount goes into edt_account before submit; the password is entered only after submit,
     * on the keypad.
     */
    private void withdraw(String amount, String password) throws Exception {
        phone.command("type edt_account " + amount);
        phone.command("tap btn_submit");
        keypad(password);
    }

    /**
     * Read from the backend's user record, not from the screen.
     */
    private double balance() {
        return Backend.num(backend.users.get("13800000001"), "balance");
    }

    /**
     * The newest transaction is the last element; an empty list would make the index -1 and fail.
     */
    private JsonObject lastTrade() {
        JsonArray trades = Backend.array(backend.data, "transactions");
        return trades.get(trades.size() - 1).getAsJsonObject();
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsItsOrderAndTheNextOfTheDayPaysTheFee() throws Exception {
        openWithdraw();
        assertEquals("50000.00", phone.text("tv_availableAmount"));
        withdraw("500", "123456");
        phone.waitFor(RryWithdrawSuccessActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("2", Backend.str(lastTrade(), "tradeType"));
        assertEquals("4", Backend.str(lastTrade(), "tradeStatus"));
        assertEquals("500.00", phone.text("tv_withdraw_account"));
        assertEquals(Backend.str(lastTrade(), "bizOrderNo"), phone.text("tv_num"));
        // The first withdrawal of the day pays no fee: 500 asked, 0.00 fee, 500.00 received.
        assertTrue(Backend.str(lastTrade(), "note").endsWith("手续费0.00元，到账500.00元"));
        assertEquals(49500, balance(), 0.001);
        phone.command("back");
        phone.waitFor(1000);
        phone.command("tap txv_withdrawl");
        phone.waitFor(RryWithdrawActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("type edt_account 100");
        // The second withdrawal of the day pays a fee: 100 asked, 2.00 fee, so 98.0 is shown
        // before submitting.
        assertEquals("98.0元", phone.text("tv_real_account"));
        withdraw("100", "123456");
        phone.waitFor(RryWithdrawSuccessActivity.class, 5000);
        assertTrue(Backend.str(lastTrade(), "note").endsWith("手续费2.00元，到账98.00元"));
        // The balance drops by the amount asked, 49500 − 100 = 49400; the fee comes out of what
        // arrives.
        assertEquals(49400, balance(), 0.001);
    }

    @Test
    public void anEmptyAmountMoreThanTheBalanceOrAWrongTradePasswordIsRefused() throws Exception {
        openWithdraw();
        phone.command("tap btn_submit");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // One cent over the 50000.00 balance.
        phone.command("type edt_account 50000.01");
        phone.command("tap btn_submit");
        assertEquals("您输入的金额已超过余额,请重新输入", ShadowToast.getTextOfLatestToast());
        withdraw("800", "111111");
        assertTrue(phone.shows("交易密码错误"));
        // After all three refusals the balance is still 50000.
        assertEquals(50000, balance(), 0.001);
    }
}
