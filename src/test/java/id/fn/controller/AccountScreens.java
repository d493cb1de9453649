/*
 * Shared static helpers for the account screen tests. They start the game and wait for its
 * play-now user, wait for a given screen to be started and build it from the intent the code
 * produced, type into and tap views by id, fill the register form, fake a Google sign-in result
 * and wait for a toast. Because screens are built from the started intent, every extra the code
 * under test set reaches them unchanged.
 */
package id.fn.controller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import id.fn.R;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import support.Jobs;

/**
 * What the account screens' tests share: the game started with its play-now user, the screens
 * the code starts, and the taps and toasts on them.
 */
final class AccountScreens {

    /**
     * Static helpers only; never instantiated.
     */
    private AccountScreens() {
    }

    /** The game as StartTest starts it, once the play-now user it logs in has been read. */
    static AppActivity startGame() throws Exception {
        // The test server is set up before the game is built, as in the other tests that start the
        // game.
        Jobs.server();
        final AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Logging in is done once the stored user data is non-empty, which is waited for up to
        // 20000 ms.
        assertTrue("no play-now user", Jobs.await(() -> !Common.getStrk_JSONReadUserData(game).isEmpty(), 20000));
        return game;
    }

    /** Waits until the activity started last is a cls, then builds it from its intent. */
    static <T extends Activity> T open(Class<T> cls) throws Exception {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The queue is only peeked, so the wait keeps going until the newest started activity is
        // cls, and fails after 10000 ms otherwise.
        assertTrue(cls.getSimpleName() + " not started", Jobs.await(() -> app.peekNextStartedActivity() != null
                && cls.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()), 10000));
        // Taking the intent off the queue lets the next open call see the activity started after
        // this one.
        Intent intent = app.getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The cast needs id to be a TextView or a subclass of it, such as an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Fills the register form (in either of its modes) and sends it. */
    static void register(Activity registerar, String username, String password) {
        type(registerar, R.id.ET_Name, "Lord " + username);
        type(registerar, R.id.ET_Username, username);
        type(registerar, R.id.ET_Password, password);
        // The confirmation always gets the same password as the password field.
        type(registerar, R.id.ET_ConfirmPassword, password);
        type(registerar, R.id.ET_Email, username + "@mail.example");
        click(registerar, R.id.BTN_RegisterMainAccount);
    }

    /** The result Google's sign-in activity hands back for an account (in its own JSON form). */
    static Intent googleSignIn(String id, String idToken, String email, String name) throws Exception {
        // GoogleSignInAccount.zaa builds the account from this JSON string, so the keys follow the
        // library's own form.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("tokenId", idToken)
                .put("email", email).put("displayName", name).put("expirationTime", "4102444800")
                .put("obfuscatedIdentifier", id).put("grantedScopes", new JSONArray()).toString());
        // Tests hand this intent to receiveResult as the sign-in activity's reply.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** True once the latest toast reads text. */
    static boolean toast(String text) throws InterruptedException {
        // Only the latest toast counts, so a matching toast that was later covered by another one
        // does not pass.
        return Jobs.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
