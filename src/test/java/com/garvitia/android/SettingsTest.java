/*
 * Drives the settings the game sets through Garvitia on a Robolectric AppActivity. A CDN check
 * made before setup is stored and replayed after start. The language flows into later CDN reports
 * and into the SDK's own screens. The login vendor follows the start's play-now login, SKU details
 * pass from BoilerplateMain to getSkuDetails, and prelaunch switches the API base. A separate test
 * opens the exit dialog and dismisses it.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import id.fn.controller.Common;
import id.fn.controller.RatingnowActivityController;
import id.fn.model.BoilerplateMain;
import id.fn.model.UrlApi;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J16: the SDK language, CDN status report, login vendor, SKU details, prelaunch switch and exit
 * dialog, as the game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void cdnReportLanguageLoginVendorSkuDetailsAndPrelaunchSwitch() throws Exception {
        WebApiStandIn server = Jobs.server();
        // Built but not yet set up, so the activity exists before the SDK start has run.
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class);
        // A CDN check made before the device is registered waits in the preferences...
        Garvitia.cdnStatus(game.get(), "0", "cdn/a.png");
        assertNull(server.lastBody("/ops/cdn/info"));
        AppActivity activity = game.setup().get();
        // ...and is sent once /device/register has answered.
        assertTrue(Jobs.await(() -> server.lastBody("/ops/cdn/info") != null, 10000));
        JSONObject replayed = server.lastBody("/ops/cdn/info");
        assertEquals("0", replayed.getString("status"));
        // The type only needs to end with the path here; its prefix, Common.getCDNTypeAuto, is
        // checked exactly further down.
        assertTrue(replayed.getString("type").endsWith("cdn/a.png"));
        assertEquals(Common.getId_device_register(activity), replayed.getString("id_device_register"));

        Garvitia.setLanguage("ind", activity);
        Garvitia.cdnStatus(activity, "1", "cdn/b.png");
        // Waits for status "1" because the replayed report is still the last body on that path
        // until the new one arrives.
        assertTrue(Jobs.await(() -> server.lastBody("/ops/cdn/info").optString("status").equals("1"), 5000));
        JSONObject sent = server.lastBody("/ops/cdn/info");
        // setLanguage was given "ind", and the report carries "id".
        assertEquals("id", sent.getString("language"));
        assertEquals(Common.getCDNTypeAuto(activity) + "cdn/b.png", sent.getString("type"));
        // The SDK's screens take the language too.
        RatingnowActivityController.startActivity(activity);
        Intent rating = shadowOf(activity).getNextStartedActivity();
        // getClassMe supplies the class to build, and the started intent is passed in so the
        // screen gets the extras it was started with.
        Activity screen = (Activity) Robolectric.buildActivity(RatingnowActivityController.getClassMe(activity), rating).setup().get();
        assertEquals("id", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The play-now login of the start is the login vendor.
        assertTrue(Jobs.await(() -> !Garvitia.getloginvendor(activity).isEmpty(), 10000));
        assertEquals("loginplaynowguest", Garvitia.getloginvendor(activity));

        // SKU details as Play Billing hands them (it can't reach a store here) reach the game.
        new BoilerplateMain().setSkuDetails(Collections.singletonList(new SkuDetails("{\"productId\":\"google_gems_60\","
                + "\"type\":\"inapp\",\"price\":\"Rp 15.000\",\"price_amount_micros\":15000000000,"
                + "\"price_currency_code\":\"IDR\",\"title\":\"60 Gems\",\"description\":\"60 gems\"}")), activity);
        // getSkuDetails returns a JSON array string; each entry exposes productId as Sku and the
        // price text as Price.
        JSONObject sku = new JSONArray(Garvitia.getInstance(activity).getSkuDetails(activity)).getJSONObject(0);
        assertEquals("google_gems_60", sku.getString("Sku"));
        assertEquals("Rp 15.000", sku.getString("Price"));

        // Prelaunch after init: the base is switched all the same, with a toast. The start's own
        // delayed work is run first, so that nothing is sent after the switch.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Saved so the finally block can restore the static base for other tests.
        String base = UrlApi.getBase();
        try {
            // Called after the SDK has started, which is the case the toast warns about; the base
            // still changes.
            Garvitia.setIsPrelaunch(true, activity);
            assertNotEquals(base, UrlApi.getBase());
            // Runs the looper so any queued toast is shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("setIsPrelaunch() : must be called before the SDK is initialized.", ShadowToast.getTextOfLatestToast());
            // The next start without prelaunch drops the api_url the prelaunch server gave.
            Common.setget_preference_str_crypt("http://127.0.0.1:1", activity, Common.set_id, "api9977d3url");
            Garvitia.setIsPrelaunchReset(activity);
            assertEquals("", Common.setget_preference_str_crypt("", activity, Common.get_id, "api9977d3url"));
        } finally {
            UrlApi.setBase(base);
        }
    }

    @Test
    public void exitDialogAsksBeforeLeaving() {
        // A plain Activity hosts the dialog; no game activity or server is started for this test.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Garvitia.exitapplication(game);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Exit", shown.getTitle());
        assertEquals("Do you want to exit the game?", shown.getMessage());
        // Its positive button ends the process (System.exit), so only its label is checked.
        assertEquals(game.getString(android.R.string.yes), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Running the looper lets the click's dismissal take effect before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }
}
