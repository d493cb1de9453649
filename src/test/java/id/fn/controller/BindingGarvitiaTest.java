/*
 * One test walks a play-now user through binding an existing main account. It registers a main
 * account first, switches back to the play-now user, then goes from the profile through the
 * binding screens to the login screen in binding mode. A wrong password must be refused and the
 * right one must bind. Afterwards the bind request must carry the guest's id, the stored user must
 * keep that id with the new username and bind flag, and every screen in the chain must close.
 */
package id.fn.controller;

import static id.fn.controller.AccountScreens.click;
import static id.fn.controller.AccountScreens.open;
import static id.fn.controller.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.BindingGarvitiaActivity;
import id.fn.activity.BindingarActivity;
import id.fn.activity.LoginMainAccountActivity;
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
 * J9: a play-now user binds an existing main account through the login screen in its "binding"
 * mode; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingGarvitiaTest {

    @Test
    public void bindsExistingAccount() throws Exception {
        AppActivity game = AccountScreens.startGame();
        // The guest id is kept so that, after the bind, the test can check it was kept and not
        // replaced.
        String guest = Common.getUserId(game);
        // The register screen is started directly from its controller, with a fresh
        // BoilerplateMain.
        RegisterarActivityController.startActivity(game, BoilerplateMain.init());
        AccountScreens.register(open(RegisterarActivity.class), "ieyasu", "toku-1543");
        // Registering makes the new account the stored user, so its data then contains the
        // username.
        assertTrue(Jobs.await(() -> Common.getStrk_JSONReadUserData(game).contains("ieyasu"), 10000));
        Garvitia.switch_account(game, null);
        // Logging in with play-now restores the guest's id, so the profile below opens for the
        // guest.
        click(open(SwitchAccountActivity.class), R.id.BTN_LoginWithPlaynow);
        assertTrue(Jobs.await(() -> guest.equals(Common.getUserId(game)), 10000));

        Garvitia.profile(game);
        click(open(BindingarActivity.class), R.id.BTN_LoginWithMainAccount);
        click(open(BindingGarvitiaActivity.class), R.id.BTN_ExistingAccount);
        Activity login = open(LoginMainAccountActivity.class);
        // In binding mode the login screen starts with an empty username and no register link.
        assertEquals("", ((TextView) login.findViewById(R.id.ET_Username)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.TV_Register).getVisibility());
        type(login, R.id.ET_Username, "ieyasu");
        // The password is one character off the one registered, so the login is refused.
        type(login, R.id.ET_Password, "toku-1544");
        click(login, R.id.BTN_LoginWithMainAccount);
        assertTrue(AccountScreens.toast("Wrong username or password"));
        type(login, R.id.ET_Password, "toku-1543");
        click(login, R.id.BTN_LoginWithMainAccount);
        assertTrue(AccountScreens.toast("Bound to ieyasu"));

        // The bind request names the guest's id, not a new one.
        assertEquals(guest, Jobs.server().lastBody("/user/bind_existing_account").getString("id_user"));
        JSONObject user = new JSONObject(Common.getStrk_JSONReadUserData(game));
        // After the bind the stored user keeps the guest's id and takes the main account's
        // username.
        assertEquals(guest, user.getString("id_user"));
        assertEquals("ieyasu", user.getString("username"));
        assertEquals("1", user.getString("is_bind_garvitia"));
        // Each controller's static IsClose flag has to be set within 5000 ms.
        assertTrue(Jobs.await(() -> login.isFinishing() && BindingarActivityController.IsClose
                && BindingGarvitiaActivityController.IsClose && ProfileSysActivityController.IsClose, 5000));
    }
}
