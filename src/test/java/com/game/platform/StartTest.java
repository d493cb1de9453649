/*
 * Walks the launch path under Robolectric. SplashActivity finishes and starts AppActivity, whose
 * setup makes it PlatformIndo's game activity. login_getUserId then runs against the test server,
 * and its four callback values are checked against the user JSON. A second test seeds plain-text
 * last-login preferences without the crypt marker. It checks that initialising the application
 * class moves them into the encrypted store.
 */
package com.game.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import custom.ListenerGetUserId;
import id.fn.controller.Common;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * The app from its start (README): Application, the launcher SplashActivity, the game's
 * AppActivity with the SDK's init, then the game's first login_getUserId. Prints what it got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsAndGivesTheGameItsPlayNowUser() throws Exception {
        WebApiStandIn server = Jobs.server();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        // The splash's own intent is reused, so AppActivity starts with whatever the splash put
        // into it.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, game).setup().get();
        assertEquals(activity, PlatformIndo.getGameActivity());

        // Slots hold user id, username, user JSON and token. onFailure sets only slot 0, to "",
        // which ends the wait and then fails the isEmpty check.
        final String[] got = new String[4];
        Garvitia.login_getUserId(new ListenerGetUserId() {
            @Override
            public void onSuccess(String userId, String username, String json, String token) {
                got[0] = userId;
                got[1] = username;
                got[2] = json;
                got[3] = token;
            }

            @Override
            public void onFailure() {
                got[0] = "";
            }
        }, activity);
        // Polls for up to 20000 ms until either callback has set slot 0.
        assertTrue("no user within the wait", Jobs.await(() -> got[0] != null, 20000));
        System.out.println("login_getUserId: user id " + got[0] + ", token " + got[3]);

        assertFalse(got[0].isEmpty());
        // The server must have received a /device/register body during the start.
        JSONObject registered = server.lastBody("/device/register");
        assertNotNull(registered);
        JSONObject user = new JSONObject(got[2]);
        assertEquals(got[0], user.getString("id_user"));
        assertEquals(got[3], user.getString("token"));
        // is_playnow "1" marks a user that came from the play-now login.
        assertEquals("1", user.getString("is_playnow"));
    }

    @Test
    public void anOlderVersionsLastLoginMovesIntoTheEncryptedStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As an older version left it: plain values, and no marker that the move has been made.
        Common.setget_preference_str_crypt("", app, Common.set_id, "idfn20is3ncryd10");
        Common.setget_preference_str_plain("pn-token", app, Common.set_id, "sdkidfn1122setLast44PlayNow333Token");
        Common.setget_preference_str_plain("andi", app, Common.set_id, "sdkidfn1122LastU432asername");
        Common.setget_preference_str_plain("rahasia1", app, Common.set_id, "sdkidfn1122Las213as42sword");
        Common.setget_preference_str_plain("token-1", app, Common.set_id, "sdkidfn1122L3425stToken");
        // Init performs the move. Afterwards the getters return the values, and the old plain
        // username entry reads as empty.
        Garvitia.InitApplicationClass20201110(app);
        assertEquals("andi", Common.getLastUsername(app));
        assertEquals("rahasia1", Common.getLastPassword(app));
        assertEquals("", Common.setget_preference_str_plain("", app, Common.get_id, "sdkidfn1122LastU432asername"));
    }
}
