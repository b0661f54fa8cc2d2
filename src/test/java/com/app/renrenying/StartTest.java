package com.app.renrenying;

import android.content.SharedPreferences;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.Content;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryStartActivity;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;
import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: launcher, guide on the first start, auto-login on a later one, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend backend;
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Phone.pointAt(backend.baseUrl());
        phone = new Phone();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A phone on which the app ran before, with the session the server gave it then. */
    private void startedBefore(String pid, String sid) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getSharePreference(RuntimeEnvironment.getApplication()).edit();
        editor.putBoolean(Content.firststart, false);
        editor.putString(BaseUrl.BASEPATHtokenPid, pid);
        editor.putString(BaseUrl.BASEPATHtokenSid, sid);
        editor.commit();
    }

    @Test
    public void firstStartShowsTheGuideThenHomeWithTheServersProducts() throws Exception {
        phone.launch();
        phone.waitFor(RryStartActivity.class, 10000);
        phone.command("tap txv_skip");
        phone.waitFor(RryHomeActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("新手专享001期", phone.text("txv_bidName"));
        assertEquals("5000", phone.text("txv_23"));
    }

    @Test
    public void laterStartLogsTheStoredUserInAndHomeShowsBannersNoticesAndProducts() throws Exception {
        String[] session = login("13800000001");
        startedBefore(session[0], session[1]);
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
        phone.waitFor(1000);
        assertEquals("13800000001", GlobalApp.getInstance().getLoginUserInfoBean().getPhone());
        assertTrue(phone.shows("banner_image"));
        assertTrue(phone.shows("平台系统升级公告") || phone.shows("新手专享标上线"));
        assertTrue(phone.shows("稳盈宝202期"));
    }

    @Test
    public void laterStartWithASessionTheServerForgotClearsTheStoredAccount() throws Exception {
        startedBefore("stale-pid", "stale-sid");
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
        assertEquals("", GlobalApp.getInstance().getPid());
        assertEquals("", SharedPreferencesUtils.getSharePreference(RuntimeEnvironment.getApplication())
                .getString(BaseUrl.BASEPATHtokenSid, null));
    }

    private String[] login(String phoneNumber) throws Exception {
        com.google.gson.JsonObject row = server.Accounts.login(backend, phoneNumber).get(0).getAsJsonObject();
        return new String[]{Backend.str(row, BaseUrl.BASEPATHtokenPid), Backend.str(row, BaseUrl.BASEPATHtokenSid)};
    }
}
