/*
 * Buys fixed products on the phone as one user and compares the screens with what the backend
 * stored: the balance, coupon statuses, the investments list and the transactions list. openBuy
 * goes from the product tab through a product's detail to its buy screen. There amounts are typed,
 * coupons or a card are picked, and the trade password goes in through the keypad helper. The
 * backend is read directly after each purchase, so the last entries of its lists are the ones just
 * made.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.Product.View.RryBuyActivity;
import com.app.renrenying.feature.Product.View.RryBuySuccessActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Invest: a product's detail, the buy screen, coupons, the trade-password keypad, the success screen. */
public class InvestTest extends JobTest {

    private static final String USER = "13800000001";

    /**
     * Opens the product tab, scrolls its list, taps the product by its shown title and presses the
     * detail screen's next button, waiting after each step for the screen or a fixed time.
     */
    private void openBuy(String product) throws Exception {
        startLoggedIn(USER);
        phone.command("tap tab_rb_2");
        phone.waitFor(1500);
        phone.command("scroll recyclerView");
        phone.command("tap " + product);
        phone.waitFor(RryProductDetailActivity.class, 5000);
        phone.waitFor(1500);
        phone.command("tap btn_next");
        phone.waitFor(RryBuyActivity.class, 5000);
        phone.waitFor(1000);
    }

    private JsonObject user() {
        return backend.users.get(USER);
    }

    /**
     * Finds this user's coupon by consumingId in the backend record, or returns null if none
     * matches.
     */
    private JsonObject coupon(String id) {
        for (JsonElement c : Backend.array(user(), "coupons")) {
            if (Backend.str(c.getAsJsonObject(), "consumingId").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray investments() {
        return backend.data.getAsJsonArray("investments");
    }

    @Test
    public void investingWithARedPacketRecordsItAndLowersTheBalanceAndWhatIsLeft() throws Exception {
        openBuy("稳盈宝202期");
        phone.command("type txv_buy_money 10000");
        phone.waitFor(1000);
        assertEquals("可获回报475.00元", phone.text("txv_earn"));
        phone.command("tap rlay_red_select");
        // the 20元 red packet has expired: only the two usable coupons are offered
        assertEquals("2张", phone.text("txv_num_red"));
        assertFalse(phone.shows("满2000减20"));
        // Picking 满5000减50 on 10000 leaves 9950.00 to pay, so the balance goes from 50000 to 40050
        // and the last transaction carries 9950.00.
        phone.command("tap 满5000减50");
        phone.command("tap txv_coupon_close");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        keypad("123456");
        phone.waitFor(RryBuySuccessActivity.class, 5000);
        assertEquals("9950.00元", phone.text("tv_4"));
        assertEquals(40050, Backend.num(user(), "balance"), 0.001);
        assertEquals("2", Backend.str(coupon("CP1001"), "status"));
        // The newest investment is the last in the backend's list, and its id must equal the one
        // on the success screen.
        JsonObject investment = investments().get(investments().size() - 1).getAsJsonObject();
        assertEquals(phone.text("tv_7"), Backend.str(investment, "investId"));
        assertEquals(10000, Backend.num(investment, "amount"), 0.001);
        JsonArray trades = Backend.array(backend.data, "transactions");
        assertEquals("9950.00", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "amount"));
        assertEquals("3", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "tradeType"));
        phone.command("tap btn_submit2");
        phone.waitFor(RryHomeActivity.class, 5000);
        phone.waitFor(1500);
        phone.command("scroll recyclerView");
        phone.command("tap 稳盈宝202期");
        phone.waitFor(RryProductDetailActivity.class, 5000);
        phone.waitFor(1500);
        // Reopening the product shows its remaining amount after the 10000 just invested,
        // 290000.00 here.
        assertEquals("剩余：290000.00元", phone.text("txv_maxBidAmt"));
    }

    @Test
    public void aRateCouponAddsItsInterestToTheReturnAtTheProductsRate() throws Exception {
        openBuy("稳盈宝202期");
        phone.command("type txv_buy_money 10000");
        phone.waitFor(1000);
        phone.command("tap rlay_red_select");
        phone.command("tap 满1000加息1%");
        phone.command("tap txv_coupon_close");
        phone.waitFor(1000);
        // 475.00 at 9.5% and 50.00 at the coupon's 1%
        assertEquals("可获回报525.00元", phone.text("txv_earn"));
    }

    @Test
    public void anAmountUnderTheMinimumIsStoppedAndAWrongTradePasswordOffersToRetry() throws Exception {
        openBuy("稳盈宝202期");
        // The log size taken before the attempts marks where to look for a purchase.
        int logged = backend.log.size();
        phone.command("type txv_buy_money 500");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        assertEquals("最小加入金额为1000元", ShadowToast.getTextOfLatestToast());
        phone.command("type txv_buy_money 3000");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        keypad("654321");
        assertTrue(phone.shows("交易密码错误"));
        // After the wrong password nothing was bought: no buyFixed entry with that reply was
        // logged, the list still holds two investments and the balance is still 50000.
        assertFalse(backend.logSince(logged).toString().contains("buyFixed -> 0000"));
        assertEquals(2, investments().size());
        assertEquals(50000, Backend.num(user(), "balance"), 0.001);
        phone.command("tap 重新输入");
        keypad("123456");
        phone.waitFor(RryBuySuccessActivity.class, 5000);
        // Retrying with the right password takes the 3000 from the balance, so 50000 becomes
        // 47000.
        assertEquals(47000, Backend.num(user(), "balance"), 0.001);
    }

    @Test
    public void payingByCardStopsOverTheCardsLimitAndRecordsARechargeAndTheInvestmentLeavingTheBalance() throws Exception {
        // The first card's single-payment limit is set to 4000 in the backend before the app
        // opens, so 5000 is refused on the phone and 4000 passes.
        Backend.array(user(), "cards").get(0).getAsJsonObject().addProperty("oneLimit", "4000");
        openBuy("稳盈宝201期");
        phone.command("tap rl_paymethod");
        phone.command("tap 中国工商银行(尾号3445)");
        phone.command("tap iv_close");
        phone.command("type txv_buy_money 5000");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        assertEquals("超过该卡单笔限额", ShadowToast.getTextOfLatestToast());
        phone.command("type txv_buy_money 4000");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        keypad("123456");
        phone.waitFor(RryBuySuccessActivity.class, 5000);
        JsonArray trades = Backend.array(backend.data, "transactions");
        // Paid by card, the second-last transaction is of type 1 and the last of type 3. The 4000
        // comes in and goes out again, so the balance stays 50000.
        assertEquals("1", Backend.str(trades.get(trades.size() - 2).getAsJsonObject(), "tradeType"));
        assertEquals("3", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "tradeType"));
        assertEquals(50000, Backend.num(user(), "balance"), 0.001);
    }
}
