/*
 * Landscape host for the binding screen: lifecycle calls and activity results are passed straight
 * to a BindingarActivityController that this instance creates for itself.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.BindingarActivityController;

/**
 * Landscape binding choices, with the same controller as BindingarActivity.
 */
public class BindingarLandscapeActivity extends Activity {
    public static final String cname = "BindingarLandscapeActivity ";

    /**
     * Created as a field, so the controller exists before onCreate and lives exactly as long as
     * this activity object.
     */
    BindingarActivityController BindingarActivityController_ = BindingarActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        BindingarActivityController_.initVar(this);
        BindingarActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        // Back presses use the platform default and never reach the controller.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first, then the controller gets its turn.
        BindingarActivityController_.onResume();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook and Google login results reach the controller here.
        BindingarActivityController_.onActivityResult(requestCode, resultCode, data);
    }

}
