/*
 * Shows the splash layout from PlatformConfig, records itself in AFactory, then starts AppActivity
 * and finishes at once, so the splash is not left on the back stack.
 */
package com.game.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lua.AppActivity;

/**
 * Launcher screen: shows the splash layout, then opens the game activity and closes itself.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PlatformConfig.getLayoutSplash());
        AFactory.splashActivity = this;

        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
