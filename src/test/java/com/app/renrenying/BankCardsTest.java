/*
 * Logs in an existing user, opens the card page from the personal settings, and tests both
 * branches of the unbind step. A zero balance with no investments leads to the SMS-code flow,
 * which changes the backend's user and card records. With money left, the app goes to the
 * service-desk page instead.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryServiceUnbidCardActivity;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryUnbidCardCodeActivity;
import com.app.renrenying.feature.Personal.View.NewBankCard.UnbidCardSucOrFailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;

/** The bank card: shown from the settings, unbound with an SMS code once the account is empty. */
public class BankCardsTest extends JobTest {

    private static final String OLD = "13800000001";

    private JsonObject card() {
        // The user's first stored card is the one this page shows and unbinds.
        return Backend.array(backend.users.get(OLD), "cards").get(0).getAsJsonObject();
    }

    private void openCard() throws Exception {
        startLoggedIn(OLD);
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap img_head");
        phone.waitFor(1500);
        phone.command("tap rl_1");
        phone.waitFor(RryBinCardActivity.class, 5000);
        phone.waitFor(1000);
    }

    @Test
    public void aUserWithAnEmptyAccountUnbindsTheCardWithTheSmsCode() throws Exception {
        // A zero balance and an empty investments list make the account count as empty, which
        // selects the SMS-code branch.
        backend.users.get(OLD).addProperty("balance", 0);
        backend.data.add("investments", new JsonArray());
        openCard();
        assertEquals("6222**** ****3445", phone.text("tv_card_id"));
        // The network is off for the step to the code page and back on before sending, so that
        // screen must open without a server reply.
        network(false);
        phone.command("tap btn_next");
        phone.waitFor(RryUnbidCardCodeActivity.class, 5000);
        phone.waitFor(1500);
        network(true);
        phone.command("tap tv_send_code");
        phone.waitFor(1000);
        // Replacing the first digit with x gives a code that cannot match, which must raise the
        // wrong-code toast.
        phone.command("type edt_code x" + backend.smsCodes.get(OLD).substring(1));
        phone.waitFor(1000);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        phone.command("type edt_code " + backend.smsCodes.get(OLD));
        phone.waitFor(UnbidCardSucOrFailActivity.class, 5000);
        // After unbinding, the card's isBindCard is 5, and the user's binding and payment-auth
        // flags are back to 00.
        assertEquals("5", Backend.str(card(), "isBindCard"));
        assertEquals("00", Backend.str(backend.users.get(OLD), "isBindCard"));
        assertEquals("00", Backend.str(backend.users.get(OLD), "isAuthPay"));
    }

    @Test
    public void withMoneyInTheAccountTheAppSendsTheUserToTheServiceDesk() throws Exception {
        // With the default account data the balance is not zeroed, so the next step must go to the
        // service desk.
        openCard();
        phone.command("tap btn_next");
        phone.waitFor(RryServiceUnbidCardActivity.class, 5000);
    }
}
