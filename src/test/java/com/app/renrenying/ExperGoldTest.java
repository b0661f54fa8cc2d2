/*
 * Drives the experience-gold flow on the phone against the test backend, checking both the screens
 * and what the backend stored. One test follows the home screen's popup to the experience product
 * and joins it, then reads the coupon statuses and the recorded experience investment. The other
 * reaches the same screen through the my tab and a web page as another user, whose join is refused
 * with a toast while no purchase call reaches the backend.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.View.RryExperGoldActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Experience gold: the home screen's coupon popup, the experience product, joining it with the coupons. */
public class ExperGoldTest extends JobTest {

    private static final String USER = "13800000003";

    /**
     * Scans the backend's coupon list for this user and returns the status of the coupon whose
     * consumingId equals id. It returns null when no coupon matches, which makes the equality
     * assertions below fail.
     */
    private String status(String id) {
        for (JsonElement c : Backend.array(backend.users.get(USER), "coupons")) {
            if (Backend.str(c.getAsJsonObject(), "consumingId").equals(id)) {
                return Backend.str(c.getAsJsonObject(), "status");
            }
        }
        return null;
    }

    @Test
    public void theHomePopupLeadsToTheExperienceProductWhichTheUsableCouponsJoin() throws Exception {
        startLoggedIn(USER);
        phone.waitFor(1500);
        assertEquals("8000", phone.text("txv_amount"));
        phone.command("tap 立即查看");
        phone.waitFor(RryExperGoldActivity.class, 5000);
        phone.waitFor(1500);
        assertEquals("¥ 8000", phone.text("txv_expergoldAmount"));
        assertEquals("1.75", phone.text("txv_closetime"));
        phone.command("tap btn_join");
        phone.waitFor(1500);
        assertEquals("您已成功加入8000.0元体验金\n1天期望收益1.75元", phone.text("txv_content"));
        assertEquals("2", status("CP3001"));
        assertEquals("2", status("CP3002"));
        assertEquals("3", status("CP3003"));
        JsonObject investment = backend.data.getAsJsonArray("experienceInvestments").get(0).getAsJsonObject();
        assertEquals(8000, Backend.num(investment, "amount"), 0.001);
        assertEquals(1.75, Backend.num(investment, "interest"), 0.001);
        phone.command("tap 确定");
        phone.waitFor(RryWebViewActivity.class, 5000);
    }

    @Test
    public void withoutCouponsTheScreenSaysSoAndJoinsNothing() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap ll_welfate");
        phone.waitFor(RryWebViewActivity.class, 5000);
        phone.command("tap txv_cancel");
        phone.waitFor(RryExperGoldActivity.class, 5000);
        phone.waitFor(1500);
        // The log size taken before the tap marks where to search afterwards for a
        // buyCurrentProduct call.
        int logged = backend.log.size();
        phone.command("tap btn_join");
        assertEquals("您当前暂无体验金卡券", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.logSince(logged).toString().contains("buyCurrentProduct"));
    }
}
