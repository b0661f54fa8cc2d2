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
        File photo = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        phone.command("tap " + button);
        phone.command("tap item_popupwindows_camera");
        phone.command("pick " + photo);
        phone.waitFor(1000);
    }

    private String[] account(String bankLineCode) {
        return new String[]{"identityNo", "91350206MA2XYZ1234", "realName", "厦门星辰科技有限公司", "accountCardType", "02",
                "cardNo", "35100123456789", "bankName", "中国工商银行", "province", "福建省厦门市湖里区", "cityName", "厦门市",
                "addr", "嘉禾路1号", "bankLineCode", bankLineCode, "cardProp", "1"};
    }

    private String msg(String serviceCode, String... nameValues) throws Exception {
        return Backend.str(call(NEW, serviceCode, nameValues), "msg");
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
        phone.command("tap 确定");
        takePhoto("ll_license");
        phone.command("tap btn_submit");
        phone.waitFor(RryCompBindCardActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("91350206MA2XYZ1234", phone.text("edt_creditcode"));
        phone.command("type edt_name 厦门星辰科技有限公司");
        phone.command("tap txv_cardtype");
        phone.command("tap 确定");
        phone.waitFor(500);
        phone.command("type edt_cardnum 3510 0123 4567 8901");
        phone.command("tap rlay_bank_select");
        phone.command("tap 中国工商银行");
        phone.command("tap txv_area");
        phone.waitFor(1000);
        phone.command("tap 确定");
        phone.command("type edt_address 湖里区嘉禾路1号");
        phone.command("tap txv_icon_largenum");
        phone.command("type edt_name 工商银行厦门");
        phone.waitFor(1500);
        phone.command("tap 中国工商银行厦门湖里支行");
        phone.command("tap btnSubmit");
        takePhoto("ll_permit");
        phone.command("tap btn_submit");
        phone.waitFor(RryComApproveSucOrFailActivity.class, 5000);
        JsonObject user = backend.users.get(NEW);
        assertEquals("1", Backend.str(user, "memberType"));
        assertEquals("厦门星辰科技有限公司", Backend.str(user, "realName"));
        assertTrue(backend.uploads.containsKey(Backend.str(user, "identityPositiveId")));
        assertEquals("01", Backend.str(user, "isBindCard"));
        assertEquals("3", Backend.str(firstCard(), "isBindCard"));
        assertEquals("102393000015", Backend.str(firstCard(), "bankLineCode"));
        assertEquals("福建省", Backend.str(firstCard(), "provinceName"));
        assertTrue(backend.uploads.containsKey(Backend.str(firstCard(), "openingPermitImagePath")));
    }

    @Test
    public void theReviewRefusesABankLineOfAnotherBankUntilItIsGivenAgainRight() throws Exception {
        assertEquals("请先完成企业认证", msg("bindCard4Element", account("102393000015")));
        backend.uploads.put("licence", new byte[]{1});
        String[] details = {"realName", "厦门星辰科技有限公司", "identityNo", "91350206MA2XYZ1234", "addr", "安岭路100号",
                "city", "福建省厦门市湖里区", "identityPositiveId", "missing"};
        assertEquals("请上传营业执照副本", msg("userAuth", details));
        details[9] = "licence";
        msg("userAuth", details);
        String[] basic = account("102393000015");
        basic[5] = "01";
        assertEquals("请上传开户许可证", msg("bindCard4Element", basic));
        msg("bindCard4Element", account("105393000019"));
        assertEquals("4", Backend.str(firstCard(), "isBindCard"));
        assertEquals("00", Backend.str(backend.users.get(NEW), "isBindCard"));
        String bindId = Backend.str(firstCard(), "bindId");
        msg("enterpriseBindCard", "bindId", bindId, "bankLineCode", "102393000023", "bankName", "中国工商银行", "identityNo", "x",
                "realName", "x", "accountCardType", "02", "cardNo", "35100123456789", "province", "x", "addr", "x");
        assertEquals("3", Backend.str(firstCard(), "isBindCard"));
        assertEquals("01", Backend.str(backend.users.get(NEW), "isBindCard"));
        assertEquals("银行卡不存在", msg("enterpriseBindCard", "bindId", bindId));
    }
}
