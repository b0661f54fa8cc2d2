package com.app.renrenying;

import android.content.SharedPreferences;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.Content;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryStartActivity;
import com.google.gson.JsonObject;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Phone;
import device.PhoneToast;
import server.Accounts;
import server.Backend;

/** A job's test: the backend stand-in, and the phone that runs the app against it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneToast.class)
public abstract class JobTest {

    protected Backend backend;
    protected Phone phone;

    @Before
    public void startBackendAndPhone() throws Exception {
        backend = Backend.start();
        Phone.pointAt(backend.baseUrl());
        phone = new Phone();
    }

    /** The phone loses its connection to the backend (every address at a closed port), or gets it back. */
    protected void network(boolean up) throws IllegalAccessException {
        Phone.pointAt(up ? backend.baseUrl() : "http://127.0.0.1:1/");
    }

    @After
    public void stopBackendAndPhone() throws Exception {
        backend.stop();
        phone.shutDown();
    }

    /** The app's first start on the phone: through the guide to home. */
    protected void startFirstTime() throws Exception {
        phone.launch();
        phone.waitFor(RryStartActivity.class, 10000);
        phone.command("tap txv_skip");
        phone.waitFor(RryHomeActivity.class, 5000);
    }

    /** A phone on which the app ran before, with the session the server gave it then. */
    protected void startedBefore(String pid, String sid) {
        SharedPreferences.Editor editor = SharedPreferencesUtils.getSharePreference(RuntimeEnvironment.getApplication()).edit();
        editor.putBoolean(Content.firststart, false);
        editor.putString(BaseUrl.BASEPATHtokenPid, pid);
        editor.putString(BaseUrl.BASEPATHtokenSid, sid);
        editor.commit();
    }

    /** Starts the app as a user who logged in on this phone before; it logs in again and opens home. */
    protected void startLoggedIn(String phoneNumber) throws Exception {
        JsonObject session = Accounts.login(backend, phoneNumber).get(0).getAsJsonObject();
        startedBefore(Backend.str(session, BaseUrl.BASEPATHtokenPid), Backend.str(session, BaseUrl.BASEPATHtokenSid));
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
    }

    /** Logs in on the login screen with that phone and password. */
    protected void login(String phoneNumber, String password) throws Exception {
        phone.command("type edt_phone " + phoneNumber);
        phone.command("type edt_passwd " + password);
        phone.command("tap btn_next");
        phone.waitFor(1000);
    }

    /** Taps a trade password on the keypad of the password window and waits for the reply. */
    protected void keypad(String password) throws Exception {
        for (char digit : password.toCharArray()) {
            phone.command("tap " + digit);
        }
        phone.waitFor(2000);
    }
}
