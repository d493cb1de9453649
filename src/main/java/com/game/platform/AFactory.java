/*
 * Holds static references to the splash and main game activities.
 */
package com.game.platform;

import org.cocos2dx.lua.AppActivity;

public class AFactory {
    public static SplashActivity splashActivity;
    public static AppActivity   appActivity;
}
