/*
 * Landscape host for the login page, forwarding the same lifecycle calls and activity results as
 * the portrait one to a LoginpureActivityController it owns.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.LoginpureActivityController;

/**
 * Landscape login page, with the same controller as LoginpureActivity.
 */
public class LoginpurelandscapeActivity extends Activity {
    public static final String cname = "LoginpurelandscapeActivity ";

    /**
     * One controller per activity instance, built at construction, so a recreated activity always
     * starts with a new controller.
     */
    LoginpureActivityController LoginpureActivityController_ = LoginpureActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        LoginpureActivityController_.initVar(this);
        LoginpureActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        // Default back handling only; nothing reaches the controller.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller resumes only after the platform has.
        LoginpureActivityController_.onResume();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook and Google login results reach the controller here.
        LoginpureActivityController_.onActivityResult(requestCode, resultCode, data);
    }

}
