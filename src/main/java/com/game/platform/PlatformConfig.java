/*
 * Exposes the splash layout resource ID from the app's generated R class.
 */
package com.game.platform;

import com.ifun.android.ohmydaimyo.R;

public class PlatformConfig {
    public static int getLayoutSplash() {
        return R.layout.splash;
    }
}
