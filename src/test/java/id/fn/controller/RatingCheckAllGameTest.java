/*
 * Starts the rating screen and the check-all-game screen from bare activities through their
 * controllers, then clicks their buttons. The open helper turns the game's next started intent
 * into an activity that is created and resumed. Rating is checked twice: first for the market
 * link, then for the web fallback once Robolectric checks that activities exist. Check-all-game is
 * checked through the value it stores under an encrypted preference key.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import id.fn.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: the rating screen and the multi-vendor check-all-game screen, started by their
 * controllers (the SDK has no caller of either).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingCheckAllGameTest {

    /**
     * Loads the target class named in the intent and builds it with that same intent, so the
     * screen sees the extras its controller set.
     */
    private static Activity open(Activity game) throws Exception {
        Intent intent = shadowOf(game).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void ratingOpensTheStoreAndCloses() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        RatingnowActivityController.startActivity(game);
        Activity rating = open(game);

        rating.findViewById(R.id.BTN_RatingNow).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        // Before checkActivities is turned on, starting any intent succeeds, so the market link is
        // what gets started.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + rating.getPackageName(), store.getDataString());

        // Without a store app the store's web page is opened.
        shadowOf(rating.getApplication()).checkActivities(true);
        // Only the web URL gets a handler. Starting the market intent then throws, and the screen
        // opens this URL instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + rating.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(rating.getPackageManager()).addResolveInfoForIntent(web, browser);
        rating.findViewById(R.id.BTN_RatingNow).performClick();
        assertEquals(web.getDataString(), shadowOf(rating).getNextStartedActivity().getDataString());

        rating.findViewById(R.id.BTN_ClosePopup).performClick();
        // The close button finishes the screen.
        assertTrue(rating.isFinishing());
    }

    @Test
    public void checkAllGameStoresTheChoiceAndRestartClearsIt() throws Exception {
        // The services asset's multi-vendor test list, as a developer build ships it.
        Field services = Common.class.getDeclaredField("assetsServices");
        // The field is private and static, so it is made accessible and set with a null target.
        services.setAccessible(true);
        // Sets the services JSON before the screen reads it. Its testall array has a single entry,
        // which titles button 0.
        services.set(null, "{\"testall\":[{\"title\":\"Game A\",\"game_id\":\"7\",\"sdk_key\":\"k7\",\"sku_test\":\"\",\"secret_key\":\"s7\"}]}");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        CheckAllGameActivityController.startActivity(game);
        Activity screen = open(game);

        Button first = (Button) screen.findViewById(R.id.BTN_0);
        assertEquals("Game A", first.getText().toString());
        first.performClick();
        // Clicking button 0 stores its index "0", read back with get_id mode.
        assertEquals("0", Common.setget_preference_str_crypt("", screen, Common.get_id, "idfn20check4llg3eact"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Restart for Setting Game A", ShadowToast.getTextOfLatestToast());

        // A button without an entry stores nothing.
        screen.findViewById(R.id.BTN_1).performClick();
        // The list has only one item, so BTN_1 has no entry and the stored value stays "0".
        assertEquals("0", Common.setget_preference_str_crypt("", screen, Common.get_id, "idfn20check4llg3eact"));

        screen.findViewById(R.id.restart).performClick();
        // Restart deletes the preferences, so the key now reads back as an empty string.
        assertEquals("", Common.setget_preference_str_crypt("", screen, Common.get_id, "idfn20check4llg3eact"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("deleteAllPreference, Please Restart", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.BTN_ClosePopup).performClick();
        assertTrue(screen.isFinishing());
    }
}
