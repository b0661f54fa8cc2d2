/*
 * Drives the app through the JobTest harness against the test backend, whose appVersion entry each
 * test rewrites before the app starts. The tests cover the update dialog on home, the handed-out
 * package URL and its download, the hidden close button for a forced update, suppression after a
 * close, and the toast when no update exists.
 */
package com.app.renrenying;

import android.content.Intent;

import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** App update: a newer version on the server is offered on home and its package is downloaded. */
public class AppUpdateTest extends JobTest {

    /** The server publishes a version above the installed one (versionCode 1). */
    private void publish(String version, String versionCode, String forciblyUpdate) {
        // Written into the backend's data before the app is started, so the first version check
        // already sees it.
        backend.data.getAsJsonObject("appVersion").addProperty("version", version);
        backend.data.getAsJsonObject("appVersion").addProperty("versionCode", versionCode);
        backend.data.getAsJsonObject("appVersion").addProperty("forciblyUpdate", forciblyUpdate);
    }

    private void firstStartToHome() throws Exception {
        startFirstTime();
        // The fixed wait gives the version check and its dialog time to appear after the first
        // start.
        phone.waitFor(2500);
    }

    @Test
    public void aNewerVersionIsOfferedOnHomeAndItsPackageIsDownloadedAndHandedOn() throws Exception {
        // versionCode 2 is above the installed 1. forciblyUpdate "02" is the optional case; the
        // forced test below uses "01".
        publish("1.0.1", "2", "02");
        firstStartToHome();
        assertEquals("是否升级到1.0.1版本", phone.text("tv_update"));
        assertEquals("首个版本", phone.text("tv_log"));
        phone.command("tap btn_submit");
        phone.waitFor(300);
        // The app passes the download on as an ACTION_VIEW intent captured in phone.handedOut. The
        // test then fetches that URL itself and requires an APK content type.
        assertEquals(Intent.ACTION_VIEW, phone.handedOut.getAction());
        HttpURLConnection download = (HttpURLConnection) new URL(phone.handedOut.getDataString()).openConnection();
        assertEquals(200, download.getResponseCode());
        assertEquals("application/vnd.android.package-archive", download.getContentType());
    }

    @Test
    public void aForcedUpdateCantBeClosed() throws Exception {
        publish("2.0.0", "5", "01");
        firstStartToHome();
        assertTrue(phone.shows("tv_update"));
        // For a forced update the dialog shows with no close button.
        assertFalse(phone.shows("iv_close"));
    }

    @Test
    public void aClosedUpdateIsNotOfferedAgainThatDay() throws Exception {
        publish("1.0.1", "2", "02");
        firstStartToHome();
        phone.command("tap iv_close");
        phone.waitFor(300);
        assertFalse(phone.shows("tv_update"));
        // The relaunch checks that the close still holds after a restart.
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
        phone.waitFor(2500);
        assertFalse(phone.shows("tv_update"));
    }

    @Test
    public void withNoNewerVersionNothingIsOfferedAndTheAboutPageOfTheSettingsSaysSo() throws Exception {
        startLoggedIn("13800000001");
        phone.waitFor(2500);
        assertFalse(phone.shows("tv_update"));
        phone.command("tap tab_rb_4");
        phone.waitFor(500);
        phone.command("tap img_head");
        phone.waitFor(1000);
        phone.command("tap rl_8");
        phone.waitFor(RryWebViewActivity.class, 3000);
        phone.waitFor(1000);
        Intent before = phone.handedOut;
        // Triggers versionupdate through the About page's JavaScript bridge.
        phone.command("js versionupdate");
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        // assertSame shows that the check handed out no new intent.
        assertSame(before, phone.handedOut);
    }
}
