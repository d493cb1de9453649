/*
 * Follows Garvitia.topup from the token read at /user/read_token, through /trx/vendor/load, to the
 * branch the reply picks. A lone Google item goes to Play Billing, which fails here. A lone
 * third-party item opens WebviewActivity with its page. Several vendors open
 * PaymuPortraitActivity. Failures are counted by the shared TopupListener and reported at
 * /notification/payment/failed. Other tests cover the gates before any request and a refused token
 * or an empty vendor list. Counts are compared with a baseline taken at the start of each test.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.controller.listener.TopupListener;
import com.garvitia.android.model.Payment;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import id.fn.R;
import id.fn.activity.PaymuPortraitActivity;
import id.fn.activity.WebviewActivity;
import id.fn.controller.Common;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J10: Garvitia.topup from the token check and the vendor load to each branch the reply selects
 * (the stand-in picks by goods_id), the vendor screen, and the gates and failures on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class TopupTest {

    static final String READ_TOKEN = "/2.5/idfn/user/read_token";
    static final String VENDOR_LOAD = "/2.5/idfn/trx/vendor/load";
    static final String FAILED = "/2.5/idfn/notification/payment/failed";

    /**
     * onTopupFailed calls in this test; JUnit makes a new instance per test method, so it starts
     * at zero.
     */
    final int[] failed = new int[1];
    final TopupListener listener = new TopupListener() {
        @Override
        public void onTopupFailed() {
            failed[0]++;
        }

        @Override
        public void onTopupComplete(int resultCode, Payment payment) {
            // Nothing is ever paid here: no count matches after this.
            failed[0] = Integer.MIN_VALUE;
        }
    };

    @Before
    public void setUp() {
        // Its reset was still queued on the looper of the test before.
        Garvitia.isTopupButton = 1;
    }

    /** Tops up goods_id as the game does; the SDK lets one top-up through per second. */
    void topup(AppActivity game, String order, String goods_id) {
        // Advancing the main looper by one second lets the SDK's per-second guard pass the next
        // call.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Garvitia.getInstance(game).topup(game, order, "S1", "Server 1", "10", "7", "Hero", goods_id, "Gems", "", listener);
    }

    Intent started(AppActivity game) throws Exception {
        return Jobs.started(game, 10000);
    }

    static int count(WebApiStandIn server, String path) {
        // Counts every recorded request to path, not just the last one.
        return Collections.frequency(server.paths(), path);
    }

    @Test
    public void singleVendorGoesToBillingOrItsPaymentPage() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();
        // Baseline, so only reports made by this test are counted.
        int reports = count(server, FAILED);

        // One Google item: Play Billing can't reach a store here, so the top-up ends unpaid.
        topup(game, "ORD1", "google_gems_60");
        assertTrue(Jobs.await(() -> failed[0] == 1, 10000));
        assertEquals(Common.getLastSecurityToken(game), server.lastBody("/user/read_token").getString("token"));
        JSONObject load = server.lastBody("/trx/vendor/load");
        assertEquals("ORD1", load.getString("order_id"));
        assertEquals("google_gems_60", load.getString("goods_id"));
        assertTrue(Jobs.await(() -> count(server, FAILED) == reports + 1, 5000));
        // raw_data is itself a JSON string and is parsed a second time.
        JSONObject raw = new JSONObject(server.lastBody("/notification/payment/failed").getString("raw_data"));
        assertEquals("google_gems_60", raw.getString("gems_code"));
        assertFalse(raw.getString("errorreason").isEmpty());

        // One third-party item: its payment page in the web view.
        topup(game, "ORD2", "otr_gems_60");
        Intent page = started(game);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + Jobs.PORT + "/pay/ewallet?order=ORD2", page.getStringExtra("url"));
        // The web view branch calls no listener, so the count stays at the one Billing failure.
        assertEquals(1, failed[0]);
    }

    @Test
    public void vendorScreenListsVendorsAndOpensThePickedOne() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();
        int reports = count(server, FAILED);
        // This goods_id makes the reply list several vendors, which opens the vendor screen.
        topup(game, "ORD3", "gems_60");
        Intent screen = started(game);
        assertEquals(PaymuPortraitActivity.class.getName(), screen.getComponent().getClassName());
        PaymuPortraitActivity paymu = Robolectric.buildActivity(PaymuPortraitActivity.class, screen).setup().get();
        RecyclerView vendors = paymu.findViewById(R.id.RecyclerView);
        // getChildCount counts the rows laid out after setup, so all three rows are on screen.
        assertEquals(3, vendors.getChildCount());

        // The bank transfer: its payment page.
        vendors.getChildAt(2).findViewById(R.id.ImageView).performClick();
        Intent page = started(game);
        assertEquals("3", server.lastBody("/trx/otr/load").getString("vendor_id"));
        assertEquals("http://127.0.0.1:" + Jobs.PORT + "/pay/bank?order=ORD3", page.getStringExtra("url"));

        // Google Play: unpaid through the screen's own failure path.
        vendors.getChildAt(0).findViewById(R.id.ImageView).performClick();
        assertEquals(1, failed[0]);
        assertTrue(Jobs.await(() -> count(server, FAILED) == reports + 1, 5000));
    }

    @Test
    public void gatesKeepTheirEffect() throws Exception {
        WebApiStandIn server = Jobs.server();
        int before = count(server, READ_TOKEN);

        // Not logged in yet: a toast and nothing sent.
        AppActivity early = Robolectric.buildActivity(AppActivity.class).setup().get();
        Garvitia.Activity_ = early;
        Garvitia.getInstance(early).topup(early, "ORD4", "S1", "Server 1", "10", "7", "Hero", "google_gems_60", "Gems", "", listener);
        // Runs the looper so the toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(early.getString(R.string.translation_not_login), ShadowToast.getTextOfLatestToast());

        AppActivity game = Jobs.loggedIn();
        // Neither the unlogged call nor the login reached read_token.
        assertEquals(before, count(server, READ_TOKEN));

        // A banned user is refused at once.
        Common.setIsUserMod(true);
        // The finally block clears the static banned flag even if the call throws, so later tests
        // are not banned.
        try {
            topup(game, "ORD5", "google_gems_60");
        } finally {
            Common.setIsUserMod(false);
        }
        // The refusal calls onTopupFailed; the read_token count checked below shows it sent
        // nothing.
        assertEquals(1, failed[0]);

        // A double tap tops up once.
        topup(game, "ORD6", "google_gems_60");
        // Called at once without advancing the looper, so the per-second guard drops it.
        Garvitia.getInstance(game).topup(game, "ORD7", "S1", "Server 1", "10", "7", "Hero", "google_gems_60", "Gems", "", listener);
        assertTrue(Jobs.await(() -> failed[0] == 2, 10000));
        // One read_token in total, and ORD6 as the last vendor load, show that ORD7 never left.
        assertEquals(before + 1, count(server, READ_TOKEN));
        assertEquals("ORD6", server.lastBody("/trx/vendor/load").getString("order_id"));
    }

    @Test
    public void refusedTokenOrNoVendorFailsTheTopup() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();
        int loads = count(server, VENDOR_LOAD), reports = count(server, FAILED);

        // A token the server no longer knows: its message, the failure and its report.
        String token = Common.getLastSecurityToken(game);
        // Replaces the stored security token with a value the server rejects.
        Common.setget_preference_str_crypt("expired", game, Common.set_id, "sdkidfn1122La2423ecurityToken");
        topup(game, "ORD8", "google_gems_60");
        assertTrue(Jobs.await(() -> failed[0] == 1, 10000));
        assertTrue(Jobs.await(() -> ShadowToast.showedToast("Your session has ended, please log in again"), 5000));
        assertTrue(Jobs.await(() -> count(server, FAILED) == reports + 1, 5000));
        JSONObject raw = new JSONObject(server.lastBody("/notification/payment/failed").getString("raw_data"));
        assertEquals("doReadToken error", raw.getString("errorreason"));
        // A refused token is followed by no vendor load.
        assertEquals(loads, count(server, VENDOR_LOAD));

        // No vendor in the reply.
        Common.setget_preference_str_crypt(token, game, Common.set_id, "sdkidfn1122La2423ecurityToken");
        // Gives the test server a vendor reply with an empty data list.
        System.setProperty("sdktest.DoLoavPay", "{\"s\":\"1\",\"reference\":\"REF1\",\"data\":[]}");
        try {
            topup(game, "ORD9", "gems_60");
            assertTrue(Jobs.await(() -> failed[0] == 2, 10000));
        } finally {
            // Cleared in finally so later tests get the normal reply.
            System.clearProperty("sdktest.DoLoavPay");
        }
        assertEquals(loads + 1, count(server, VENDOR_LOAD));
        // An empty vendor list opens no screen.
        assertTrue(shadowOf(game).getNextStartedActivity() == null);
    }
}
