/*
 * Works the settings screen on the phone for one logged-in user: switching a message kind on, and
 * adding and removing the emergency contact. Results are read from that user's backend record (its
 * messages object and urgents array) and from the screen's labels. addMother fills the contact
 * form with one fixed name, number and relation, and several tests reuse it.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.RryMessageSettingActivity;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;
import com.app.renrenying.feature.Personal.View.RrySettingDetailActivity;
import com.app.renrenying.feature.Personal.View.RryUrgentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;

/** Message settings and the emergency contact, from the settings screen. */
public class MessageAndContactsTest extends JobTest {

    private JsonObject user() {
        return backend.users.get("13800000001");
    }

    private void openSettings() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap txv_phone");
        phone.waitFor(RrySettingActivity.class, 5000);
    }

    /**
     * From the settings, the detail screen's rl_4 opens the contact screen, with an extra second's
     * wait after it appears.
     */
    private void openContact() throws Exception {
        openSettings();
        phone.command("tap ll_settingdetail");
        phone.waitFor(RrySettingDetailActivity.class, 5000);
        phone.command("tap rl_4");
        phone.waitFor(RryUrgentActivity.class, 5000);
        phone.waitFor(1000);
    }

    /** Adds 王小红, 13900001234, as the mother on the open contact screen. */
    private void addMother() throws Exception {
        phone.command("type edt_name 王小红");
        phone.command("type edt_phone 13900001234");
        phone.command("tap rl_choose");
        phone.command("tap 母亲");
        phone.command("tap btn_submit");
        phone.waitFor(1500);
    }

    @Test
    public void aMessageKindIsSwitchedOnAndAContactIsAddedAndRemoved() throws Exception {
        openSettings();
        phone.command("tap rl_2");
        phone.waitFor(RryMessageSettingActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap btn_open");
        phone.waitFor(1500);
        // Tapping btn_open on the message screen must set the user's M05 entry in the backend to
        // 01.
        assertEquals("01", Backend.str(Backend.obj(user(), "messages"), "M05"));
        phone.command("back");
        phone.waitFor(1000); // the settings load again behind their loading dialog

        phone.command("tap ll_settingdetail");
        phone.waitFor(RrySettingDetailActivity.class, 5000);
        phone.command("tap rl_4");
        phone.waitFor(RryUrgentActivity.class, 5000);
        phone.waitFor(1000);
        addMother();
        // Once a contact exists, the same button offers to delete it, and the record stores the
        // picked relation as 1.
        assertEquals("删除联系人", phone.text("btn_submit"));
        JsonObject contact = Backend.array(user(), "urgents").get(0).getAsJsonObject();
        assertEquals("王小红 13900001234 1", Backend.str(contact, "realName") + " " + Backend.str(contact, "phone")
                + " " + Backend.str(contact, "relation"));
        phone.command("back");
        phone.waitFor(1500);
        // Back on the detail screen, txv_4 reports the contact as set.
        assertEquals("已设置", phone.text("txv_4"));

        phone.command("tap rl_4");
        phone.waitFor(1500);
        // Reopening the contact screen and tapping the button now deletes the contact: its label
        // turns back to add and the array empties.
        phone.command("tap btn_submit");
        phone.waitFor(1500);
        assertEquals("添加联系人", phone.text("btn_submit"));
        assertEquals(0, Backend.array(user(), "urgents").size());
    }

    @Test
    public void aContactAddedAfterOneIsRemovedOnTheSameScreenNeedsARelationPickedAgain() throws Exception {
        openContact();
        addMother();
        phone.command("tap btn_submit");
        phone.waitFor(1500);
        phone.command("type edt_name 李明");
        phone.command("type edt_phone 13900005678");
        // The relation picked for the deleted contact is not carried over, so without a new pick
        // the submit is refused and nothing is stored.
        phone.command("tap btn_submit");
        assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());
        phone.waitFor(500);
        assertEquals(0, Backend.array(user(), "urgents").size());
    }

    @Test
    public void aContactWithoutAPhoneOrWithAMalformedOneIsStoppedOnThePhone() throws Exception {
        openContact();
        phone.command("type edt_name 王小红");
        phone.command("tap btn_submit");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused as malformed even with a relation picked, and still
        // nothing reaches the backend.
        phone.command("type edt_phone 1390000123");
        phone.command("tap rl_choose");
        phone.command("tap 母亲");
        phone.command("tap btn_submit");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.waitFor(500);
        assertEquals(0, Backend.array(user(), "urgents").size());
    }
}
