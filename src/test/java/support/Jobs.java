/*
 * Tests share one WebApiStandIn, a polling wait that drives Robolectric's main looper, and helpers
 * that log the game in and follow the screens it opens. loggedIn starts the server before the
 * activity, then waits on the login callback; started and next poll through await as well.
 */
package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.garvitia.android.Garvitia;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lua.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import custom.ListenerGetUserId;
import id.fn.controller.Common;
import webapi.WebApiStandIn;

/**
 * What the tests share: the web API stand-in on the port the SDK's setting names, and a wait
 * that runs the main looper while OkHttp answers on its own threads.
 */
public final class Jobs {

    /**
     * Also the value of WebApiStandIn.PORT, which only its main uses; the server here is started
     * on this number.
     */
    public static final int PORT = 18480;

    private static WebApiStandIn server;

    private Jobs() {
    }

    /**
     * Lazy and synchronized, so the server starts once and keeps running, and later tests share
     * its accounts, claims and request log.
     */
    public static synchronized WebApiStandIn server() throws Exception {
        if (server == null) server = WebApiStandIn.start(PORT);
        return server;
    }

    /**
     * Runs the main looper (and its clock, faster than real time) until done is true; false after
     * ms of real time, so a loaded machine gets the same wait.
     */
    public static boolean await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // Each pass moves the looper clock 50 ms but sleeps only 10 ms of real time, so posted
            // delays run about five times faster.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return done.getAsBoolean();
    }

    /**
     * The game as it runs when a job starts: its AppActivity up, the SDK initialised and the
     * play-now user given to the game.
     */
    public static AppActivity loggedIn() throws Exception {
        server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The SDK keeps the game's activity and application from their first start; a test class
        // starts one of each per test.
        Garvitia.Activity_ = game;
        Common.Context_ = game.getApplication();
        // Granted at install on a device, not by Robolectric.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // The anonymous listener writes through this one-element array; null means no callback
        // yet, and either callback ends the wait.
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
        assertTrue("no user", await(() -> id[0] != null, 20000));
        return game;
    }

    /** The next intent started from an activity; fails when none comes within ms. */
    public static Intent started(Activity from, long ms) throws Exception {
        final Intent[] i = new Intent[1];
        // Each poll takes the next started intent off the shadow's queue, so an intent found here
        // is consumed.
        assertTrue("no screen started", await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, ms));
        return i[0];
    }

    /** The next screen from started, built from its intent; fails when none comes. */
    public static Activity next(Activity from) throws Exception {
        Intent i = started(from, 15000);
        // Builds the class the intent names with that intent, so the screen gets its extras, and
        // takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }
}
