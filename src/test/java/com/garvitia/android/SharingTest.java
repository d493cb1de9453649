/*
 * Checks the sharing entry points against the test server. The sharing screen's WhatsApp button
 * builds a send intent to the server-given page and tells the ListenerSharingUrl. Its Facebook
 * button and the three share calls start FacebookActivity, and the link is read from the dialog's
 * protocol extras. The Instagram share asks for storage permission before downloading the server's
 * image. The listeners record into the shared array, and a Facebook failure throws to fail the
 * test.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import custom.ListenerFacebookShare;
import custom.ListenerSharingUrl;
import id.fn.R;
import id.fn.activity.SharingForIdleDynastyActivity;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J12: sharing the links the server gives (WhatsApp, Facebook, the Instagram image) and the
 * sharing screen. Control leaves for the Facebook SDK once its share dialog is started.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /**
     * Address of the local test server; the URLs expected below start with it.
     */
    static final String BASE = "http://127.0.0.1:" + Jobs.PORT;

    /**
     * Slot 0 is the url, which for Instagram is a local file path. Slot 1 is the platform or
     * params, and slot 2 is Instagram's area, which carries the image URL.
     */
    final String[] shared = new String[3];
    final ListenerSharingUrl sharing = new ListenerSharingUrl() {
        @Override
        public void onSuccess(String url, String platform) {
            shared[0] = url;
            shared[1] = platform;
        }

        @Override
        public void onSharingInstagram(String url, Activity Activity_, String params, String area) {
            shared[0] = url;
            shared[1] = params;
            shared[2] = area;
        }
    };
    final ListenerFacebookShare facebook = new ListenerFacebookShare() {
        @Override
        public void onSuccessSdk(Sharer.Result result) {
        }

        @Override
        public void onFailureSdk(String message, FacebookException e) {
            // Throwing from the SDK callback makes any Facebook share failure fail the test.
            throw new AssertionError(message);
        }
    };

    /**
     * Delegates to Jobs.started with a 10000 ms limit.
     */
    static Intent started(Activity activity) throws Exception {
        return Jobs.started(activity, 10000);
    }

    /** The link a started Facebook share dialog shares. */
    static String dialogLink(Intent intent) {
        assertEquals(FacebookActivity.class.getName(), intent.getComponent().getClassName());
        // The link sits in the params bundle nested inside the Facebook protocol's METHOD_ARGS
        // extra.
        return intent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link");
    }

    @Test
    public void sharingScreenSharesToWhatsappAndFacebook() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();
        Garvitia.sharingForIdleDynastyActivity(game, sharing, facebook);
        // The call only starts the screen, so the screen is then built from that intent to get its
        // extras.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(SharingForIdleDynastyActivity.class.getName(), intent.getComponent().getClassName());
        SharingForIdleDynastyActivity screen = Robolectric.buildActivity(SharingForIdleDynastyActivity.class, intent).setup().get();

        screen.findViewById(R.id.swa).performClick();
        Intent send = started(game);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(BASE + "/page/whatsapp", send.getStringExtra(Intent.EXTRA_TEXT));
        // The link came from /webview/custom, asked with kind whatsapp.
        assertEquals("whatsapp", server.lastBody("/webview/custom").getString("kind"));
        // the reply's thread tells the listener just after it starts the share screen
        assertTrue(Jobs.await(() -> shared[0] != null, 10000));
        assertEquals(BASE + "/page/whatsapp", shared[0]);
        assertEquals("whatsapp", shared[1]);

        screen.findViewById(R.id.sfb).performClick();
        // This intent is started from the sharing screen, not from the game activity.
        assertEquals(BASE + "/page/facebook", dialogLink(started(screen)));

        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void facebookSharesReachTheShareDialog() throws Exception {
        AppActivity game = Jobs.loggedIn();
        Garvitia.shareFacebookLink(game, facebook);
        // Without a URL the server's Facebook page is shared. The other two calls share the URL
        // they are given as the dialog link, an image URL included.
        assertEquals(BASE + "/page/facebook", dialogLink(started(game)));
        Garvitia.shareFacebookLinkwithyourownurl(BASE + "/page/own", game, facebook);
        assertEquals(BASE + "/page/own", dialogLink(started(game)));
        Garvitia.shareFacebookImage(BASE + "/img/own.png", game, facebook);
        assertEquals(BASE + "/img/own.png", dialogLink(started(game)));
    }

    @Test
    public void instagramImageNeedsStoragePermission() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();

        // Without it: asked for, nothing downloaded.
        Garvitia.shareInstagramLink(game, sharing);
        // The permission request is made asynchronously, so the test polls for it.
        assertTrue(Jobs.await(() -> shadowOf(game).getLastRequestedPermission() != null, 5000));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(game).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(ShadowToast.showedToast(game.getString(R.string.translation_permissionallowty)));
        // No listener call happens while the permission is missing.
        assertNull(shared[0]);

        // With it: the image from the server's url, saved, handed to the game.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Garvitia.shareInstagramLink(game, sharing);
        assertTrue(Jobs.await(() -> shared[0] != null, 10000));
        assertEquals("instagram", shared[1]);
        assertEquals(BASE + "/img/share.png", shared[2]);
        // shared[0] is now a local file path, and the saved file has content.
        assertTrue(new File(shared[0]).length() > 0);
        // The server's path log shows the image was fetched from it.
        assertTrue(server.paths().contains("/img/share.png"));
    }
}
