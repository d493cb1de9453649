/*
 * Walks the recharge pack screen that Garvitia.BTrechargepack opens, in one long test that checks
 * the test server's request counts and bodies and the views' visibility and text. The order of
 * steps matters. A basic draw comes first. Then two special five-draws use up the special points
 * and fill the miles that the grand prize needs. The limited-item failure step points the API base
 * at a path the server doesn't serve and clears that override before the real claim. The second
 * test feeds canned responses through sdktest properties and clears them in finally.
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

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.fn.R;
import id.fn.activity.BtrechargepackActivity;
import id.fn.activity.WebviewActivity;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J14, the recharge pack (Btrechargepack) from the game's BTrechargepack: both roulettes drawn,
 * the grand prize the special one's miles open, and the limited items bought or claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class BtrechargepackActivityControllerTest {

    @Test
    public void roulettesGrandPrizeAndLimitedItems() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = BtGame.loggedIn();
        Garvitia.BTrechargepack(game, "s1", "r1", "Server One", "Hero", "12", "ID");
        // The pack screen the game just started.
        Activity screen = next(game);
        assertTrue(server.paths().contains("/2.5/idfn/ops/roulette_basic/load"));
        assertTrue(server.paths().contains("/2.5/idfn/ops/roulette_special/load"));
        assertTrue(server.paths().contains("/2.5/idfn/trx/bt_limited/load"));
        TextView basicPoints = screen.findViewById(R.id.vcvaluet);
        TextView specialPoints = screen.findViewById(R.id.vsvaluet);
        // The basic roulette starts with 10 points.
        assertEquals("10", basicPoints.getText().toString());

        // A basic draw spins, then shows what it won.
        screen.findViewById(R.id.basicrewardbutton).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vclaim_).getVisibility());
        // One tap of this button sends a single draw, as the draw field "1" shows.
        screen.findViewById(R.id.draw3c).performClick();
        assertTrue(Jobs.await(() -> count("/ops/roulette_basic/draw") == 1, 10000));
        assertEquals("1", server.lastBody("/ops/roulette_basic/draw").getString("draw"));
        // The result view appears after the spin, which is why it is awaited.
        assertTrue(Jobs.await(() -> screen.findViewById(R.id.vgetitem).getVisibility() == View.VISIBLE, 5000));
        // Only the first prize slot shows, so the draw won one item.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv0).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv1).getVisibility());
        // The single draw costs one point: 10 goes to 9.
        assertTrue(Jobs.await(() -> "9".equals(basicPoints.getText().toString()), 5000));
        // The same button dismisses the result view.
        screen.findViewById(R.id.oneclickbutton).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.vgetitem).getVisibility());

        // Two five-draws of the special roulette fill its miles; a third has no attempts left.
        screen.findViewById(R.id.specialrewardbutton).performClick();
        // Expected special points left after each five-draw: from 10 to 5, then to 0.
        for (String left : new String[]{"5", "0"}) {
            // Declared inside the loop so the await lambda captures a fresh, effectively final
            // baseline.
            int draws = count("/ops/roulette_special/draw");
            screen.findViewById(R.id.draw5s).performClick();
            assertTrue(Jobs.await(() -> count("/ops/roulette_special/draw") > draws, 10000));
            assertEquals("5", server.lastBody("/ops/roulette_special/draw").getString("draw"));
            assertTrue(Jobs.await(() -> left.equals(specialPoints.getText().toString()), 5000));
            screen.findViewById(R.id.oneclickbutton).performClick();
        }
        // With 0 points left, a third five-draw must not reach the server, and the count stays at
        // 2.
        screen.findViewById(R.id.draw5s).performClick();
        Jobs.await(() -> false, 500);
        assertEquals(2, count("/ops/roulette_special/draw"));

        // The full miles open the grand prize, once.
        int loads = count("/ops/roulette_special/load");
        // Tapping the prize claims it now that the miles are full.
        screen.findViewById(R.id.imgprize).performClick();
        assertTrue(Jobs.await(() -> count("/ops/grandprize/claim") == 1, 10000));
        assertEquals("grand_prize", server.lastBody("/ops/grandprize/claim").getString("code_item"));
        assertTrue(Jobs.await(() -> Common.getStringXML(R.string.translation_success, screen).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A successful claim makes the screen reload the special roulette.
        assertTrue(Jobs.await(() -> count("/ops/roulette_special/load") > loads, 5000));
        Jobs.await(() -> false, 300);
        // A second tap must not claim again, so the count stays at 1.
        screen.findViewById(R.id.imgprize).performClick();
        Jobs.await(() -> false, 500);
        assertEquals(1, count("/ops/grandprize/claim"));

        // The free limited item: a claim the server can't take is told to the player.
        screen.findViewById(R.id.limitedpurchasebutton).performClick();
        // The limited list becomes visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vlist).getVisibility());
        // Points the API base stored in the encrypted preferences at a path the test server
        // doesn't serve, so the next claim comes back 404.
        Common.setget_preference_str_crypt("http://127.0.0.1:" + Jobs.PORT + "/gone", screen, Common.set_id, "api9977d3url");
        row(screen, R.id.rvrechargepack, 1).getViewClick_().performClick();
        // The failure toast is the fail text followed by a space and the HTTP status.
        String failed = Common.getStringXML(R.string.translation_fail, screen) + " 404";
        // On failure the message shows the latest toast and every path the server saw.
        assertTrue(ShadowToast.getTextOfLatestToast() + " / " + server.paths(), Jobs.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Clears the override again before the real claim.
        Common.setget_preference_str_crypt("", screen, Common.set_id, "api9977d3url");
        Jobs.await(() -> false, 1100);

        // It is claimed and the list reloaded; the other one is bought.
        int lists = count("/trx/bt_limited/load");
        row(screen, R.id.rvrechargepack, 1).getViewClick_().performClick();
        // The count reaches 2 because the failed attempt went to the same test server under the
        // other base and is counted too.
        assertTrue(Jobs.await(() -> count("/trx/bt_limited/claim") == 2, 10000));
        assertEquals("limited_free", server.lastBody("/trx/bt_limited/claim").getString("code_item"));
        // The successful claim reloads the list exactly once.
        assertTrue(Jobs.await(() -> count("/trx/bt_limited/load") == lists + 1, 5000));
        Jobs.await(() -> false, 1100);
        // Row 0 is the paid item, so it goes through the vendor and the webview instead of a
        // claim.
        row(screen, R.id.rvrechargepack, 0).getViewClick_().performClick();
        assertTrue(Jobs.await(() -> count("/trx/bt_vendor/load") == 1, 10000));
        assertEquals("limited_gems", server.lastBody("/trx/bt_vendor/load").getString("goods_id"));
        Activity web = next(screen);
        assertEquals(WebviewActivity.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/pay/bt?order=limited_gems"));
    }

    @Test
    public void packOpensWhenNothingHasAnImage() throws Exception {
        AppActivity game = BtGame.loggedIn();
        JSONObject bt = BtGame.btconfig(false);
        // Canned config, roulettes and limited list replace the server replies, so the pack has to
        // open with none of its items carrying an image.
        System.setProperty("sdktest.DoLoadbtgamesconfig", new JSONObject().put("s", "1").put("data", bt.get("data")).toString());
        System.setProperty("sdktest.DoLoadlistroulettenormal", bt.getJSONObject("roulette_basic").put("s", "1").toString());
        System.setProperty("sdktest.DoLoadlistroulettespecial", bt.getJSONObject("roulette_special").put("s", "1").toString());
        System.setProperty("sdktest.Doloadlistlimitedpurchase", bt.getJSONObject("bt_limited").put("s", "1").toString());
        try {
            Garvitia.BTrechargepack(game, "s1", "r1", "Server One", "Hero", "12", "ID");
            assertEquals(BtrechargepackActivity.class, next(game).getClass());
        } finally {
            // Clears all four hooks even if opening the pack failed.
            for (String hook : new String[]{"DoLoadbtgamesconfig", "DoLoadlistroulettenormal", "DoLoadlistroulettespecial", "Doloadlistlimitedpurchase"}) {
                System.clearProperty("sdktest." + hook);
            }
        }
    }
}
