/*
 * Robolectric tests that each Garvitia page call asks the local test server for a URL and starts
 * WebviewActivity on exactly that URL. The first test also builds the web view screen from the
 * started intent, to check what it loads, the headers it sends and its mixed-content setting. The
 * banner test counts requests to the banner path to tell which calls opened the banner and which
 * stayed shut. The last test swaps the server's URL answer for a refusal through a system
 * property, so a toast appears and nothing is started. The opened helper keeps the started intent
 * in next, so a test can build the screen from that same intent.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import id.fn.R;
import id.fn.activity.WebviewActivity;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J11: each Garvitia.open* asks the server for its page and opens the web view on the URL it
 * gives.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Every expected URL is this base plus a page name; for example "term_and_condition" gives
     * PAGE + "term_and_condition".
     */
    static final String PAGE = "http://127.0.0.1:" + Jobs.PORT + "/page/";

    /**
     * Each test sets this before it calls opened(), which reads the started intent through it.
     */
    AppActivity game;
    /**
     * Written by opened(), so a test can build the screen from the intent the game really started.
     */
    Intent next;

    /** The url of the web view the game opened next. */
    String opened() throws Exception {
        // Jobs.started is given a limit of 10000 ms.
        next = Jobs.started(game, 10000);
        // Checking the target first means a wrong screen fails here rather than as a null or
        // mismatched url.
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void eachPageOpensTheWebViewOnTheServersUrl() throws Exception {
        WebApiStandIn server = Jobs.server();
        game = Jobs.loggedIn();

        Garvitia.openTermsAndCondition(game);
        assertEquals(PAGE + "term_and_condition", opened());
        // Only this page is built as a full screen, which shows that the intent's url reaches the
        // WebView itself.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(PAGE + "term_and_condition", shadowOf(web).getLastLoadedUrl());
        // The screen must refuse mixed http/https content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // A file pick cancelled when no page asked for one leaves the screen open.
        page.onActivityResult(1102, Activity.RESULT_CANCELED, null);
        assertFalse(page.isFinishing());
        // The last load carries an OS header of "ANDROID" and a gameid header taken from the
        // game's own string resource.
        assertEquals("ANDROID", shadowOf(web).getLastAdditionalHttpHeaders().get("OS"));
        assertEquals(game.getString(R.string.game_id), shadowOf(web).getLastAdditionalHttpHeaders().get("gameid"));

        Garvitia.openEULA(game);
        assertEquals(PAGE + "eula", opened());
        Garvitia.openTermsOfService(game);
        assertEquals(PAGE + "term_of_service", opened());
        Garvitia.openPrivacyPolicy(game);
        assertEquals(PAGE + "privacy_policy", opened());
        Garvitia.openCS(game);
        assertEquals(PAGE + "customer_service", opened());
        Garvitia.openEvent(game);
        assertEquals(PAGE + "event", opened());
        Garvitia.openWebviewCustom(game, "guide");
        assertEquals(PAGE + "guide", opened());
        // openWebviewCustom also sends its kind in the body of the /webview/custom request.
        assertEquals("guide", server.lastBody("/webview/custom").getString("kind"));
        // openWebview is handed a URL directly, and the web view must open on that same URL.
        Garvitia.openWebview(PAGE + "any", game);
        assertEquals(PAGE + "any", opened());
    }

    @Test
    public void bannerOpensAsItsFlagSays() throws Exception {
        WebApiStandIn server = Jobs.server();
        game = Jobs.loggedIn();
        // Requests the login has already made are counted here, so the final check sees only this
        // test's banner requests.
        int asked = Collections.frequency(server.paths(), "/2.5/idfn/webview/banner");

        // The stand-in's config has is_banner_show "0": openBanner stays shut, reopenBanner opens.
        Garvitia.openBanner(game);
        Garvitia.reopenBanner(game);
        assertEquals(PAGE + "banner", opened());
        // With the flag down, openBanner opens it once.
        Garvitia.isBannerOpen = false;
        Garvitia.openBanner(game);
        assertEquals(PAGE + "banner", opened());
        // The flag is set again by the open just before, so this call starts nothing and makes no
        // request.
        Garvitia.openBanner(game);
        Garvitia.reopenBanner(game);
        assertEquals(PAGE + "banner", opened());
        // Three requests: the first reopenBanner, the openBanner after the flag was cleared, and
        // the last reopenBanner. The openBanner calls that stayed shut asked for nothing.
        assertEquals(asked + 3, Collections.frequency(server.paths(), "/2.5/idfn/webview/banner"));
    }

    @Test
    public void refusedPageShowsTheServersMessage() throws Exception {
        game = Jobs.loggedIn();
        // Replaces the URL answer with one whose "s" is "0"; its "m" text is what the toast must
        // show.
        System.setProperty("sdktest.doGetUrl", "{\"s\":\"0\",\"d\":{\"m\":\"This page is closed\",\"ec\":\"-1\"}}");
        try {
            Garvitia.openEvent(game);
            assertTrue(Jobs.await(() -> ShadowToast.showedToast("This page is closed"), 10000));
        } finally {
            // Cleared in finally, so later tests get the server's usual answer even when the wait
            // above fails.
            System.clearProperty("sdktest.doGetUrl");
        }
        // A refused page starts no web view at all.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
