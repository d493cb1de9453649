/*
 * One test binds a play-now user to a new main account, then to Facebook and Google. The first
 * profile call toasts and leads through the binding screens to the register form. After that, the
 * bound main-account button shows grey text and only toasts. Facebook is bound by calling the
 * binding controller's login callback directly, read by reflection, because Facebook's own
 * activity is never run. Google is bound by returning a faked sign-in result for request code
 * 1002. At the end, the profile's bind button only says that everything is bound.
 */
package id.fn.controller;

import static id.fn.controller.AccountScreens.click;
import static id.fn.controller.AccountScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.facebook.FacebookActivity;
import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.BindingGarvitiaActivity;
import id.fn.activity.BindingarActivity;
import id.fn.activity.ProfileSysActivity;
import id.fn.activity.RegisterarActivity;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import support.Jobs;

/**
 * J9: a play-now user is sent to binding (Common.toBindingActivity) and binds a new main account;
 * from the profile's bind button the bound main account shows as bound, then Facebook and Google
 * are bound; once all are bound the button only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingarTest {

    @Test
    public void bindsNewAccountFacebookAndGoogle() throws Exception {
        AppActivity game = AccountScreens.startGame();
        // The guest id is kept to check that the bind request carries it.
        String guest = Common.getUserId(game);

        Garvitia.profile(game);
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_pleasebinding)));
        click(open(BindingarActivity.class), R.id.BTN_LoginWithMainAccount);
        click(open(BindingGarvitiaActivity.class), R.id.BTN_NewAccount);
        Activity registerar = open(RegisterarActivity.class);
        AccountScreens.register(registerar, "hideyoshi", "toyo-1537");
        assertTrue(AccountScreens.toast("Bound to hideyoshi"));
        // The new-account bind request carries the guest's id.
        assertEquals(guest, Jobs.server().lastBody("/user/bind_new_account").getString("id_user"));
        JSONObject user = new JSONObject(Common.getStrk_JSONReadUserData(game));
        assertEquals("hideyoshi", user.getString("username"));
        // Once bound, the user is no longer marked as play-now.
        assertEquals("0", user.getString("is_playnow"));
        assertTrue(Jobs.await(() -> registerar.isFinishing() && BindingarActivityController.IsClose
                && BindingGarvitiaActivityController.IsClose, 5000));

        Garvitia.profile(game);
        Activity profile = open(ProfileSysActivity.class);
        // The test waits up to 5000 ms for the bind button to exist before tapping it.
        assertTrue(Jobs.await(() -> profile.findViewById(R.id.BTN_BindAccount) != null, 5000));
        click(profile, R.id.BTN_BindAccount);
        Activity binding = open(BindingarActivity.class);
        Button main = (Button) binding.findViewById(R.id.BTN_LoginWithMainAccount);
        // Grey text marks the main account as already bound.
        assertEquals(game.getResources().getColor(R.color.colorGrayButtonText), main.getCurrentTextColor());
        main.performClick();
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_alreadybinded)));
        // Tapping the bound button toasts but starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        click(binding, R.id.BTN_LoginWithFacebook);
        // Facebook's login screen is only checked as the target; the test never runs it.
        IntentForResult facebook = shadowOf(binding).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // What LibFacebook hands on once Facebook's login and its profile read are done.
        BindingarActivityController controller = ReflectionHelpers.getField(binding, "BindingarActivityController_");
        // The arguments go in the order token, user id, email, name, as the checks on the sent
        // body below confirm.
        controller.InterfaceCallbackFacebookLogin_.onSuccess("fb-token", "fb-1001", "hideyoshi@fb.example",
                "Toyotomi Hideyoshi");
        assertTrue(AccountScreens.toast("Bound to Facebook"));
        JSONObject sent = Jobs.server().lastBody("/user/bind_facebook");
        assertEquals("fb-token", sent.getString("token"));
        assertEquals("fb-1001", sent.getString("api_user_id"));
        // Token, user id and name are sent; the email is not checked here.
        assertEquals("Toyotomi Hideyoshi", sent.getString("name"));

        click(binding, R.id.BTN_LoginWithGoogle);
        IntentForResult google = shadowOf(binding).getNextStartedActivityForResult();
        assertEquals(1002, google.requestCode);
        // The faked account comes back as a successful result for the request the Google button
        // started.
        shadowOf(binding).receiveResult(google.intent, Activity.RESULT_OK,
                AccountScreens.googleSignIn("g-1002", "google-id-token", "hideyoshi@gmail.example", "Hideyoshi"));
        assertTrue(AccountScreens.toast("Bound to Google"));
        assertEquals("g-1002", Jobs.server().lastBody("/user/bind_google").getString("api_user_id"));
        // The stored user records the Google bind as "1".
        assertEquals("1", new JSONObject(Common.getStrk_JSONReadUserData(game)).getString("is_bind_google"));

        // The earlier profile screen is still in use; with every account bound, its button only
        // toasts.
        click(profile, R.id.BTN_BindAccount);
        assertTrue(AccountScreens.toast(game.getString(R.string.translation_alreadybinded)));
    }
}
