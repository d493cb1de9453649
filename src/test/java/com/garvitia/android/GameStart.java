package com.garvitia.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.cocos2dx.lua.AppActivity;
import org.robolectric.Robolectric;

import custom.ListenerGetUserId;
import support.Jobs;

/**
 * The game as it runs when a job starts: its AppActivity up, the SDK initialised and the
 * play-now user given to the game.
 */
final class GameStart {

    private GameStart() {
    }

    static AppActivity loggedIn() throws Exception {
        Jobs.server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The SDK keeps the game's activity from its first start; a test class starts one per test.
        Garvitia.Activity_ = game;
        // Granted at install on a device, not by Robolectric.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        final String[] id = new String[1];
        Garvitia.login_getUserId(new ListenerGetUserId() {
            @Override
            public void onSuccess(String userId, String username, String json, String token) {
                id[0] = userId;
            }

            @Override
            public void onFailure() {
                id[0] = "";
            }
        }, game);
        assertTrue("no user", Jobs.await(() -> id[0] != null, 20000));
        return game;
    }
}
