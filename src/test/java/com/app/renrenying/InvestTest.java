package com.app.renrenying;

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

    private void keypad(String password) throws Exception {
        for (char digit : password.toCharArray()) {
            phone.command("tap " + digit);
        }
        phone.waitFor(2000);
    }

    private JsonObject user() {
        return backend.users.get(USER);
    }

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

    private String buy(String service, String bid, String amount, String password, String... coupons) throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("bid", bid);
        param.addProperty("investAmt", amount);
        param.addProperty("tradePwd", password);
        param.addProperty("bindId", "C1001");
        JsonArray ids = new JsonArray();
        for (String id : coupons) {
            ids.add(id);
        }
        param.add("consumingIdList", ids);
        return Backend.str(reply(USER, service, param).getAsJsonObject("Head"), "code");
    }

    @Test
    public void investingWithARedPacketRecordsItAndLowersTheBalanceAndWhatIsLeft() throws Exception {
        openBuy("稳盈宝202期");
        phone.command("type txv_buy_money 10000");
        phone.waitFor(1000);
        assertEquals("可获回报475.00元", phone.text("txv_earn"));
        phone.command("tap rlay_red_select");
        phone.command("tap 满5000减50");
        phone.command("tap txv_coupon_close");
        phone.waitFor(1000);
        phone.command("tap btn_pay_or_band");
        keypad("123456");
        phone.waitFor(RryBuySuccessActivity.class, 5000);
        assertEquals("9950.00元", phone.text("tv_4"));
        assertEquals(40050, Backend.num(user(), "balance"), 0.001);
        assertEquals("2", Backend.str(coupon("CP1001"), "status"));
        JsonObject investment = investments().get(investments().size() - 1).getAsJsonObject();
        assertEquals(phone.text("tv_7"), Backend.str(investment, "investId"));
        assertEquals(10000, Backend.num(investment, "amount"), 0.001);
        JsonArray trades = Backend.array(backend.data, "transactions");
        assertEquals("9950.00", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "amount"));
        assertEquals("3", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "tradeType"));
        JsonObject row = reply(USER, "getFixedDetail", param("bid", "B2002"))
                .getAsJsonObject("Body").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("290000.00", Backend.str(row, "canInvestAmt"));
    }

    @Test
    public void anAmountUnderTheMinimumIsStoppedAndAWrongTradePasswordOffersToRetry() throws Exception {
        openBuy("稳盈宝202期");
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
        assertFalse(backend.logSince(logged).toString().contains("buyFixed -> 0000"));
        assertEquals(2, investments().size());
        assertEquals(50000, Backend.num(user(), "balance"), 0.001);
        phone.command("tap 重新输入");
        keypad("123456");
        phone.waitFor(RryBuySuccessActivity.class, 5000);
        assertEquals(47000, Backend.num(user(), "balance"), 0.001);
    }

    @Test
    public void theServerRefusesAmountsAndProductsOutsideTheRulesAndChangesNothing() throws Exception {
        assertEquals("2006", buy("buyFixed", "B2002", "3000", "000000"));
        assertEquals("2004", buy("buyFixed", "B2002", "900", "123456"));
        assertEquals("2008", buy("buyFixed", "B2002", "1050", "123456"));
        assertEquals("2007", buy("buyFixed", "B2002", "100100", "123456"));
        assertEquals("2005", buy("buyFixed", "B2001", "480100", "123456"));
        assertEquals("2002", buy("buyFixed", "B2003", "5000", "123456"));
        assertEquals("2009", buy("buyFixed", "B1001", "1000", "123456"));
        user().addProperty("balance", 999.0);
        assertEquals("2013", buy("buyFixed", "B2002", "1000", "123456"));
        assertEquals("3001", Backend.str(call("13800000002", "buyFixed", "bid", "B2002", "investAmt", "1000"), "code"));
        assertEquals(2, investments().size());
        assertEquals(999, Backend.num(user(), "balance"), 0.001);
    }

    @Test
    public void aCouponIsUsedOnceFromItsLeastAmountAndAnExpiredOneNotAtAll() throws Exception {
        JsonArray usable = reply(USER, "getCouponLimitList", param("useType", "1", "status", "1"))
                .getAsJsonObject("Body").getAsJsonArray("data");
        assertEquals(2, usable.size());
        assertEquals("3", Backend.str(coupon("CP1003"), "status"));
        assertEquals("2022", buy("buyFixed", "B2002", "5000", "123456", "CP1003"));
        assertEquals("2010", buy("buyFixed", "B2002", "4000", "123456", "CP1001"));
        assertEquals("0000", buy("buyFixed", "B2002", "5000", "123456", "CP1001", "CP1002"));
        JsonObject investment = investments().get(investments().size() - 1).getAsJsonObject();
        assertEquals(50, Backend.num(investment, "couponAmount"), 0.001);
        assertEquals(1, Backend.num(investment, "addRate"), 0.001);
        assertEquals(45050, Backend.num(user(), "balance"), 0.001);
        assertEquals("2021", buy("buyFixed", "B2002", "5000", "123456", "CP1001"));
    }

    @Test
    public void payingByCardRecordsARechargeAndTheInvestmentAndLeavesTheBalance() throws Exception {
        assertEquals("0000", buy("withholdPayAndBuy", "B2001", "5000", "123456"));
        JsonArray trades = Backend.array(backend.data, "transactions");
        assertEquals("1", Backend.str(trades.get(trades.size() - 2).getAsJsonObject(), "tradeType"));
        assertEquals("3", Backend.str(trades.get(trades.size() - 1).getAsJsonObject(), "tradeType"));
        assertEquals(50000, Backend.num(user(), "balance"), 0.001);
        JsonArray limits = Backend.array(user(), "cards");
        limits.get(0).getAsJsonObject().addProperty("oneLimit", "1000");
        assertEquals("2012", buy("withholdPayAndBuy", "B2001", "5000", "123456"));
    }

    @Test
    public void expectedInterestCountsTheTermInDaysMonthsOrYears() throws Exception {
        assertEquals("82.19", interest("03", "30"));
        assertEquals("250.00", interest("02", "3"));
        assertEquals("2000.00", interest("01", "2"));
    }

    private String interest(String deadlineType, String deadline) throws Exception {
        JsonObject row = reply(USER, "profitCalculation", param("amount", "10000", "yearRate", "10",
                "deadline", deadline, "deadlineType", deadlineType)).getAsJsonObject("Body").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        return Backend.str(row, "totalInterest");
    }

    private static JsonObject param(String... nameValues) {
        JsonObject param = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            param.addProperty(nameValues[i], nameValues[i + 1]);
        }
        return param;
    }
}
