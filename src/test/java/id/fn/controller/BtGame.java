/*
 * Shared helpers for the BT popup tests. loggedIn resets the shared debounce statics, starts the
 * test server and logs in. row waits for a list row to be laid out. btconfig reads the server's BT
 * config from its stub file, fills in the server address and can strip every image. count tallies
 * the requests the server has had by path suffix. The server field is set only by loggedIn, so
 * count needs loggedIn to have run first.
 */
package id.fn.controller;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitia.android.Garvitia;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

import id.fn.model.ViewHolderRView;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * What the BT game screens' tests share: the game logged in, the screens it starts, the rows of
 * their lists and the requests the stand-in got.
 */
final class BtGame {

    /**
     * Set by loggedIn and read by count.
     */
    private static WebApiStandIn server;

    private BtGame() {
    }

    /** The game's AppActivity with the SDK initialised and its play-now user logged in. */
    static AppActivity loggedIn() throws Exception {
        // Statics outlive a test; a debounce an earlier test left has lost its handler with the looper.
        Garvitia.isCallLoadbtgamesconfig = 1;
        // Reset for the same reason as the games-config debounce above.
        Garvitia.isCallLoadbtrechargepack = 1;
        server = Jobs.server();
        return Jobs.loggedIn();
    }

    /** The row at position of a screen's list, once laid out. */
    static ViewHolderRView row(Activity screen, int list, int position) throws Exception {
        RecyclerView rv = screen.findViewById(list);
        // A one-element array lets the wait's lambda keep the holder it found.
        final RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        // Retries until the position has a holder, up to 3000 ms. The cast assumes the list's
        // adapter uses ViewHolderRView.
        assertTrue(Jobs.await(() -> (h[0] = rv.findViewHolderForAdapterPosition(position)) != null, 3000));
        return (ViewHolderRView) h[0];
    }

    /** The stand-in's BT data as it serves it, or with every image left out, as a game may set none. */
    static JSONObject btconfig(boolean images) throws Exception {
        // The stub's {base} placeholder becomes the local server's address. The file path is
        // relative to the working directory.
        JSONObject bt = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/webapi/btconfig.json")), "UTF-8")
                .replace("{base}", "http://127.0.0.1:" + Jobs.PORT));
        if (!images) withoutImages(bt);
        return bt;
    }

    /**
     * Walks arrays and objects recursively, dropping every string that contains "/img/". For
     * example, an entry {"bg": ".../img/a.png", "title": "x"} becomes {"title": "x"}.
     */
    private static void withoutImages(Object o) throws Exception {
        if (o instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) o).length(); i++) withoutImages(((JSONArray) o).get(i));
        } else if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            // names() gives null for an empty object, so the loop below checks for it first.
            JSONArray keys = j.names();
            for (int i = 0; keys != null && i < keys.length(); i++) {
                // The keys are taken before the loop, so removing an entry does not change what is
                // iterated.
                Object value = j.get(keys.getString(i));
                if (value instanceof String && ((String) value).contains("/img/")) j.remove(keys.getString(i));
                else withoutImages(value);
            }
        }
    }

    /** How many requests to a path the stand-in has had. */
    static int count(String path) {
        int n = 0;
        for (String p : server.paths()) {
            // Matching on the end means "/ops/server/info" also counts
            // "/2.5/idfn/ops/server/info".
            if (p.endsWith(path)) n++;
        }
        return n;
    }
}
