/*
 * Drives the screen that offers to bind an existing main account or to register a new one. The
 * static startActivity launches the portrait or landscape activity class that getClassMe picks.
 * initVar must supply the activity before onCreate or onBackPressed use it. onCreate sets up an
 * untitled full-screen window and wires three buttons: both account buttons open their next screen
 * with a BoilerplateMain whose mode is "binding", and the close button maps to the activity's back
 * press. The static IsClose flag lets a later onResume close the screen through onExitActivity.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvitia.android.controller.listener.AuthenticationListener;
import com.garvitia.android.model.Account;

import id.fn.R;
import id.fn.activity.BindingGarvitiaActivity;
import id.fn.activity.BindingGarvitiaLandscapeActivity;
import id.fn.model.BoilerplateMain;
import id.fn.model.LoginListener;

public class BindingGarvitiaActivityController implements LoginListener, AuthenticationListener {

    public static final String cname = "BindingGarvitiaActivityController ";
    public Activity Activity_;
    /**
     * Static, so every instance shares it; onResume clears it before exiting, so each time it is
     * set produces one exit.
     */
    public static boolean IsClose = false;
    public Runnable Runnable_onExitActivity;


    public static BindingGarvitiaActivityController init() {
        return new BindingGarvitiaActivityController();
    }

    public static Common c() {
        return Common.c();
    }

    public void initVar(Activity activity) {
        Activity_ = activity;
    }

    /**
     * Starts with FLAG_ACTIVITY_NEW_TASK and no extras; the target class depends on the current
     * orientation.
     */
    public static void startActivity(Activity activity) {
        c().log("BindingGarvitiaActivityController  startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Returns the landscape variant when Common reports landscape orientation for the context,
     * otherwise the portrait class.
     */
    public static Class getClassMe(Context context) {
        Class class_me = BindingGarvitiaActivity.class;
        if (c().isLandscape_screenorientation(context)) {
            class_me = BindingGarvitiaLandscapeActivity.class;
        }
        return class_me;
    }

    public void onBackPressed() {

        // The null check covers calls made before initVar has supplied the activity.
        if (Activity_ != null) {
            Activity_.onBackPressed();
        }
    }

    public void onResume() {
        if (IsClose) {
            IsClose = false;
            onExitActivity();
        }
    }

    /**
     * The runnable runs right away on the calling thread and is also posted to a Handler on that
     * thread's looper, so onBackPressed is invoked once now and once more later; exceptions from
     * either run are discarded.
     */
    public void onExitActivity() {
        Runnable_onExitActivity = new Runnable() {
            @Override
            public void run() {
                try {
                    onBackPressed();
                } catch (Exception e) {
                }
            }
        };

        new Handler().post(Runnable_onExitActivity);
        Runnable_onExitActivity.run();
    }


    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to come before setContentView, or Android rejects the feature
        // request.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
        c().setLocale(Activity_);

        int layout = R.layout.activity_bindop;
        if (c().isF_landscape_only()) {
            c();
        } else {
            layout = R.layout.activity_bindop;
        }
        Activity_.setContentView(layout);
        Activity_.findViewById(R.id.BTN_ExistingAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh BoilerplateMain in "binding" mode goes to the login screen, with null as
                // the third argument.
                BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
                BoilerplateMain_.mode = "binding";
                LoginMainAccountActivityController.startActivity(BindingGarvitiaActivityController.this.Activity_,BoilerplateMain_,null);
            }
        });
        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Activity_.findViewById(R.id.BTN_NewAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
                BoilerplateMain_.mode = "binding";
                // The registration screen gets the same "binding" mode.
                RegisterarActivityController.startActivity(BindingGarvitiaActivityController.this.Activity_,BoilerplateMain_);
            }
        });


    }

    @Override
    public void onLoginComplete(int garvitiaReturnCode, String GarvitiaMessage, Account account) {

    }

    @Override
    public void onAuthenticated(int garvitiaReturnCode, Account account) {

    }
}
