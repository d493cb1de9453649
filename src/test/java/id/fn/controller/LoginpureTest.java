/*
 * Drives the login screen that a game without auto play-now gets from login_getUserId, using
 * Robolectric and the local web API server from Jobs.server(). Each test builds a fresh game and
 * login screen through NonAutoPlaynowGame and clicks the screen's buttons. It then checks two
 * things: the request body the server recorded, and what the User listener received. The listener
 * assigns userId after its other fields, so tests poll userId with Jobs.await and read the rest
 * only once it is non-null. Toasts are read after idling the main looper, and started activities
 * are taken from the screen's shadow in launch order.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.facebook.appevents.AppEventsLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import id.fn.R;
import id.fn.activity.ForgotPasswordActivity;
import id.fn.activity.LoginpureActivity;
import id.fn.activity.RegisterarActivity;
import id.fn.activity.WebviewActivity;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J2 without auto play-now, and J3: the game's login_getUserId opens the login screen, and each
 * way of logging in there gives the game its user through its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginpureTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own listener
     * and userId starts as null.
     */
    final NonAutoPlaynowGame.User user = new NonAutoPlaynowGame.User();

    @Test
    public void mainAccountLoginGivesTheGameItsUser() throws Exception {
        WebApiStandIn server = Jobs.server();
        // Counts the requests recorded so far, so the final check looks only at requests this test
        // caused.
        int before = server.paths().size();
        Activity login = NonAutoPlaynowGame.login_getUserId(user);
        assertEquals(LoginpureActivity.class, login.getClass());
        // Creates the account on the server directly, so the wrong and right password attempts
        // below both meet a known account.
        NonAutoPlaynowGame.register(login, "budi", "rahasia1", "budi@example.com");

        ((EditText) login.findViewById(R.id.ET_Username)).setText("budi");
        login.findViewById(R.id.BTN_LoginWithMainAccount).performClick();
        // Runs the queued main-thread work so the toast posted by the click exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.password_must_be_filled), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.ET_Password)).setText("salah");
        login.findViewById(R.id.BTN_LoginWithMainAccount).performClick();
        // The refusal text comes from the server rather than from resources. The login screen
        // stays open after it.
        assertTrue(AccountScreens.toast("Wrong username or password"));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.ET_Password)).setText("rahasia1");
        login.findViewById(R.id.BTN_LoginWithMainAccount).performClick();
        // Allows up to 20 seconds for the login round trip. A non-null userId means onSuccess ran,
        // so username, json and token are set too.
        assertTrue(Jobs.await(() -> user.userId != null, 20000));
        JSONObject sent = server.lastBody("/user/login_garvitia");
        assertEquals("budi", sent.getString("username"));
        // The password is sent in the form Common.psdEn makes of it, not as typed.
        assertEquals(Common.psdEn("rahasia1", login), sent.getString("password"));
        // The raw JSON given to the listener must agree with the separate id and token arguments.
        JSONObject json = new JSONObject(user.json);
        assertEquals(user.userId, json.getString("id_user"));
        assertEquals(user.token, json.getString("token"));
        assertEquals("budi", user.username);
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
        // The SDK's init ran in this test (the class's first): it made no play-now account.
        assertFalse(server.paths().subList(before, server.paths().size()).toString().contains("register_playnow"));
    }

    @Test
    public void playNowNeedsTheEula() throws Exception {
        WebApiStandIn server = Jobs.server();
        Activity login = NonAutoPlaynowGame.login_getUserId(user);

        // Going by the toast asserted below, this first click leaves the EULA box unchecked. The
        // second click further down checks it again.
        login.findViewById(R.id.eulabutton).performClick();
        login.findViewById(R.id.BTN_LoginWithPlaynow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.eula_is_unchecked), ShadowToast.getTextOfLatestToast());
        // Watches the server for one second. A false result means no play-now registration reached
        // it while the EULA was unchecked.
        assertFalse(Jobs.await(() -> server.lastBody("/user/register_playnow") != null, 1000));

        login.findViewById(R.id.eulabutton).performClick();
        login.findViewById(R.id.BTN_LoginWithPlaynow).performClick();
        assertTrue(Jobs.await(() -> user.userId != null, 20000));
        JSONObject json = new JSONObject(user.json);
        // is_playnow "1" marks the account the server made as a play-now account.
        assertEquals("1", json.getString("is_playnow"));
        assertEquals(user.userId, json.getString("id_user"));
        assertEquals(user.token, json.getString("token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void linksOpenRegisterForgotPasswordAndTheServersPages() throws Exception {
        WebApiStandIn server = Jobs.server();
        Activity login = NonAutoPlaynowGame.login_getUserId(user);
        // getNextStartedActivity removes launched intents in order, so each link is checked right
        // after its own click.
        ShadowActivity screen = shadowOf(login);

        login.findViewById(R.id.TV_Register).performClick();
        Intent register = screen.getNextStartedActivity();
        assertEquals(RegisterarActivity.class.getName(), register.getComponent().getClassName());
        // The "flag" extra tells the register screen which controller opened it.
        assertEquals("LoginpureActivityController", register.getStringExtra("flag"));

        login.findViewById(R.id.TV_ForgotPassword).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.TV_PrivacyPolicy).performClick();
        // The policy link first asks the server for the page URL, so the webview starts only after
        // that reply. Using peek waits without taking the intent off the queue.
        assertTrue(Jobs.await(() -> screen.peekNextStartedActivity() != null, 20000));
        // No user is logged in yet, so the request carries id_user "unknown".
        assertEquals("unknown", server.lastBody("/webview/privacy_policy").getString("id_user"));
        Intent page = screen.getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The URL is the one the server returned, on the local port Jobs.PORT.
        assertEquals("http://127.0.0.1:" + Jobs.PORT + "/page/privacy_policy", page.getStringExtra("url"));

        login.findViewById(R.id.TV_CustomerSupport).performClick();
        assertTrue(Jobs.await(() -> screen.peekNextStartedActivity() != null, 20000));
        assertEquals("customersupport", server.lastBody("/webview/custom").getString("kind"));
        assertEquals("http://127.0.0.1:" + Jobs.PORT + "/page/customersupport",
                screen.getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void facebookAndGoogleLoginsRegisterTheirUser() throws Exception {
        WebApiStandIn server = Jobs.server();
        Activity login = NonAutoPlaynowGame.login_getUserId(user);
        ShadowActivity screen = shadowOf(login);

        // The Facebook SDK logs the login's start; here it keeps that log on the device.
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        login.findViewById(R.id.BTN_LoginWithFacebook).performClick();
        // The Facebook button starts the Facebook SDK's activity for a result. This test checks
        // only that launch and never answers it.
        ShadowActivity.IntentForResult facebook = screen.getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        login.findViewById(R.id.BTN_LoginWithGoogle).performClick();
        ShadowActivity.IntentForResult signin = screen.getNextStartedActivityForResult();
        // Google sign-in is started for a result with request code 1002. receiveResult answers
        // that launch through the same intent.
        assertEquals(1002, signin.requestCode);

        // Answers the sign-in as a successful Google account, which the screen then registers as a
        // third-party user.
        screen.receiveResult(signin.intent, Activity.RESULT_OK,
                AccountScreens.googleSignIn("g-42", "g-token", "sari@example.com", "Sari"));
        assertTrue(Jobs.await(() -> user.userId != null, 20000));
        JSONObject sent = server.lastBody("/user/register_3rd");
        // Type "3" is sent for the Google login; the Facebook login below sends "2".
        assertEquals("3", sent.getString("type"));
        assertEquals("g-token", sent.getString("token"));
        assertEquals("g-42", sent.getString("api_user_id"));
        assertEquals("sari@example.com", sent.getString("email"));
        assertEquals("Sari", sent.getString("name"));
        JSONObject json = new JSONObject(user.json);
        assertEquals("1", json.getString("is_bind_google"));
        assertEquals(user.token, json.getString("token"));

        // Facebook's profile comes from its Graph host, which no test reaches: it is handed to the
        // screen's callback as LibFacebook hands it on (token, Facebook id, e-mail, full name).
        user.userId = null;
        // userId was reset just above, so the next await waits for the Facebook result instead of
        // matching the Google one. The screen's controller sits in a private field, reached here
        // by reflection.
        Field controller = login.getClass().getDeclaredField("LoginpureActivityController_");
        controller.setAccessible(true);
        ((LoginpureActivityController) controller.get(login)).InterfaceCallbackFacebookLogin_
                .onSuccess("fb-token", "fb-7", "eko@example.com", "Eko Putra");
        assertTrue(Jobs.await(() -> user.userId != null, 20000));
        sent = server.lastBody("/user/register_3rd");
        // Type "2" is sent for the Facebook login.
        assertEquals("2", sent.getString("type"));
        assertEquals("fb-token", sent.getString("token"));
        assertEquals("fb-7", sent.getString("api_user_id"));
        assertEquals("Eko Putra", sent.getString("name"));
        json = new JSONObject(user.json);
        assertEquals("1", json.getString("is_bind_facebook"));
        assertEquals(user.token, json.getString("token"));
    }
}
