/*
 * Drives the app's H5 web screen end to end with the phone and backend that each test inherits.
 * Each test starts the app logged in or out, taps through to a web screen, and then acts as a page
 * button would: the "js" command calls the named method of the page's "android" bridge. The tests
 * then check which screen comes up, what text the app hands to another app, or which toast it
 * shows. One test trims the backend's banner data before the app starts.
 */
package com.app.renrenying;

import android.content.Intent;

import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H5 pages: the web screen opens the server's pages, and their buttons reach the app through the bridge. */
public class WebPagesTest extends JobTest {

    /**
     * Starts the app as on its first run, so no user is logged in, and taps ll_21 on the home
     * screen. Fails unless a web screen is on top within 3 seconds.
     */
    private RryWebViewActivity openNewcomerPageLoggedOut() throws Exception {
        startFirstTime();
        phone.waitFor(1500);
        phone.command("tap ll_21");
        return phone.waitFor(RryWebViewActivity.class, 3000);
    }

    @Test
    public void theNewcomerPageOpensFromHomeAndItsButtonOpensTheNewcomerProduct() throws Exception {
        RryWebViewActivity page = openNewcomerPageLoggedOut();
        phone.waitFor(500);
        assertEquals("新手福利", phone.text("txv_title_details"));
        // The page address must sit under the backend's base address, so the page is served by
        // that backend.
        assertEquals(backend.baseUrl() + "h5/rookieWelfate.html", page.webview.mWebView.getUrl());
        phone.command("js rookieWelfate2");
        phone.waitFor(RryProductDetailActivity.class, 3000);
    }

    @Test
    public void aBannerLinkingAPageOfTheServerOpensThatPageAndThePageIsServed() throws Exception {
        // Removes every banner whose link is not the notice list page. This happens before
        // startLoggedIn, so the single banner_image tap can only open that page.
        for (Iterator<JsonElement> i = backend.data.getAsJsonArray("banners").iterator(); i.hasNext(); ) {
            String link = i.next().getAsJsonObject().get("link").getAsString();
            if (!link.equals("h5/noticeList.html")) {
                i.remove();
            }
        }
        startLoggedIn("13800000001");
        phone.waitFor(1500);
        phone.command("tap banner_image");
        RryWebViewActivity page = phone.waitFor(RryWebViewActivity.class, 3000);
        assertEquals("平台公告", phone.text("txv_title_details"));
        // Fetches the address the web view holds and checks that the backend really serves a page
        // with the same title.
        HttpURLConnection http = (HttpURLConnection) new URL(page.webview.mWebView.getUrl()).openConnection();
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>平台公告</title>"));
        // A page path the backend doesn't know must answer 404.
        assertEquals(404, ((HttpURLConnection) new URL(backend.baseUrl() + "h5/none.html").openConnection()).getResponseCode());
    }

    @Test
    public void invitingSharesTheInvitePageWithTheUsersCode() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1000);
        phone.command("tap ll_invitationList");
        phone.waitFor(RryWebViewActivity.class, 3000);
        phone.command("js invitationList");
        phone.waitFor(300);
        // handedOut is the latest intent sent outside the app. The shared text sits in the intent
        // nested under EXTRA_INTENT, not in handedOut itself.
        String shared = ((Intent) phone.handedOut.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("邀请好友一起出借"));
        // The recommend code is the logged-in phone number, 13800000001.
        assertTrue(shared, shared.endsWith("h5/inviteFriend.html?channel=04&recommendCode=13800000001"));
    }

    @Test
    public void aBridgeCallThatNeedsLoginMadeLoggedOutIsRefusedAndThePageCanLeadToLogin() throws Exception {
        openNewcomerPageLoggedOut();
        phone.command("js auth");
        phone.waitFor(1000);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // A wait of 0 ms checks that the web screen is still on top right now, failing at once
        // otherwise.
        phone.waitFor(RryWebViewActivity.class, 0);
        phone.command("js login");
        phone.waitFor(RryLoginPasswd.class, 3000);
    }
}
