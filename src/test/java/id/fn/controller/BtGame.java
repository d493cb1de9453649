package id.fn.controller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.robolectric.Robolectric;

import custom.ListenerGetUserId;
import id.fn.model.ViewHolderRView;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * What the BT game screens' tests share: the game logged in, the screens it starts, the rows of
 * their lists and the requests the stand-in got.
 */
final class BtGame {

    private static WebApiStandIn server;

    private BtGame() {
    }

    /** The game's AppActivity with the SDK initialised and its play-now user logged in. */
    static AppActivity loggedIn() throws Exception {
        // Statics outlive a test; a debounce an earlier test left has lost its handler with the looper.
        Garvitia.isCallLoadbtgamesconfig = 1;
        server = Jobs.server();
        return Jobs.loggedIn();
    }

    /** The next screen from started, built from its intent; fails when none comes. */
    static Activity next(Activity from) throws Exception {
        final Intent[] i = new Intent[1];
        assertTrue("no screen started", Jobs.await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 15000));
        return Robolectric.buildActivity(Class.forName(i[0].getComponent().getClassName()).asSubclass(Activity.class), i[0]).setup().get();
    }

    /** The row at position of a screen's list, once laid out. */
    static ViewHolderRView row(Activity screen, int list, int position) throws Exception {
        RecyclerView rv = screen.findViewById(list);
        final RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        assertTrue(Jobs.await(() -> (h[0] = rv.findViewHolderForAdapterPosition(position)) != null, 3000));
        return (ViewHolderRView) h[0];
    }

    /** How many requests to a path the stand-in has had. */
    static int count(String path) {
        int n = 0;
        for (String p : server.paths()) {
            if (p.endsWith(path)) n++;
        }
        return n;
    }
}
