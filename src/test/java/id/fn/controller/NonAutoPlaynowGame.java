/*
 * Provides a game activity whose resources report one bool as true, plus two helpers. The first
 * helper starts the game and returns the login screen the SDK opens. The second creates a main
 * account on the local server without any screen. Tests use User as the game's listener and then
 * poll its fields.
 */
package id.fn.controller;


import android.app.Activity;
import android.content.res.Resources;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import custom.ListenerGetUserId;
import id.fn.R;
import support.Jobs;

/**
 * The game built with R.bool.is_nonautoplaynowsdk true (the shared resources say false): its
 * resources answer true for that bool, and the SDK reads it from the game's activity, so its init
 * makes no play-now account and login_getUserId opens the login screen.
 */
public class NonAutoPlaynowGame extends AppActivity {

    private Resources resources;

    @Override
    public Resources getResources() {
        // The wrapper is built once and cached, so every caller gets the same overriding
        // Resources.
        if (resources == null) {
            Resources base = super.getResources();
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    // Only this one id is forced to true; every other bool keeps its real value.
                    return id == R.bool.is_nonautoplaynowsdk || super.getBoolean(id);
                }
            };
        }
        return resources;
    }

    /**
     * What the game's listener got.
     */
    public static class User implements ListenerGetUserId {
        /**
         * userId is the field tests poll: null means no answer yet, and an empty string means
         * onFailure ran.
         */
        public String userId, username, json, token;

        @Override
        public void onSuccess(String userId, String username, String json, String token) {
            this.username = username;
            this.json = json;
            this.token = token;
            // Assigned after the other three fields, so a test that sees userId set reads the
            // values from the same call.
            this.userId = userId;
        }

        @Override
        public void onFailure() {
            // Failure leaves the other fields unchanged and sets userId to empty, so a wait for a
            // non-null userId also ends on failure.
            userId = "";
        }
    }

    /**
     * Starts the game, waits for the SDK's init (done once a JVM: the SDK keeps it in statics) and
     * calls login_getUserId with no user yet: the login screen it opens, started.
     */
    public static Activity login_getUserId(User user) throws Exception {
        // Makes sure the server is running before the game's init contacts it.
        Jobs.server();
        NonAutoPlaynowGame game = Robolectric.buildActivity(NonAutoPlaynowGame.class).setup().get();
        // Common.isDoInitIndosdk becomes true once init has finished. The login call is made only
        // after it, within 20 seconds.
        if (!Jobs.await(() -> Common.isDoInitIndosdk, 20000)) throw new AssertionError("no SDK init");
        Garvitia.login_getUserId(user, game);
        // Jobs.next returns the activity that the login call started from the game.
        return Jobs.next(game);
    }

    /** A main account made on the stand-in, with the password as the SDK sends it. */
    public static void register(Activity activity, String username, String password, String email) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + Jobs.PORT
                + "/2.5/idfn/user/register_garvitia").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // Encodes the password with Common.psdEn and the given activity, the same way the
            // login and register screens send it.
            out.write(new JSONObject().put("username", username).put("name", username).put("email", email)
                    .put("password", Common.psdEn(password, activity)).toString().getBytes("UTF-8"));
        }
        // Any status other than 200 fails the test at once, before any screen is touched.
        if (http.getResponseCode() != 200) throw new AssertionError("register " + http.getResponseCode());
    }
}
