/*
 * Walks a new user through the company-account flow screen by screen with text commands, then
 * checks the records held by the test backend. Photos reach the app through takePhoto, which
 * writes a real PNG and answers the camera choice with it. The asserts cover the member type,
 * company name, both uploaded images, the binding flags, and the chosen branch's code and
 * province.
 */
package com.app.renrenying;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.app.renrenying.feature.Personal.View.NewCompany.RryComApproveSucOrFailActivity;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompInfoAuditActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening a company account: the company's details with its licence, then its bank account, reviewed. */
public class CompanyAccountTest extends JobTest {

    private static final String NEW = "13800000002";

    /** Takes a photo: the camera answers with a small picture. */
    private void takePhoto(String button) throws Exception {
        // A temporary PNG is written first because the pick command is given a file path.
        File photo = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 40x30 solid blue bitmap is enough, since the asserts only check that an upload
            // exists.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        phone.command("tap " + button);
        phone.command("tap item_popupwindows_camera");
        phone.command("pick " + photo);
        phone.waitFor(1000);
    }

    private JsonObject firstCard() {
        return Backend.array(backend.users.get(NEW), "cards").get(0).getAsJsonObject();
    }

    @Test
    public void aNewUserOpensACompanyAccountWithItsLicenceAndBankAccount() throws Exception {
        startLoggedIn(NEW);
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap txv_recharge");
        phone.waitFor(RryOpenAccountActivity.class, 5000);
        phone.command("tap rl_company");
        phone.waitFor(RryCompInfoAuditActivity.class, 5000);
        phone.command("type edt_compname 厦门星辰科技有限公司");
        phone.command("type edt_creditcode 91350206MA2XYZ1234");
        phone.command("type edt_address 湖里区安岭路100号");
        phone.command("tap txv_area");
        phone.waitFor(1000);
        // Taps the area picker's confirm button, accepting whatever it shows.
        phone.command("tap 确定");
        takePhoto("ll_license");
        phone.command("tap btn_submit");
        phone.waitFor(RryCompBindCardActivity.class, 5000);
        phone.waitFor(1000);
        // The credit code typed on the first screen must reappear on the bank-account screen.
        assertEquals("91350206MA2XYZ1234", phone.text("edt_creditcode"));
        phone.command("type edt_name 厦门星辰科技有限公司");
        phone.command("tap txv_cardtype");
        phone.command("tap 确定");
        phone.waitFor(500);
        // The card number is typed with spaces, as a user grouping digits would.
        phone.command("type edt_cardnum 3510 0123 4567 8901");
        phone.command("tap rlay_bank_select");
        phone.command("tap 中国工商银行");
        phone.command("tap txv_area");
        phone.waitFor(1000);
        phone.command("tap 确定");
        phone.command("type edt_address 湖里区嘉禾路1号");
        // Opens the branch search. Typing a name lists matching branches, one is tapped, and
        // btnSubmit confirms it.
        phone.command("tap txv_icon_largenum");
        phone.command("type edt_name 工商银行厦门");
        phone.waitFor(1500);
        phone.command("tap 中国工商银行厦门湖里支行");
        phone.command("tap btnSubmit");
        takePhoto("ll_permit");
        phone.command("tap btn_submit");
        phone.waitFor(RryComApproveSucOrFailActivity.class, 5000);
        JsonObject user = backend.users.get(NEW);
        // memberType 1 marks the company account, and the company name is stored as realName.
        assertEquals("1", Backend.str(user, "memberType"));
        assertEquals("厦门星辰科技有限公司", Backend.str(user, "realName"));
        // The licence photo's id, stored in identityPositiveId, must name an upload the backend
        // holds.
        assertTrue(backend.uploads.containsKey(Backend.str(user, "identityPositiveId")));
        // The user's isBindCard is 01 while the card's own flag is 3 after submission.
        assertEquals("01", Backend.str(user, "isBindCard"));
        assertEquals("3", Backend.str(firstCard(), "isBindCard"));
        // bankLineCode and provinceName come from the chosen branch and area.
        assertEquals("102393000015", Backend.str(firstCard(), "bankLineCode"));
        assertEquals("福建省", Backend.str(firstCard(), "provinceName"));
        // The opening-permit photo taken in the second takePhoto must also be among the backend's
        // uploads.
        assertTrue(backend.uploads.containsKey(Backend.str(firstCard(), "openingPermitImagePath")));
    }
}
