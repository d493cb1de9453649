/*
 * Tests the rewards and purchase screen that Garvitia.BTrewards opens over a logged-in game,
 * through taps on its views and the requests the test server records. open() starts the server,
 * logs in and opens the screen with a listener, then returns the screen activity. Most steps read
 * a request count first, act, wait for the count to rise, and then check the last request body for
 * that path. Some tests feed canned responses through sdktest system properties, set before open()
 * and cleared in finally, so the values never leak into other tests that run in the same JVM.
 */
package id.fn.controller;

import static id.fn.controller.BtGame.count;
import static support.Jobs.next;
import static id.fn.controller.BtGame.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import custom.ListenerBTrewards;
import id.fn.R;
import id.fn.activity.BtpurchaseActivity;
import id.fn.activity.WebviewActivity;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J14, the rewards and purchase screen (Btpurchase) from the game's BTrewards: its tabs, a pack
 * bought with its add-ons through the vendor page, single and one-click reward claims, and the
 * recharge button handed back to the game.
 */
@RunWith(RobolectricTestRunner.class)
public class BtpurchaseActivityControllerTest {

    /**
     * Set by open(), so every test has to call open() before it reads this.
     */
    private WebApiStandIn server;
    /**
     * A one-element array so the anonymous listener can write to it. It holds the last string
     * passed to onPurchaseButtonClicked and stays null until the first call.
     */
    private final String[] clicked = new String[1];

    /** The game logged in and its BTrewards screen open. */
    private Activity open() throws Exception {
        // A fresh server per test, so the request counts and last bodies start from this test's
        // own traffic.
        server = Jobs.server();
        AppActivity game = BtGame.loggedIn();
        // Server "s1", role "r1", level "12" and country "ID" come back as fields of the vendor
        // request in packBoughtWithItsAddons.
        Garvitia.BTrewards(game, "s1", "r1", "Server One", "Hero", "12", "ID", new ListenerBTrewards() {
            @Override
            public String onGenerateOrderId(String goods) {
                // For the goods id pack_daily this yields ORD-pack_daily, which is the order_id
                // the vendor request must carry.
                return "ORD-" + goods;
            }

            @Override
            public void onPurchaseButtonClicked(String s) {
                clicked[0] = s;
            }
        });
        // The screen BTrewards started on top of the game.
        return next(game);
    }

    @Test
    public void packBoughtWithItsAddons() throws Exception {
        Activity screen = open();
        assertEquals(BtpurchaseActivity.class, screen.getClass());
        // paths() holds full paths with the version prefix, while count matches the shorter form
        // used elsewhere.
        assertTrue(server.paths().contains("/2.5/idfn/trx/bt_item/load"));
        assertTrue(server.paths().contains("/2.5/idfn/ops/reward/load"));
        // The screen opens on the Packs tab, with the purchase view shown.
        assertEquals("Packs", ((TextView) screen.findViewById(R.id.btpurchase)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btclaim).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btspecial).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vpurchase).getVisibility());

        // The daily pack takes two add-ons: without them it is not bought.
        int vendors = count("/trx/bt_vendor/load");
        // Tapping buy on the daily pack before any add-on is chosen.
        row(screen, R.id.RecyclerView, 0).getViewClick_().performClick();
        // An await whose condition never holds just waits out its full time, which gives
        // background work and toasts time to settle before the next check.
        Jobs.await(() -> false, 300);
        assertEquals(Common.getStringXML(R.string.addonempty, screen), ShadowToast.getTextOfLatestToast());
        // An unchanged count proves that no vendor request went out without add-ons.
        assertEquals(vendors, count("/trx/bt_vendor/load"));

        // Each slot opens the picker, which no longer offers an add-on already chosen.
        row(screen, R.id.RecyclerView, 0).getImageView_1().performClick();
        Jobs.await(() -> false, 200);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.setitem).getVisibility());
        // Choosing the first offered add-on closes the picker.
        row(screen, R.id.rvaddon, 0).getViewClick_().performClick();
        Jobs.await(() -> false, 200);
        assertEquals(View.GONE, screen.findViewById(R.id.setitem).getVisibility());
        row(screen, R.id.RecyclerView, 0).getImageView_2().performClick();
        Jobs.await(() -> false, 200);
        // With one add-on already taken, the picker offers just the one left, which shows that
        // chosen items are filtered out.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvaddon)).getAdapter().getItemCount());
        row(screen, R.id.rvaddon, 0).getViewClick_().performClick();
        Jobs.await(() -> false, 200);

        row(screen, R.id.RecyclerView, 0).getViewClick_().performClick();
        // This buy is the first tap that raises the vendor count above the value read before the
        // empty attempt.
        assertTrue(Jobs.await(() -> count("/trx/bt_vendor/load") > vendors, 10000));
        JSONObject q = server.lastBody("/trx/bt_vendor/load");
        assertEquals("pack_daily", q.getString("goods_id"));
        // Add-ons are sent comma-joined in slot order: first slot, then second.
        assertEquals("addon_gold,addon_gem", q.getString("additional_item"));
        // The order id comes from the listener's onGenerateOrderId.
        assertEquals("ORD-pack_daily", q.getString("order_id"));
        assertEquals("s1", q.getString("server_id"));
        assertEquals("r1", q.getString("customer_id"));
        assertEquals("12", q.getString("customer_level"));
        assertEquals("ID", q.getString("country_code"));
        Activity web = next(screen);
        assertEquals(WebviewActivity.class, web.getClass());
        // The vendor response leads to the webview, whose URL ends with the order for the pack's
        // goods id.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/pay/bt?order=pack_daily"));
    }

    @Test
    public void rewardsClaimedOneByOneAndAllAtOnce() throws Exception {
        Activity screen = open();
        // The claim tab swaps the purchase view for the claim view.
        screen.findViewById(R.id.btclaim).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vclaim).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vpurchase).getVisibility());

        // Baseline count, so the checks below measure only this test's claims.
        int claims = count("/ops/reward/claim");
        row(screen, R.id.rvclaimitem, 0).getViewClick_().performClick();
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") > claims, 10000));
        JSONObject q = server.lastBody("/ops/reward/claim");
        assertEquals("bt_rewards", q.getString("code"));
        assertEquals("daily_gold", q.getString("reward"));
        assertEquals("daily", q.getString("tier_code"));
        // The success toast follows the server's reply, so it is awaited rather than read at once.
        assertTrue(Jobs.await(() -> Common.getStringXML(R.string.success_21, screen).equals(ShadowToast.getTextOfLatestToast()), 5000));

        // One click claims the rest of the chosen tier; after that there is nothing left to send.
        screen.findViewById(R.id.oneclickbutton).performClick();
        // One click sends exactly one more claim, for a total of the baseline plus two.
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") == claims + 2, 10000));
        q = server.lastBody("/ops/reward/claim");
        // An empty reward in the request stands for the rest of the tier, not a single item.
        assertEquals("", q.getString("reward"));
        assertEquals("daily", q.getString("tier_code"));
        Jobs.await(() -> false, 300);
        // After the tier is fully claimed, a second one-click must send nothing, which the
        // unchanged count then confirms.
        screen.findViewById(R.id.oneclickbutton).performClick();
        Jobs.await(() -> false, 500);
        assertEquals(claims + 2, count("/ops/reward/claim"));

        // The recharge button passes "claim" to the game's listener and then closes the screen.
        screen.findViewById(R.id.rechargebutton).performClick();
        assertEquals("claim", clicked[0]);
        assertTrue(Jobs.await(screen::isFinishing, 3000));
    }

    @Test
    public void specialRewardsClaimUnderTheirOwnEventAndTier() throws Exception {
        // Rewards as a role that has topped up enough for every tier would get them.
        JSONObject rewards = BtGame.btconfig(true).getJSONObject("reward").put("s", "1");
        // Every reward entry is made claimable and unclaimed, so both the one-click and the
        // single-item claim have something to send.
        for (int i = 0; i < rewards.getJSONArray("data").length(); i++) {
            rewards.getJSONArray("data").getJSONObject(i).put("claimable", true).put("is_claimed", false);
        }
        // The app reads this property in place of the reward-list reply from the server.
        System.setProperty("sdktest.DoLoadbtlistreward", rewards.toString());
        Activity screen;
        try {
            screen = open();
        } finally {
            // Cleared even if open() throws, so the canned list can't reach other tests.
            System.clearProperty("sdktest.DoLoadbtlistreward");
        }
        screen.findViewById(R.id.btspecial).performClick();
        int claims = count("/ops/reward/claim");
        // The special one-click claims the whole tier, here topup50, under the special event code
        // with an empty reward.
        screen.findViewById(R.id.oneclickspecialrechargebutton).performClick();
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") > claims, 10000));
        JSONObject q = server.lastBody("/ops/reward/claim");
        assertEquals("bt_rewards_special", q.getString("code"));
        assertEquals("", q.getString("reward"));
        assertEquals("topup50", q.getString("tier_code"));

        // A single special item is then claimed under the same code and tier.
        row(screen, R.id.rvclaimspecialitem, 0).getViewClick_().performClick();
        assertTrue(Jobs.await(() -> count("/ops/reward/claim") > claims + 1, 10000));
        q = server.lastBody("/ops/reward/claim");
        assertEquals("bt_rewards_special", q.getString("code"));
        assertEquals("topup50_hero", q.getString("reward"));
        assertEquals("topup50", q.getString("tier_code"));
    }

    @Test
    public void screenOpensWithNoImagesNorRewardTiersAndShowsTheTimeLeft() throws Exception {
        JSONObject bt = BtGame.btconfig(false);
        // The config, item list and reward list all come from canned properties. The reward list
        // has an empty data array and zero revenue, so the screen must open with no reward tiers
        // at all.
        System.setProperty("sdktest.DoLoadbtgamesconfig", new JSONObject().put("s", "1").put("data", bt.get("data")).toString());
        System.setProperty("sdktest.DoLoadbtlistitem", bt.getJSONObject("bt_item").put("s", "1").toString());
        System.setProperty("sdktest.DoLoadbtlistreward", "{\"s\":\"1\",\"role_revenue\":\"0\",\"data\":[]}");
        try {
            assertEquals(BtpurchaseActivity.class, open().getClass());
        } finally {
            System.clearProperty("sdktest.DoLoadbtgamesconfig");
            System.clearProperty("sdktest.DoLoadbtlistitem");
            System.clearProperty("sdktest.DoLoadbtlistreward");
        }

        // 20 h 30 min left, whatever the device's time zone.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 73830000L));
        // 73830000 ms is 20 h 30 min plus 30 s: 72000000 + 1800000 + 30000. The extra half minute
        // keeps the truncated result at 30 m even if some time passes before the parse. The end
        // time is formatted in the device's default zone, so the offset cancels out whatever that
        // zone is.
        assertEquals("0d 20h 30m", ParseJson.getendtimedoLoadbtlistitem(new JSONObject().put("end_time", end).toString(), null));
    }
}
