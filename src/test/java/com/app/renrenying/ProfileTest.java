/*
 * Edits the seeded user's profile through the settings detail screen. One test changes the
 * nickname, the address and the avatar, then checks the screen and the backend copy. The other
 * test checks that an empty nickname, a missing area and a missing detail line are each stopped by
 * a toast before reaching the server. openDetail must run first so that each tap finds its view.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.RryModifyAddrActivity;
import com.app.renrenying.feature.Personal.View.RrySettingDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Profile settings: the settings and detail screens, nickname, address and avatar. */
public class ProfileTest extends JobTest {

    /**
     * Reads the user live from the backend map, so each call sees the latest edits.
     */
    private JsonObject user() {
        return backend.users.get("13800000001");
    }

    /**
     * Goes from the my tab to settings and then to the detail screen, waiting after each step so
     * the next tap finds its view.
     */
    private void openDetail() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap txv_phone");
        phone.waitFor(1500);
        phone.command("tap ll_settingdetail");
        phone.waitFor(RrySettingDetailActivity.class, 5000);
        phone.waitFor(1500);
    }

    @Test
    public void nicknameAddressAndAvatarAreChangedAndShown() throws Exception {
        openDetail();
        phone.command("tap rl_2");
        phone.waitFor(500);
        phone.command("type edt_account 阿明");
        phone.command("tap btn_submit");
        // Submitting returns to the detail screen, which must show the new nickname.
        phone.waitFor(RrySettingDetailActivity.class, 5000);
        phone.waitFor(1500);
        assertEquals("阿明", phone.text("txv_2"));

        phone.command("tap rl_3");
        phone.waitFor(RryModifyAddrActivity.class, 5000);
        phone.command("tap txv_area");
        phone.waitFor(1500);
        // Confirms the area picker with its default choice, which the assertion below expects to
        // be stored as province, city and district.
        phone.command("tap 确定");
        phone.command("type edt_address 软件园二期12号");
        phone.command("tap btn_submit");
        phone.waitFor(RrySettingDetailActivity.class, 5000);
        phone.waitFor(1500);
        // The detail screen only says that an address is set, so the stored parts are checked
        // directly.
        assertEquals("已设置", phone.text("txv_3"));
        assertEquals("福建省/厦门市/湖里区/软件园二期12号", String.join("/", Backend.str(user(), "province"),
                Backend.str(user(), "city"), Backend.str(user(), "county"), Backend.str(user(), "addr")));

        File picture = File.createTempFile("avatar", ".png");
        // An 80 x 60 blank PNG in a temp file serves as the picked picture.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", picture);
        phone.command("tap rl_1");
        phone.command("tap 从相册选择");
        phone.command("pick " + picture);
        phone.waitFor(3000);
        String imageId = Backend.str(user(), "imageId");
        // Fetches the image back through the server's image path by the id stored on the user,
        // then compares it byte for byte with the upload.
        byte[] served = new URL(backend.baseUrl() + "image/" + imageId + "/100/-1/-1").openStream().readAllBytes();
        assertTrue(Arrays.equals(backend.uploads.get(imageId), served));
    }

    @Test
    public void anEmptyNicknameOrAnAddressWithoutItsDetailLineIsStoppedOnThePhone() throws Exception {
        openDetail();
        phone.command("tap rl_2");
        phone.waitFor(500);
        // A type command with no text leaves the nickname empty.
        phone.command("type edt_account");
        phone.command("tap btn_submit");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        phone.command("back");
        phone.command("tap rl_3");
        phone.waitFor(RryModifyAddrActivity.class, 5000);
        phone.command("tap btn_submit");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        phone.command("tap txv_area");
        phone.waitFor(1500);
        phone.command("tap 确定");
        phone.command("tap btn_submit");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // None of the stopped submissions changed the backend: the seeded nickname and the empty
        // address remain.
        assertEquals("老王", Backend.str(user(), "nickName"));
        assertEquals("", Backend.str(user(), "addr"));
    }
}
