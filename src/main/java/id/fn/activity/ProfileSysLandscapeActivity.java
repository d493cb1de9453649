/*
 * Landscape profile screen driven by a ProfileSysActivityController from init(). onCreate passes
 * this activity as both initVar arguments before the controller's onCreate, and onResume is
 * forwarded. Back press keeps the framework's default handling only.
 */
package id.fn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.fn.controller.ProfileSysActivityController;

public class ProfileSysLandscapeActivity extends AppCompatActivity {

    ProfileSysActivityController ProfileSysActivityController_ = ProfileSysActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileSysActivityController_.initVar(this,this);
        ProfileSysActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfileSysActivityController_.onResume();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

}
