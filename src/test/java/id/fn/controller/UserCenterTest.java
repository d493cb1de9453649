/*
 * Opens the user center from a freshly started game and clicks each card in turn, checking the
 * screen each one launches through AccountScreens.open. Every card is clicked on the same center
 * screen. Only the switch-account card should reach the game's listener.
 */
package id.fn.controller;

import static id.fn.controller.AccountScreens.click;
import static id.fn.controller.AccountScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.BindingarActivity;
import id.fn.activity.SwitchAccountActivity;
import id.fn.activity.UserCenterActivity;
import id.fn.activity.WebviewActivity;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import custom.SwitchAccountListener;

/**
 * J6: Garvitia.usercenter opens the user center, whose cards open the profile (binding first for
 * a play-now user), the event page, the customer service page and switch account.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        AppActivity game = AccountScreens.startGame();
        // An array so the anonymous listener can count its calls.
        final int[] clicked = new int[1];
        Garvitia.usercenter(game, new SwitchAccountListener() {
            @Override
            public void OnSwitchAccountClicked() {
                clicked[0]++;
            }

            @Override
            public void OnAfterSuccessLoginFromSwitchAccount() {
            }
        });
        Activity center = open(UserCenterActivity.class);

        // A play-now user's profile is its binding first.
        click(center, R.id.CV_ViewProfile);
        open(BindingarActivity.class);

        click(center, R.id.CV_GameEvent);
        // Only the end of the URL is checked, since the rest comes from the local server.
        assertTrue(open(WebviewActivity.class).getIntent().getStringExtra("url").endsWith("/page/event"));

        click(center, R.id.CV_CustomerSupport);
        assertTrue(open(WebviewActivity.class).getIntent().getStringExtra("url").endsWith("/page/customer_service"));

        click(center, R.id.CV_BindAccount);
        open(SwitchAccountActivity.class);
        // Only the bind-account card notified the listener, and it did so once.
        assertEquals(1, clicked[0]);
    }
}
