/*
 * Landscape switch-account screen sharing the SwitchAccountActivityController flow. onCreate calls
 * initVar(this) before the controller's onCreate, so the controller has the activity first. Back
 * press runs default handling, then onBackPressedProcess. Activity results and onResume are
 * forwarded after the framework calls.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.SwitchAccountActivityController;

public class SwitchAccountLandscapeActivity extends Activity {
    public final static String cname = "SwitchAccountLandscapeActivity ";

    SwitchAccountActivityController SwitchAccountActivityController_ = SwitchAccountActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchAccountActivityController_.initVar(this);
        SwitchAccountActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Called after super, so it runs once the default back handling has been triggered.
        SwitchAccountActivityController_.onBackPressedProcess();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SwitchAccountActivityController_.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        SwitchAccountActivityController_.onResume();
    }

}
