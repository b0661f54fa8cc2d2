/*
 * Seeds an investment, logs a user in and reads the my-tab amounts, then follows them into the
 * assets and cumulative-return screens while checking what the backend booked. A second test
 * checks the tab when nobody is logged in. Each test drives the app through phone commands and
 * reads results back from the shared backend fixture.
 */
package com.app.renrenying;

import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.RryAssetsActivity;
import com.app.renrenying.feature.Personal.View.RryCumulativeReturnActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My page and assets: the amounts the server makes of the balance and the plans, and their screens. */
public class MyPageTest extends JobTest {

    @Test
    public void myPageShowsWhatThePlansPaidAndOweAndLeadsToAssetsAndReturns() throws Exception {
        // 10000 at 9.5% a year for six months, two months ago: two interests of 79.17 have come due
        JsonObject investment = new JsonObject();
        investment.addProperty("phone", "13800000002");
        investment.addProperty("bid", "B2002");
        investment.addProperty("amount", 10000);
        // Two months back, so exactly two monthly interests have fallen due by the time the my
        // page asks.
        investment.addProperty("time", LocalDate.now().minusMonths(2) + " 10:00:00");
        backend.data.getAsJsonArray("investments").add(investment);
        startLoggedIn("13800000002");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        // The balance holds the two paid interests, 2 x 79.17 = 158.34, and the four unpaid ones
        // give 4 x 79.17 = 316.68 still to come.
        assertEquals("158.34", phone.text("txv_availableAmount"));
        assertEquals("158.34", phone.text("txv_receiveProfit"));
        assertEquals("316.68", phone.text("txv_remainProfit"));
        // Total assets = balance 158.34 + principal 10000 + remaining interest 316.68 = 10475.02.
        assertEquals("10475.02", phone.text("txv_totalAssets"));
        // The eye icon toggles the mask, so a second tap brings the figure back.
        phone.command("tap ico_show_account");
        assertEquals("****", phone.text("txv_totalAssets"));
        phone.command("tap ico_show_account");
        assertEquals("10475.02", phone.text("txv_totalAssets"));

        phone.command("tap ll_asset");
        phone.waitFor(RryAssetsActivity.class, 5000);
        phone.waitFor(1000);
        // Income still to come on the assets screen is principal plus remaining interest, 10000 +
        // 316.68 = 10316.68.
        assertEquals("10316.68", phone.text("tv_income"));
        // getMonthOfYearRepay must have answered with twelve rows, one per month.
        assertTrue(backend.log.contains("getMonthOfYearRepay -> 0000 成功 (12 rows)"));
        phone.command("back");
        phone.waitFor(1000);
        phone.command("tap ll_cumulativereturn");
        phone.waitFor(RryCumulativeReturnActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("158.34", phone.text("tv_all"));
        // the page asked again on each return to it: what came due was paid once
        assertEquals(158.34, Backend.num(backend.users.get("13800000002"), "balance"), 0.001);
        int returns = 0;
        for (com.google.gson.JsonElement trade : Backend.array(backend.data, "transactions")) {
            // Counts this user's tradeType 4 trades by matching the serialized JSON, so a trade
            // only counts when its phone field is written directly before its tradeType.
            returns += trade.toString().contains("\"phone\":\"13800000002\",\"tradeType\":4") ? 1 : 0;
        }
        assertEquals(2, returns);
    }

    @Test
    public void loggedOutTheMyTabOffersTheLoginAndAsksForNoAssets() throws Exception {
        // A first start has no stored user, so the my tab must route to the password login.
        startFirstTime();
        phone.command("tap tab_rb_4");
        phone.waitFor(RryLoginPasswd.class, 5000);
        // The whole log is searched, so no assets request may have been made at any point.
        assertFalse(backend.log.toString().contains("getUserAssets"));
    }
}
