/*
 * Drives the switch-account screen of one game through several logins in a row. A listener counts
 * its two callbacks in calls. switchScreen opens the screen and checks that the click count rose
 * by one. Each successful login raises calls[1], so the first test waits for it to reach 1, 2, 3
 * and 4 in turn. Along the way it compares the stored user id with the guest and main ids it
 * saved. The steps depend on each other: the main account must exist before it is logged into
 * again.
 */
package id.fn.controller;

import static id.fn.controller.AccountScreens.click;
import static id.fn.controller.AccountScreens.open;
import static id.fn.controller.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.LoginMainAccountActivity;
import id.fn.activity.RegisterarActivity;
import id.fn.activity.SwitchAccountActivity;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import custom.SwitchAccountListener;
import support.Jobs;

/**
 * J7: Garvitia.switch_account and its screen: main-account login (with its empty-field checks
 * and its link to register), play-now, Facebook and Google, each success told to the game's
 * SwitchAccountListener.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    /**
     * calls[0] counts OnSwitchAccountClicked and calls[1] counts
     * OnAfterSuccessLoginFromSwitchAccount. An array lets the anonymous listener change them.
     */
    final int[] calls = new int[2];
    final SwitchAccountListener listener = new SwitchAccountListener() {
        @Override
        public void OnSwitchAccountClicked() {
            calls[0]++;
        }

        @Override
        public void OnAfterSuccessLoginFromSwitchAccount() {
            calls[1]++;
        }
    };

    Activity switchScreen(AppActivity game) throws Exception {
        // The count is taken before the call, so the check holds however often the screen was
        // opened before.
        int clicked = calls[0];
        Garvitia.switch_account(game, listener);
        Activity screen = open(SwitchAccountActivity.class);
        assertEquals(clicked + 1, calls[0]);
        return screen;
    }

    @Test
    public void switchesBetweenAccounts() throws Exception {
        AppActivity game = AccountScreens.startGame();
        // The id the game starts with, saved to show later that play-now returns to it.
        String guest = Common.getUserId(game);

        Activity screen = switchScreen(game);
        click(screen, R.id.BTN_LoginWithMainAccount);
        Activity login = open(LoginMainAccountActivity.class);
        click(login, R.id.BTN_LoginWithMainAccount);
        assertTrue(AccountScreens.toast(game.getString(R.string.username_must_be_filled)));
        type(login, R.id.ET_Username, "masamune");
        click(login, R.id.BTN_LoginWithMainAccount);
        assertTrue(AccountScreens.toast(game.getString(R.string.password_must_be_filled)));
        // Neither empty-field case sent a login request to the server.
        assertNull(Jobs.server().lastBody("/user/login_garvitia"));

        click(login, R.id.TV_Register);
        // Registering from this login screen counts as the first successful login from switch
        // account.
        AccountScreens.register(open(RegisterarActivity.class), "masamune", "ryu-1567");
        assertTrue(Jobs.await(() -> calls[1] == 1, 10000));
        String main = Common.getUserId(game);
        // The new main account has an id of its own.
        assertNotEquals(guest, main);

        click(switchScreen(game), R.id.BTN_LoginWithPlaynow);
        assertTrue(Jobs.await(() -> calls[1] == 2, 10000));
        // Play-now brings back the same id the game started with.
        assertEquals(guest, Common.getUserId(game));

        screen = switchScreen(game);
        click(screen, R.id.BTN_LoginWithMainAccount);
        login = open(LoginMainAccountActivity.class);
        // The login screen comes prefilled with the main account's username, and the click logs in
        // without a password being typed here.
        assertEquals("masamune", ((TextView) login.findViewById(R.id.ET_Username)).getText().toString());
        click(login, R.id.BTN_LoginWithMainAccount);
        assertTrue(Jobs.await(() -> calls[1] == 3, 10000));
        assertEquals(main, Common.getUserId(game));
        // The login screen closes after the login succeeds.
        assertTrue(Jobs.await(login::isFinishing, 5000));

        screen = switchScreen(game);
        click(screen, R.id.BTN_LoginWithFacebook);
        IntentForResult facebook = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());

        click(screen, R.id.BTN_LoginWithGoogle);
        IntentForResult google = shadowOf(screen).getNextStartedActivityForResult();
        // Google sign-in is started for a result with request code 1002, answered below through
        // the same intent.
        assertEquals(1002, google.requestCode);
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_OK,
                AccountScreens.googleSignIn("g-4711", "google-id-token", "masamune@mail.example", "Date Masamune"));
        assertTrue(Jobs.await(() -> calls[1] == 4, 10000));
        JSONObject sent = Jobs.server().lastBody("/user/register_3rd");
        assertEquals("3", sent.getString("type"));
        assertEquals("g-4711", sent.getString("api_user_id"));
        assertEquals("google-id-token", sent.getString("token"));
        assertEquals("Date Masamune", sent.getString("name"));
        // After the Google login, the game holds an id other than the main account's.
        assertNotEquals(main, Common.getUserId(game));
    }

    @Test
    public void mainAccountLoginOpensWithoutAMode() throws Exception {
        // Jobs.loggedIn gives a game with a user already in place. The controller is then called
        // with both further arguments null.
        AppActivity game = Jobs.loggedIn();
        LoginMainAccountActivityController.startActivity(game, null, null);
        Activity login = open(LoginMainAccountActivity.class);
        // With no mode passed, the register link is shown.
        assertEquals(View.VISIBLE, login.findViewById(R.id.TV_Register).getVisibility());
    }
}
