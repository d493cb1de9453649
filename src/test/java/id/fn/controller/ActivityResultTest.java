/*
 * Robolectric tests that activity results reach the SDK code meant to handle them. The first test
 * starts a Facebook link share from the game, sends back the cancelled protocol result Facebook's
 * dialog would return, and reads the listener's failure message. It then clears the shared
 * callback manager and checks the other message. The second test opens the switch-account screen,
 * taps Google login, returns an empty cancelled result for that request and looks for the failure
 * line in the log. It also shows that a different request code leaves no such line.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.internal.NativeProtocol;
import com.facebook.share.Sharer;
import com.garvitia.android.Garvitia;

import custom.ListenerFacebookShare;
import custom.SwitchAccountListener;
import id.fn.R;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import support.Jobs;

/**
 * J19: activity results reach the SDK: the game's relay to the Facebook share callback, and a
 * login screen's relay of the Google sign-in result.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    @Test
    public void gameRelaysTheFacebookShareResultToTheListener() throws Exception {
        Jobs.server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Android grants INTERNET at install; the Facebook SDK checks it before a web share dialog.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // A one-element array lets the anonymous listener record the outcome: "success" or the
        // failure message.
        final String[] failure = new String[1];
        ListenerFacebookShare listener = new ListenerFacebookShare() {
            @Override public void onSuccessSdk(Sharer.Result result) { failure[0] = "success"; }
            @Override public void onFailureSdk(String message, FacebookException e) { failure[0] = message; }
        };

        // The link points at the local test server.
        Garvitia.shareFacebookLinkwithyourownurl("http://127.0.0.1:" + Jobs.PORT + "/game", game, listener);
        // The share dialog was started for a result; its intent is reused below so the reply
        // matches the request.
        ShadowActivity.IntentForResult share = shadowOf(game).getNextStartedActivityForResult();
        // The share dialog answers "cancelled", as Facebook's dialog activity does when closed.
        shadowOf(game).receiveResult(share.intent, Activity.RESULT_CANCELED,
                NativeProtocol.createProtocolResultIntent(share.intent, null, new FacebookOperationCanceledException()));
        // A cancelled share reaches the listener as a failure with the message "Canceled by user".
        assertEquals("Canceled by user", failure[0]);

        // Without a callback manager the listener is told so.
        Garvitia.getGarvitia_().LibFacebook_share.CallbackManager_fbshare = null;
        // With the callback manager gone, even a RESULT_OK result is reported to the listener as a
        // failure.
        shadowOf(game).receiveResult(share.intent, Activity.RESULT_OK, new Intent());
        assertEquals("Facebook CallbackManager is not initialize", failure[0]);
    }

    /**
     * A failed Google sign-in (an empty result) reaches LibGoogleLogin through the screen's relay,
     * which logs it and tells the screen's callback; other request codes are not its. The
     * successful result through each login screen is in their own tests.
     */
    @Test
    public void failedGoogleSignInIsRelayedFromTheScreen() throws Exception {
        Jobs.server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The wait's result is not asserted; it only gives the SDK time to initialise before
        // switching account.
        Jobs.await(() -> Common.isDoInitIndosdk, 10000);
        // Logging is switched on so the relay's failure line ends up in ShadowLog, where failed()
        // reads it.
        Common.f_show_logx = true;
        Common.setLog(game);
        // The listener does nothing; only the screen the call starts is used.
        Garvitia.switch_account(game, new SwitchAccountListener() {
            @Override public void OnAfterSuccessLoginFromSwitchAccount() { }
            @Override public void OnSwitchAccountClicked() { }
        });
        Intent intent = shadowOf(game).getNextStartedActivity();
        // The screen class comes from SwitchAccountActivityController.getClassMe and is built from
        // the intent the switch started.
        Activity screen = (Activity) Robolectric.buildActivity(SwitchAccountActivityController.getClassMe(game), intent).setup().get();
        screen.findViewById(R.id.BTN_LoginWithGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        // Google sign-in is asked for with request code 1002, so only a result carrying that code
        // is relayed.
        assertEquals(1002, signIn.requestCode);

        // A cancelled result with an empty intent is what a failed sign-in looks like to the
        // relay.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(failed());
        // The log is cleared so the next check sees only what the 1003 result produced.
        ShadowLog.clear();
        shadowOf(screen).callOnActivityResult(1003, Activity.RESULT_CANCELED, new Intent());
        assertFalse(failed());
    }

    private static boolean failed() {
        // Looks through the "/b/" tag for a line starting with the failure prefix; other lines are
        // ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("/b/")) {
            if (item.msg.startsWith("LibGoogleLogin Google login failed")) return true;
        }
        return false;
    }
}
