/*
 * Portrait host for the BT popup, passing onCreate, onResume and activity results to its own
 * Btpopup2ActivityController; back presses use only the default handling.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.Btpopup2ActivityController;

/**
 * Portrait BT game popup; the controller does the work.
 */
public class Btpopup2Activity extends Activity {
    public static final String cname = "Btpopup2Activity ";

    /**
     * A fresh controller per activity instance, built before onCreate, so the portrait and
     * landscape hosts never share one.
     */
    Btpopup2ActivityController Btpopup2ActivityController_ = Btpopup2ActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVar must run before the controller's onCreate.
        Btpopup2ActivityController_.initVar(this);
        Btpopup2ActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super.onResume, each time the popup comes back to the front.
        Btpopup2ActivityController_.onResume();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the controller sees the same codes and data.
        Btpopup2ActivityController_.onActivityResult(requestCode, resultCode, data);
    }

}
