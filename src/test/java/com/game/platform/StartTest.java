package com.game.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import custom.ListenerGetUserId;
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
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, game).setup().get();
        assertEquals(activity, PlatformIndo.getGameActivity());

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
        assertTrue("no user within the wait", Jobs.await(() -> got[0] != null, 20000));
        System.out.println("login_getUserId: user id " + got[0] + ", token " + got[3]);

        assertFalse(got[0].isEmpty());
        JSONObject registered = server.lastBody("/device/register");
        assertNotNull(registered);
        JSONObject user = new JSONObject(got[2]);
        assertEquals(got[0], user.getString("id_user"));
        assertEquals(got[3], user.getString("token"));
        assertEquals("1", user.getString("is_playnow"));
    }
}
