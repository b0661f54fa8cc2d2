package com.app.renrenying;

import android.content.SharedPreferences;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.Content;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryStartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    @After
    public void stopBackend() {
        backend.stop();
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

    /** Calls the server as the app does, as that user in a session of its own; returns the reply's Head. */
    protected JsonObject call(String phoneNumber, String serviceCode, String... nameValues) throws Exception {
        JsonObject param = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            param.addProperty(nameValues[i], nameValues[i + 1]);
        }
        return reply(phoneNumber, serviceCode, param).getAsJsonObject("Head");
    }

    /** The same with any param; returns the whole reply. */
    protected JsonObject reply(String phoneNumber, String serviceCode, JsonObject param) throws Exception {
        JsonObject session = Accounts.login(backend, phoneNumber).get(0).getAsJsonObject();
        JsonObject head = new JsonObject();
        head.addProperty("serviceCode", serviceCode);
        head.addProperty("pid", Backend.str(session, BaseUrl.BASEPATHtokenPid));
        head.addProperty("sid", Backend.str(session, BaseUrl.BASEPATHtokenSid));
        JsonObject body = new JsonObject();
        body.add("param", param);
        JsonObject request = new JsonObject();
        request.add("Head", head);
        request.add("Body", body);
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "API/dataService").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(request.toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JsonParser().parse(reply).getAsJsonObject();
    }
}
