/*
 * Portrait host for the forgot-password form; it forwards only onCreate and onResume to its
 * controller, so activity results are not routed there.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.ForgotPasswordActivityController;

/**
 * Portrait forgot-password form; the controller does the work.
 */
public class ForgotPasswordActivity extends Activity {
    public static final String cname = "ForgotPasswordActivity ";

    /**
     * Each instance builds its own controller when the object is constructed, ahead of onCreate.
     */
    ForgotPasswordActivityController ForgotPasswordActivityController_ = ForgotPasswordActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        ForgotPasswordActivityController_.initVar(this);
        ForgotPasswordActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        // Default back handling only; the controller is not told.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        ForgotPasswordActivityController_.onResume();
    }

}
