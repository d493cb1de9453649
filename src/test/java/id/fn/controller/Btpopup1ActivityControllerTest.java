/*
 * Robolectric tests of the Btpopup1 game popups that createRole, selectRoleForBTGames and
 * BTlevelup can open. Each test follows a call through the config load, the server-age check and
 * the image cache, then taps the popup's button and checks the claim or vendor request the test
 * server received. System properties replace the server's age or config answers and are always
 * cleared afterwards. The calls share one debounce static, so a test waits with ready() before
 * each further call and at its end. noPopup proves a call showed nothing by waiting for its
 * request to be answered and handled, then finding no started activity.
 */
package id.fn.controller;

import static id.fn.controller.BtGame.count;
import static support.Jobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import custom.ListenerBTgames;
import id.fn.R;
import id.fn.activity.Btpopup1Activity;
import id.fn.activity.WebviewActivity;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.Enumm;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J14, the game popups (Btpopup1): create-role, select-role and level-up, from the game's calls
 * through the config load, the server-age check and the image cache to the popup's button.
 */
@RunWith(RobolectricTestRunner.class)
public class Btpopup1ActivityControllerTest {

    @After
    public void clearServerAge() {
        // Runs after every test, so an age answer left by a failed test never reaches the next
        // one.
        System.clearProperty("sdktest.DoServerageinfo");
    }

    /** Waits until one more request to path has been answered and handled: no popup follows. */
    private static void noPopup(AppActivity game, String path, int before) throws Exception {
        // Waits up to 10000 ms for the request count to go past the count taken before the call.
        assertTrue(Jobs.await(() -> count(path) > before, 10000));
        // The condition never holds, so this always waits the full 1500 ms, giving the answer time
        // to be handled.
        Jobs.await(() -> false, 1500);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    /** Until the game's calls may load the config again (they share one debounce). */
    private static void ready() throws Exception {
        // The flag returns to 1 once the debounce ends, and another call may then load the config.
        assertTrue(Jobs.await(() -> Garvitia.isCallLoadbtgamesconfig == 1, 3000));
    }

    @Test
    public void createRoleGiftThenSelectRolePurchase() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = BtGame.loggedIn();
        Garvitia.createRole(game, "s1", "r1", "Server One", "Hero");
        Activity popup = next(game);
        assertEquals(Btpopup1Activity.class, popup.getClass());
        // The popup's background image was fetched from the test server.
        assertTrue(server.paths().contains("/img/create-role-bg.png"));
        // The intent carries the path of the cached background file, which must exist.
        assertTrue(new File(popup.getIntent().getStringExtra("background_image_file")).isFile());

        // Counted before the tap, so the wait below only passes on a new claim.
        int claims = count("/ops/reward/claim");
        popup.findViewById(R.id.buttonimg).performClick();
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") > claims, 10000));
        JSONObject q = server.lastBody("/ops/reward/claim");
        assertEquals("gift_create_role", q.getString("code"));
        assertEquals("s1", q.getString("id_server"));
        assertEquals("r1", q.getString("role_id"));
        // This gift is claimed with empty reward and tier_code.
        assertEquals("", q.getString("reward"));
        assertEquals("", q.getString("tier_code"));

        // The claim goes on to the select-role popup, which follows the server's age.
        Activity select = next(game);
        // The create-role popup finishes once the select-role popup takes over.
        assertTrue(popup.isFinishing());
        assertTrue(server.paths().contains("/2.5/idfn/ops/server/info"));
        assertEquals("selectrole", select.getIntent().getStringExtra("frommethod"));
        int vendors = count("/trx/bt_vendor/load");
        select.findViewById(R.id.buttonimg).performClick();
        assertTrue(Jobs.await(() -> count("/trx/bt_vendor/load") > vendors, 10000));
        // The select-role button loads the vendor order for "pack_starter".
        assertEquals("pack_starter", server.lastBody("/trx/bt_vendor/load").getString("goods_id"));
        Activity web = next(select);
        assertEquals(WebviewActivity.class, web.getClass());
        // The payment page opens on a URL that ends with that order.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/pay/bt?order=pack_starter"));

        // Again: the images come from the cache, and the server refuses a second gift.
        ready();
        // If this count is unchanged after the second call, the image came from the cache.
        int images = count("/img/create-role-bg.png");
        Garvitia.createRole(game, "s1", "r1", "Server One", "Hero");
        Activity again = next(game);
        assertEquals(images, count("/img/create-role-bg.png"));
        int before = count("/ops/reward/claim");
        again.findViewById(R.id.buttonimg).performClick();
        assertTrue(Jobs.await(() -> "Already claimed".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refused claim still made exactly one request.
        assertEquals(before + 1, count("/ops/reward/claim"));
        // A refused claim leaves the popup open.
        assertFalse(again.isFinishing());
        // Waiting here lets the debounce end before the next test, since statics outlive a test.
        ready();
    }

    @Test
    public void selectRolePopupFollowsItsPrefAndServerAge() throws Exception {
        AppActivity game = BtGame.loggedIn();
        // Already shown on this server: no popup.
        Common.setget_preference_str_crypt("1", game, Common.set_id, "sdkidfn1122xcsrole99serve" + "s3");
        int ages = count("/ops/server/info");
        Garvitia.selectRoleForBTGames(game, "s3", "r3", "7", "Server Three", "Hero", "0", "0", "ID", null);
        noPopup(game, "/ops/server/info", ages);

        // A server older than max_day_server_open (30): no popup.
        ready();
        // Age 31 is over the limit of 30, so no popup.
        System.setProperty("sdktest.DoServerageinfo", "{\"s\":\"1\",\"server_age\":\"31\"}");
        ages = count("/ops/server/info");
        Garvitia.selectRoleForBTGames(game, "s4", "r4", "7", "Server Four", "Hero", "0", "0", "ID", null);
        noPopup(game, "/ops/server/info", ages);

        // The same server at age 30 gets it.
        ready();
        // Age 30 gets the popup, so a server exactly at the limit still qualifies.
        System.setProperty("sdktest.DoServerageinfo", "{\"s\":\"1\",\"server_age\":\"30\"}");
        // The same server that was refused at age 31 is not marked as shown, so it gets the popup
        // now.
        Garvitia.selectRoleForBTGames(game, "s4", "r4", "7", "Server Four", "Hero", "0", "0", "ID", null);
        Activity popup = next(game);
        assertEquals("selectrole", popup.getIntent().getStringExtra("frommethod"));
        assertEquals("s4", popup.getIntent().getStringExtra("id_server"));
        ready();

        // The server-age request built on a fresh instance answers to the activity it was given.
        BoilerplateWebapi fresh = BoilerplateWebapi.init();
        // The request records the activity it was given and puts the server id into its query.
        fresh.doServerageinfo(game, "s4");
        assertSame(game, fresh.Activity_);
        assertEquals("s4", new JSONObject(fresh.getQuery()).getString("id_server"));
    }

    @Test
    public void levelUpPopupsFollowTheLevelList() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = BtGame.loggedIn();
        // A one-element array lets the listener hand its dest to the test.
        final String[] dest = new String[1];
        ListenerBTgames listener = new ListenerBTgames() {
            @Override
            public void onSuccess(String s) {
                dest[0] = s;
            }

            @Override
            public void onFailure(String s) {
            }
        };
        // Level 3 is in no level_list.
        int configs = count("/device/bt_config");
        // Level 3 loads the config but shows nothing.
        Garvitia.BTlevelup(game, "s1", "r1", "Server One", "Hero", "3", "ID", listener);
        noPopup(game, "/device/bt_config", configs);

        // Level 2 is a reward level, but the popup was already shown on this server.
        ready();
        // Marks the level-up popup as already shown on server "s1".
        Common.setget_preference_str_crypt("1", game, Common.set_id, "sdkidfn1122xblvup12" + "s1");
        configs = count("/device/bt_config");
        Garvitia.BTlevelup(game, "s1", "r1", "Server One", "Hero", "2", "ID", listener);
        noPopup(game, "/device/bt_config", configs);

        // Level 30 is the game's own (dev_func) popup: its button hands the game its dest.
        ready();
        Garvitia.BTlevelup(game, "s2", "r1", "Server Two", "Hero", "30", "ID", listener);
        Activity popup = next(game);
        // The game's own popup has a visible close button.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.buttonclose).getVisibility());
        popup.findViewById(R.id.buttonimg).performClick();
        assertTrue(Jobs.await(() -> dest[0] != null, 5000));
        // The button hands its dest, "open_shop", to the listener's onSuccess.
        assertEquals("open_shop", dest[0]);
        assertTrue(popup.isFinishing());

        // Level 2 on another server: the reward popup claims the level-up gift and closes.
        ready();
        // Server "s2" has no shown mark for this popup, so level 2 gets the reward popup there.
        Garvitia.BTlevelup(game, "s2", "r1", "Server Two", "Hero", "2", "ID", listener);
        popup = next(game);
        assertEquals("btlevelup", popup.getIntent().getStringExtra("frommethod"));
        int claims = count("/ops/reward/claim");
        popup.findViewById(R.id.buttonimg).performClick();
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") > claims, 10000));
        assertEquals("gift_level_up", server.lastBody("/ops/reward/claim").getString("code"));
        assertEquals("s2", server.lastBody("/ops/reward/claim").getString("id_server"));
        // After the claim the popup closes by itself, within 3000 ms.
        assertTrue(Jobs.await(popup::isFinishing, 3000));
        ready();
    }

    @Test
    public void createRolePopupOpensWithTheLaterSectionsHidden() throws Exception {
        AppActivity game = BtGame.loggedIn();
        // Built from the served config with its images kept; the two later sections are switched
        // off below.
        JSONObject data = BtGame.btconfig(true).getJSONObject("data");
        data.getJSONObject("popup-select-role").put("is_show", "0");
        data.getJSONObject("popup-level-up-purchase").put("is_show", "0");
        // The config answer is replaced by this data until the finally block clears it.
        System.setProperty("sdktest.DoLoadbtgamesconfig", new JSONObject().put("s", "1").put("data", data).toString());
        try {
            // Its images are fetched first, then come from the cache.
            Garvitia.createRole(game, "s5", "r5", "Server Five", "Hero");
            // The popup's button is set to claim the create-role gift.
            assertEquals("gift_create_role", next(game).getIntent().getStringExtra("button_action_dest"));
            ready();
            Garvitia.createRole(game, "s5", "r5", "Server Five", "Hero");
            assertEquals("gift_create_role", next(game).getIntent().getStringExtra("button_action_dest"));
            ready();
        } finally {
            System.clearProperty("sdktest.DoLoadbtgamesconfig");
        }
        // The level-up reward section's flags are read from the section the popup is built from.
        String config = new JSONObject().put("data", data).toString();
        // Parses the level-up reward section out of a config string that wraps data under "data".
        assertEquals("1", ParseJson.is_show_from_doLoadbtgamesconfig(config, Enumm.doLoadbtgamesconfig_popup_level_up_reward));
        assertEquals("0", ParseJson.is_follow_server_open_from_doLoadbtgamesconfig(config, Enumm.doLoadbtgamesconfig_popup_level_up_reward));
    }

    @Test
    public void popupStartedWithOnlyAnApiResponseOpens() throws Exception {
        AppActivity game = BtGame.loggedIn();
        // The controller's extra argument is left null.
        Btpopup1ActivityController.startActivity(game, null);
        Activity popup = next(game);
        assertEquals(Btpopup1Activity.class, popup.getClass());
        // The popup stays open even without the rest of its data.
        assertFalse(popup.isFinishing());
    }
}
