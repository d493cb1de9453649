/*
 * Portrait host for the rating prompt: onCreate and onResume are forwarded to its own
 * RatingnowActivityController, and no activity results are routed.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.RatingnowActivityController;

/**
 * Portrait rating prompt; the controller does the work.
 */
public class RatingnowActivity extends Activity {
    public static final String cname = "RatingnowActivity ";

    /**
     * Built when the activity object is, so it is ready before onCreate.
     */
    RatingnowActivityController RatingnowActivityController_ = RatingnowActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        RatingnowActivityController_.initVar(this);
        RatingnowActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        // Platform default back handling.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super.onResume.
        RatingnowActivityController_.onResume();
    }

}
