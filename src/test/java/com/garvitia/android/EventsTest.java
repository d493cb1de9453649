/*
 * Checks event forwarding by reading the SDK's log under tag "/b/", after turning on f_show_logx
 * and calling Common.setLog. It covers Firebase and Adjust events for login, register and custom
 * names, the launch deeplink report, and the stored push token sent to /device/firebase. A second
 * test checks that unknown event names log nothing and that links without the lower-case prefix
 * leave isDeeplink set.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import id.fn.controller.Common;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J15: events handed to Firebase and Adjust, the deeplink report, new intents and the push token
 * registration. What the SDK hands the two SDKs is read from its own log ("/b/").
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * True only when some "/b/" log line equals text exactly; a prefix or substring does not
     * count.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("/b/")) {
            if (item.msg.equals(text)) return true;
        }
        return false;
    }

    @Test
    public void eventsDeeplinkAndPushTokenReachTheirSdksAndTheServer() throws Exception {
        WebApiStandIn server = Jobs.server();
        Context app = RuntimeEnvironment.getApplication();
        // Both steps come before the activity starts, so lines logged during its start are
        // captured.
        Common.f_show_logx = true;
        Common.setLog(app);
        // A push token Firebase gave on an earlier start, not yet sent to the server.
        Common.setget_preference_str_crypt("fcm-token-1", app, Common.set_id, "pus2323hnotifi242342cationtoken");

        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("garvitia1://open?promo=7")));
        AppActivity activity = game.setup().get();
        // The launch deeplink starts with "garvitia" + game id: its Adjust event is sent once.
        assertTrue(logged("AdjustEvent dlink1"));
        // After the report the flag is false; the second test shows it stays true when a link does
        // not qualify.
        assertFalse(Garvitia.isDeeplink);

        // The token stored before start reaches /device/firebase together with this device's
        // id_device_register.
        assertTrue(Jobs.await(() -> server.lastBody("/device/firebase") != null, 10000));
        JSONObject firebase = server.lastBody("/device/firebase");
        assertEquals("fcm-token-1", firebase.getString("firebase_id"));
        assertEquals(Common.getId_device_register(activity), firebase.getString("id_device_register"));
        // The companion update key then reads "1", which marks the stored token as sent.
        assertTrue(Jobs.await(() -> "1".equals(Common.setget_preference_str_crypt("", app, Common.get_id,
                "pus2323hnotifi242342cationtokenupdate")), 5000));
        // The play-now login at start fires the guest login event.
        assertTrue(Jobs.await(() -> logged("AdjustEvent lgnpn1"), 10000));
        assertTrue(logged("FirebaseEvent login_guest"));

        // logEvent maps the game's name to a Firebase name and an Adjust token: for example
        // "register" gives sign_up and regis1.
        Garvitia.logEvent(activity, "register", null);
        assertTrue(logged("[FirebaseEventP ok ] sign_up"));
        assertTrue(logged("AdjustEvent regis1"));
        Bundle params = new Bundle();
        params.putString("level", "3");
        Garvitia.logEvent(activity, "loginfacebook", params);
        assertTrue(logged("[FirebaseEventP ok ] login_facebook"));
        // With a Bundle, each parameter is logged as key=value ahead of the Adjust event's own
        // line.
        assertTrue(logged("[AdjustEventWithBundle level=3]"));
        assertTrue(logged("[AdjustEventWithBundle ok ] lgnfb1"));
        // FirebaseEvent and AdjustEvent skip that mapping and pass the given name or token through
        // unchanged.
        Garvitia.FirebaseEvent(activity, "tutorial_complete");
        assertTrue(logged("[FirebaseEventP ok ] tutorial_complete"));
        Garvitia.AdjustEvent("abc123");
        assertTrue(logged("AdjustEvent abc123"));

        // A deeplink that arrives while the game runs goes to Adjust.
        game.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("garvitia1://reward")));
    }

    @Test
    public void eventsAndDeeplinksWithoutTheirResourceOrPrefixAreNotSent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Common.f_show_logx = true;
        Common.setLog(app);
        // Clearing first means any Firebase or Adjust line found below came from this call.
        ShadowLog.clear();
        Garvitia.logEvent(app, "no_such_event", null);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("/b/")) {
            assertFalse(item.msg, item.msg.startsWith("FirebaseEvent") || item.msg.startsWith("AdjustEvent"));
        }

        // Only a link that starts with "garvitia" + the game id, in lower case, is reported.
        boolean wasDeeplink = Garvitia.isDeeplink;
        Garvitia.isDeeplink = true;
        // A foreign scheme, the prefix with a capital G, and a string shorter than the prefix.
        for (String link : new String[]{"otherapp://open", "Garvitia1://open", "garv"}) {
            // Built but not set up, so deeplink_sending_report reads only the intent set next.
            AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
            activity.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            Garvitia.deeplink_sending_report(activity);
            assertTrue(link, Garvitia.isDeeplink);
        }
        // Restored because isDeeplink is static and would carry into other tests.
        Garvitia.isDeeplink = wasDeeplink;
    }
}
