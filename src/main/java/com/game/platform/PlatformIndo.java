/*
 * Static access point that hands other code the game activity stored in AFactory.
 */
package com.game.platform;

import android.app.Activity;

public class PlatformIndo {
    /**
     * The running game activity, as AFactory holds it; null until the game activity is created.
     */
    public static Activity getGameActivity() {
        return AFactory.appActivity;
    }
}
