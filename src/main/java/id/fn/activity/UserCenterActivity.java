/*
 * User center screen that passes onCreate and onResume to a UserCenterActivityController from
 * init(). initVar(this) comes first so the controller holds the activity before its onCreate. Back
 * press keeps the default handling.
 */
package id.fn.activity;

import android.app.Activity;
import android.os.Bundle;

import id.fn.controller.UserCenterActivityController;

public class UserCenterActivity extends Activity {

    UserCenterActivityController UserCenterActivityController_ = UserCenterActivityController.init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserCenterActivityController_.initVar(this);
        UserCenterActivityController_.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserCenterActivityController_.onResume();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }


}
