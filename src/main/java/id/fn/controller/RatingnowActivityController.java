/*
 * Shows a screen asking the user to rate the app. It has a close button and a button that opens
 * the app's store listing. startActivity logs the call and launches the portrait or landscape
 * activity in a new task, chosen by orientation. initVar must set Activity_ before onCreate, which
 * prepares a full-screen window and wires both buttons.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import id.fn.R;
import id.fn.activity.RatingnowActivity;
import id.fn.activity.RatingnowLandscapeActivity;

public class RatingnowActivityController {
    public static boolean IsClose;
    public static final String cname = "RatingnowActivityController ";
    public Activity Activity_;

    public static RatingnowActivityController init() {
        return new RatingnowActivityController();
    }

    public static Common getCommon() {
        return Common.getInstance();
    }

    public void initVar(Activity activity) {
        Activity_ = activity;
    }

    public static void startActivity(Activity context) {
        getCommon().log(cname + " startActivity");
        Class Cls = getClassMe(context);
        Intent intent = new Intent(context, Cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Portrait orientation maps to RatingnowActivity and landscape to RatingnowLandscapeActivity.
     */
    public static Class getClassMe(Context context) {
        boolean isLandscape = Common.isLandscape_screenorientation(context);
        Class Cls;
        if (!isLandscape) {
            Cls = RatingnowActivity.class;
        } else {
            Cls = RatingnowLandscapeActivity.class;
        }
        return Cls;
    }

    /**
     * Guarded so that a call before initVar does nothing.
     */
    public void onBackPressed() {
        if (Activity_ != null) {
            Activity_.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, otherwise the platform throws.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Common.setLocale(Activity_);
        Activity_.setContentView(R.layout.activity_ratingnow);
        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Activity_.findViewById(R.id.BTN_RatingNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }

            // opens the store app, falling back to the web store page
            void openStore() {
                // Tries the market: scheme first, using this app's package name. If no app handles
                // it, ActivityNotFoundException switches to the web store page for the same
                // package. An exception from that second launch is not caught here.
                String MarketString;
                try {
                    MarketString = "market://details?id=" + Activity_.getPackageName();
                    Activity_.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(MarketString)));
                } catch (ActivityNotFoundException e) {
                    MarketString = "https://play.google.com/store/apps/details?id=" +
                            Activity_.getPackageName();
                    Activity_.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(MarketString)));
                }
            }
        });
    }

    public void onResume() {
    }
}
