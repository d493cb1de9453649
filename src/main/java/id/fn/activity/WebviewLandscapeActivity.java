/*
 * Landscape web view screen that forwards its lifecycle, saved state, permission results and
 * activity results to a WebviewActivityController from init(). onCreate calls initVar(this) before
 * the controller's onCreate. The other callbacks skip the controller when the field is null.
 */
package id.fn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import id.fn.controller.WebviewActivityController;

public class WebviewLandscapeActivity extends Activity {

    WebviewActivityController WebviewActivityController_ = WebviewActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebviewActivityController_.initVar(this);
        WebviewActivityController_.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // The controller's own state is skipped if init() gave null.
        if(WebviewActivityController_ != null){
            WebviewActivityController_.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if(WebviewActivityController_ != null){
            WebviewActivityController_.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if(WebviewActivityController_ != null){
            WebviewActivityController_.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if(WebviewActivityController_ != null){
            WebviewActivityController_.onActivityResult(requestCode, resultCode, data);
        }
    }

}
