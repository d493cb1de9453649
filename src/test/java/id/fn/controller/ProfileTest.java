/*
 * Takes a main-account user through the profile screen. A game is started and an account
 * registered through the register screen. Then, in order, the test exercises the profile's tabs,
 * copy-id button, profile form and password form against the local server. Each step checks toasts
 * through AccountScreens, plus what reached the server or the user data Common stores. The last
 * step overwrites the stored token so the next update is refused and the screen moves to switch
 * account.
 */
package id.fn.controller;

import static id.fn.controller.AccountScreens.click;
import static id.fn.controller.AccountScreens.open;
import static id.fn.controller.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.garvitia.android.Garvitia;
import com.google.android.material.tabs.TabLayout;

import id.fn.R;
import id.fn.activity.ProfileSysActivity;
import id.fn.activity.RegisterarActivity;
import id.fn.activity.SwitchAccountActivity;
import id.fn.model.BoilerplateMain;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Jobs;

/**
 * J8: Garvitia.profile for a main account: its tabs show the stored user, the profile is updated
 * and its id copied, the password changed after its checks; a token the server no longer knows
 * sends the user to switch account.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The cast also covers EditText fields, since EditText extends TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAndChangesTheProfile() throws Exception {
        AppActivity game = AccountScreens.startGame();
        // Opens the register screen straight from its controller, so a main account replaces the
        // game's starting user.
        RegisterarActivityController.startActivity(game, BoilerplateMain.init());
        AccountScreens.register(open(RegisterarActivity.class), "nobunaga", "oda-1534");
        // Registration finishes asynchronously; stored user data that contains the username shows
        // it is done.
        assertTrue(Jobs.await(() -> Common.getStrk_JSONReadUserData(game).contains("nobunaga"), 10000));
        String id = Common.getUserId(game);

        Garvitia.profile(game);
        Activity profile = open(ProfileSysActivity.class);
        // Waits until the password tab's button exists in the view hierarchy before reading the
        // fields.
        assertTrue(Jobs.await(() -> profile.findViewById(R.id.BTN_ChangePassword) != null, 5000));
        TabLayout tabs = (TabLayout) profile.findViewById(R.id.TL_TabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(game.getString(R.string.translation_password), tabs.getTabAt(1).getText().toString());
        assertEquals(id, text(profile, R.id.ET_ID));
        assertEquals("nobunaga", text(profile, R.id.ET_Username));
        assertEquals("Lord nobunaga", text(profile, R.id.ET_Name));

        click(profile, R.id.ET_ID_SAVE);
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_copyid)));
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the user id on the system clipboard as the first item of its
        // primary clip.
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        type(profile, R.id.ET_Email, "oda@");
        click(profile, R.id.BTN_UpdateProfile);
        assertTrue(AccountScreens.toast(game.getString(R.string.email_is_invalid)));
        // A null lastBody means no update_profile request was sent, because the email check
        // stopped it locally.
        assertNull(Jobs.server().lastBody("/user/update_profile"));
        type(profile, R.id.ET_Email, "oda@mail.example");
        type(profile, R.id.ET_City, "Owari");
        click(profile, R.id.RB_GenderMale);
        click(profile, R.id.BTN_UpdateProfile);
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_updated)));
        // Choosing the male radio button sends gender "M".
        assertEquals("M", Jobs.server().lastBody("/user/update_profile").getString("gender"));
        // After the server's reply, the stored user data holds the new city and email.
        JSONObject stored = new JSONObject(Common.getStrk_JSONReadUserData(game));
        assertEquals("Owari", stored.getString("city"));
        assertEquals("oda@mail.example", stored.getString("email"));

        click(profile, R.id.BTN_ChangePassword);
        // The checks run in order: empty current password, then confirmation mismatch, then the
        // server's verdict on the current password.
        assertTrue(AccountScreens.toast(game.getString(R.string.old_password_must_be_filled)));
        type(profile, R.id.ET_CurrentPassword, "oda-1534");
        type(profile, R.id.ET_NewPassword, "tenka-1582");
        type(profile, R.id.ET_ConfirmPassword, "tenka-1583");
        click(profile, R.id.BTN_ChangePassword);
        assertTrue(AccountScreens.toast(game.getString(R.string.confirm_password_is_incorrect)));
        type(profile, R.id.ET_CurrentPassword, "oda-1535");
        type(profile, R.id.ET_ConfirmPassword, "tenka-1582");
        click(profile, R.id.BTN_ChangePassword);
        // This text comes from the server, so it is matched literally rather than through
        // resources.
        assertTrue(AccountScreens.toast("The current password is wrong"));
        type(profile, R.id.ET_CurrentPassword, "oda-1534");
        click(profile, R.id.BTN_ChangePassword);
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_updated)));
        // A successful change empties the new-password field.
        assertTrue(Jobs.await(() -> text(profile, R.id.ET_NewPassword).isEmpty(), 5000));

        // As after the account signed in elsewhere: the token kept here is no longer the server's.
        Common.setget_preference_str_crypt("stale", game, Common.set_id, "sdkidfn1122La2423ecurityToken");
        // The preference written just above supplies the token sent with this update, and the
        // server refuses it.
        click(profile, R.id.BTN_UpdateProfile);
        open(SwitchAccountActivity.class);
        assertTrue(AccountScreens.toast("Your session has ended, please log in again"));
        // When the session ends, the stored user id is cleared to an empty string.
        assertEquals("", Common.getUserId(game));
    }
}
