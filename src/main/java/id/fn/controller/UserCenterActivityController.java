/*
 * Runs the user center screen on behalf of an activity that hands itself over through initVar and
 * then forwards its onCreate, onResume and back events here. startActivity picks the portrait or
 * landscape activity class and launches it, and onCreate builds a fullscreen, localized layout
 * whose cards open the profile, event, support and account-switch screens. IsClose is static, so
 * it is shared by every instance, and a true value seen on resume makes the screen close itself.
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

import com.garvitia.android.Garvitia;

import id.fn.R;
import id.fn.activity.UserCenterActivity;
import id.fn.activity.UserCenterLandscapeActivity;
import id.fn.model.BoilerplateMain;

public class UserCenterActivityController {
    public final static String cname = "UserCenterActivityController ";
    /**
     * Set by initVar, which must run before onCreate because onCreate and the click handlers use
     * this field without a null check.
     */
    public Activity Activity_;
    public static boolean IsClose;

    public static UserCenterActivityController init()
    {
        return new UserCenterActivityController();
    }

    public static Common c()
    {
        return Common.c();
    }

    public void initVar(Activity paramActivity)
    {
        Activity_ = paramActivity;
    }

    /**
     * Returns UserCenterLandscapeActivity when the orientation check is true and
     * UserCenterActivity otherwise, so callers never pick the class themselves.
     */
    public static Class getClassMe(Context paramContext)
    {
        return c().isLandscape_screenorientation(paramContext) ? UserCenterLandscapeActivity.class : UserCenterActivity.class;
    }

    public void onBackPressed()
    {
        if(Activity_ != null) Activity_.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        int layout = R.layout.activity_usercenteroldp;

        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout choice.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Common.setLocale(Activity_);

        // When the landscape-only check is true the layout stays activity_usercenteroldp;
        // otherwise activity_usercenter_nooldp replaces it only if isF_noUserCenterAndEvent is
        // true.
        if(c().isF_landscape_only())
        {
            // landscape-only builds keep the default layout
        }
        else
        {
            layout = R.layout.activity_usercenteroldp;
            if(c().isF_noUserCenterAndEvent()) layout = R.layout.activity_usercenter_nooldp;
        }

        Activity_.setContentView(layout);

        // Every id wired below must exist in whichever layout was chosen, since findViewById
        // results are used without a null check.
        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(
        new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                onBackPressed();
            }
        });

        Activity_.findViewById(R.id.CV_ViewProfile).setOnClickListener(
        new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                // The profile screen opens only if the readiness check passes; the bind-account
                // card runs the same check with false as its second argument.
                if(! c().isUserDataReady(Activity_, true)) return;
                ProfileSysActivityController.startActivity(Activity_);
            }

        });

        Activity_.findViewById(R.id.CV_GameEvent).setOnClickListener(
        new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Garvitia.openEvent(Activity_);
            }

        });

        Activity_.findViewById(R.id.CV_CustomerSupport).setOnClickListener(
        new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Garvitia.openCS(Activity_);
            }

        });

        Activity_.findViewById(R.id.CV_BindAccount).setOnClickListener(
        new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                if(! c().isUserDataReady(Activity_, false)) return;
                SwitchAccountActivityController.startActivity(Activity_, null);
            }

        });
    }

    /**
     * Clears IsClose first so that a close request left over from an earlier visit does not shut
     * the new screen on its first resume; the fg argument is not read.
     */
    public static void startActivity(Activity paramActivity, BoilerplateMain fg)
    {
        IsClose = false;
        Intent intent = new Intent(paramActivity, getClassMe(paramActivity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        paramActivity.startActivity(intent);
    }

    public void onResume()
    {
        // The flag is reset before exiting so that the close happens once, not on every later
        // resume.
        if (IsClose)
        {
            IsClose = false;
            onExitActivity();
        }
    }

    /**
     * The back action runs at once and is also posted to the current thread's handler, so it runs
     * a second time on a later pass of the message queue; exceptions from either run are
     * swallowed.
     */
    public void onExitActivity()
    {
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                try {
                        onBackPressed();
                } catch (Exception e) { }
            }
        };

        new Handler().post(runnable);
        runnable.run();
    }
}
