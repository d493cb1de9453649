/*
 * Tests the register screen reached from the login screen of NonAutoPlaynowGame. One test meets a
 * taken username and then follows a new account through to the game's listener. The other walks
 * the form's local checks and the button-ready flag. open() stores the screen in the register
 * field, and submit fills and sends that screen, so submit works only after open. The server keeps
 * every request, so tests compare counts or last bodies instead of assuming an empty log.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import id.fn.R;
import id.fn.model.BoilerplateWebapi;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J4: the register screen, opened from the login screen of a game without auto play-now; a new
 * main account is logged in and given to the game.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterarTest {

    /**
     * A new instance per test, so userId starts as null.
     */
    final NonAutoPlaynowGame.User user = new NonAutoPlaynowGame.User();

    Activity register;

    Activity open() throws Exception {
        Activity login = NonAutoPlaynowGame.login_getUserId(user);
        login.findViewById(R.id.TV_Register).performClick();
        // Kept in a field so submit reaches the same screen.
        return register = Jobs.next(login);
    }

    /** Fills the form and taps register; the toast it gave, if any. */
    String submit(String username, String name, String email, String password, String confirm) {
        ((EditText) register.findViewById(R.id.ET_Username)).setText(username);
        ((EditText) register.findViewById(R.id.ET_Name)).setText(name);
        ((EditText) register.findViewById(R.id.ET_Email)).setText(email);
        ((EditText) register.findViewById(R.id.ET_Password)).setText(password);
        ((EditText) register.findViewById(R.id.ET_ConfirmPassword)).setText(confirm);
        // Clears earlier toasts, so a click that shows none returns null instead of an old text.
        ShadowToast.reset();
        register.findViewById(R.id.BTN_RegisterMainAccount).performClick();
        // The toast becomes readable only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registersAndLogsTheNewAccountIn() throws Exception {
        WebApiStandIn server = Jobs.server();
        // Creates the account on the server first, so the form's first submit below meets a taken
        // username.
        NonAutoPlaynowGame.register(open(), "andi", "rahasia1", "andi@example.com");

        submit("andi", "Andi", "andi2@example.com", "rahasia2", "rahasia2");
        // The refusal appears as a toast, nothing reaches the listener and the screen stays open.
        assertTrue(AccountScreens.toast("This username is already taken"));
        assertNull(user.userId);
        assertFalse(register.isFinishing());

        // The refusal freed the register button again.
        submit("citra", "Citra Dewi", "citra@example.com", "rahasia3", "rahasia3");
        // A non-null userId means the new account was logged in and given to the game.
        assertTrue(Jobs.await(() -> user.userId != null, 20000));
        JSONObject sent = server.lastBody("/user/register_garvitia");
        assertEquals("citra", sent.getString("username"));
        assertEquals("Citra Dewi", sent.getString("name"));
        assertEquals("citra@example.com", sent.getString("email"));
        // The form sends the password as Common.psdEn encodes it.
        assertEquals(Common.psdEn("rahasia3", register), sent.getString("password"));
        JSONObject json = new JSONObject(user.json);
        assertEquals("citra", user.username);
        assertEquals(user.userId, json.getString("id_user"));
        assertEquals(user.token, json.getString("token"));
        // Success closes the register screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void checksTheFormBeforeSending() throws Exception {
        WebApiStandIn server = Jobs.server();
        String path = "/2.5/idfn/user/register_garvitia";
        // Counts earlier register requests, so only requests made after this point are noticed.
        int before = Collections.frequency(server.paths(), path);
        open();
        // Each submit breaks one rule and keeps the rest valid. Together the toasts show the order
        // of the checks: username, name, password, confirmation, match, email, email format, EULA.
        assertEquals(register.getString(R.string.username_must_be_filled), submit("", "Dewi", "dewi@example.com", "abc1", "abc1"));
        assertEquals(register.getString(R.string.name_must_be_filled), submit("dewi", "", "dewi@example.com", "abc1", "abc1"));
        assertEquals(register.getString(R.string.password_must_be_filled), submit("dewi", "Dewi", "dewi@example.com", "", "abc1"));
        assertEquals(register.getString(R.string.confirm_password_must_be_filled), submit("dewi", "Dewi", "dewi@example.com", "abc1", ""));
        assertEquals(register.getString(R.string.confirm_password_is_incorrect), submit("dewi", "Dewi", "dewi@example.com", "abc1", "abc2"));
        assertEquals(register.getString(R.string.email_must_be_filled), submit("dewi", "Dewi", "", "abc1", "abc1"));
        assertEquals(register.getString(R.string.email_is_invalid), submit("dewi", "Dewi", "dewi@example", "abc1", "abc1"));
        ((CheckBox) register.findViewById(R.id.checkbox_visibility)).performClick();
        // Going by this toast, the checkbox click above left the EULA unchecked.
        assertEquals(register.getString(R.string.eula_is_unchecked), submit("dewi", "Dewi", "dewi@example.com", "abc1", "abc1"));
        // One second with no new register request shows that every check stopped the form locally.
        assertFalse(Jobs.await(() -> Collections.frequency(server.paths(), path) > before, 1000));

        // A register request made as an API check frees the button again too.
        RegisterarActivityController.isButtonRegisterReady = false;
        // The ready flag was cleared just above. A BoilerplateWebapi prepared for a "register" API
        // check is then sent through doRegisterGarvitia, with the register screen as its activity.
        BoilerplateWebapi check = BoilerplateWebapi.init();
        check.Activity_ = register;
        final boolean[] checked = new boolean[1];
        // The callback only records that the check's response arrived.
        check.doCheckApi("register", respond -> checked[0] = true, false);
        WebApi.init().doRegisterGarvitia(check);
        assertTrue(Jobs.await(() -> checked[0], 10000));
        // The flag is set back to true on this path as well.
        assertTrue(RegisterarActivityController.isButtonRegisterReady);
    }
}
