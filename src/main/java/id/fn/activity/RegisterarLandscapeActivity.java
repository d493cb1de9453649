/*
 * Landscape host for the register or binding form; the controller it owns is told only of
 * onCreate, and everything else follows the platform defaults.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.RegisterarActivityController;

/**
 * Landscape register (or binding) form, with the same controller as RegisterarActivity.
 */
public class RegisterarLandscapeActivity extends Activity {
    public static final String cname = "RegisterarLandscapeActivity ";

    /**
     * Field-initialized, so the controller exists before onCreate and belongs to this activity
     * alone.
     */
    RegisterarActivityController RegisterarActivityController_ = RegisterarActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        RegisterarActivityController_.initVar(this);
        RegisterarActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        // Back is the platform default.
        super.onBackPressed();
    }

}
