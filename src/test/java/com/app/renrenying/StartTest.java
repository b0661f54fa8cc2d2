/*
 * Starts the app three ways and checks the result on home. On a first start, home shows the
 * server's products. On a later start the stored user is logged in and home shows banners, notices
 * and products. A stored session the server does not know is cleared.
 */
package com.app.renrenying;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: launcher, guide on the first start, auto-login on a later one, home. */
public class StartTest extends JobTest {

    @Test
    public void firstStartShowsTheGuideThenHomeWithTheServersProducts() throws Exception {
        startFirstTime();
        phone.waitFor(1000);
        // The first product on home and the value read from it come from the server's seed.
        assertEquals("新手专享001期", phone.text("txv_bidName"));
        assertEquals("5000", phone.text("txv_23"));
    }

    @Test
    public void laterStartLogsTheStoredUserInAndHomeShowsBannersNoticesAndProducts() throws Exception {
        startLoggedIn("13800000001");
        phone.waitFor(1000);
        assertEquals("13800000001", GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        assertTrue(phone.shows("banner_image"));
        // Either notice may be on screen.
        assertTrue(phone.shows("平台系统升级公告") || phone.shows("新手专享标上线"));
        assertTrue(phone.shows("稳盈宝202期"));
        assertTrue(phone.shows("个月"));
    }

    @Test
    public void laterStartWithASessionTheServerForgotClearsTheStoredAccount() throws Exception {
        // Stores a login that the backend holds no session for.
        startedBefore("stale-pid", "stale-sid");
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
        // After the session is rejected, both the pid and the stored sid are emptied.
        assertEquals("", GlobalApp.getInstance().getPid());
        assertEquals("", SharedPreferencesUtils.getSharePreference(RuntimeEnvironment.getApplication())
                .getString(BaseUrl.BASEPATHtokenSid, null));
    }
}
