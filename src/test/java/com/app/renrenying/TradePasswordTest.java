package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;
import com.app.renrenying.feature.Personal.View.New.RryRestDealNewPwdActivity;
import com.app.renrenying.feature.Personal.View.New.RryRestDealPwdActivity;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;

/** Resetting the trade password from the settings: by the old password or by an SMS code. */
public class TradePasswordTest extends JobTest {

    private static final String ID = "110101198001010010";

    private void openReset() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap txv_phone");
        phone.waitFor(RrySettingActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap rl_5");
        phone.waitFor(RryRestDealPwdActivity.class, 5000);
    }

    private void newPassword(String password, String again) throws Exception {
        phone.command("type edt_pwd " + password);
        phone.command("type confirm_deal_pwd " + again);
        phone.command("tap btn_submit");
        phone.waitFor(1000);
    }

    private String recharge(String tradePwd) throws Exception {
        return Backend.str(call("13800000001", "withholdPay", "bindId", "C1001", "amount", "10", "tradePwd", tradePwd), "code");
    }

    @Test
    public void theOldPasswordLetsANewOneInAndOnlyTheNewOneRecharges() throws Exception {
        openReset();
        phone.command("type edt_old_pwd 123456");
        phone.command("type edt_personId " + ID);
        phone.command("tap btn_next");
        phone.waitFor(RryRestDealNewPwdActivity.class, 5000);
        newPassword("654321", "654321");
        phone.waitFor(RrySettingActivity.class, 5000);
        assertEquals("重置交易密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3127", recharge("123456"));
        assertEquals("0000", recharge("654321"));
    }

    @Test
    public void theSmsCodeMustBeRightAndBothNewPasswordsTheSame() throws Exception {
        openReset();
        phone.command("tap tv_voice");
        phone.waitFor(RryCodeRestDealActivity.class, 5000);
        phone.command("tap tv_send_code");
        phone.waitFor(1500);
        String code = backend.smsCodes.get("13800000001");
        phone.command("type edt_pic " + (code.startsWith("1") ? "2" : "1") + code.substring(1));
        phone.command("type edt_personId " + ID);
        phone.command("tap btn_next");
        phone.waitFor(1000);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        phone.command("type edt_pic " + code);
        phone.command("tap btn_next");
        phone.waitFor(RryRestDealNewPwdActivity.class, 5000);
        newPassword("111111", "222222");
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        newPassword("222222", "222222");
        phone.waitFor(RrySettingActivity.class, 5000);
        assertEquals("0000", recharge("222222"));
    }

    @Test
    public void theServerSetsNoPasswordWithoutProofInTheSameSession() throws Exception {
        assertEquals("3127", Backend.str(call("13800000001", "modifyUserTradePwdNoPic", "oldPwd", "000000"), "code"));
        assertEquals("3133", Backend.str(call("13800000001", "modifyUserTradePwdNoPic", "oldPwd", "123456", "identityNo", "110101199001010011"), "code"));
        assertEquals("0000", Backend.str(call("13800000001", "modifyUserTradePwdNoPic", "oldPwd", "123456"), "code"));
        assertEquals("3134", Backend.str(call("13800000001", "modifyUserTradePwdNoPic", "newPwd", "777777", "newPwdConfirm", "777777"), "code"));
        assertEquals("0000", recharge("123456"));
    }
}
