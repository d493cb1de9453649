/*
 * Runs the switch-account screen, which offers main-account login, play-now registration, and
 * Facebook or Google sign-in. startActivity first notifies Garvitia's switch-account listener,
 * clears the static IsClose flag, and launches the activity for the current orientation. onCreate
 * picks a layout and wires the buttons. Third-party login results return through onActivityResult
 * into the two callbacks, which send a registration request through doRegister3rdParty. Every
 * request carries InterfaceCloseActivity_ so it can close the screen, and another screen can set
 * IsClose so this one exits on its next onResume.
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
import id.fn.activity.SwitchAccountActivity;
import id.fn.activity.SwitchAccountLandscapeActivity;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackFacebookLogin;
import id.fn.model.InterfaceCallbackGoogleLogin;
import id.fn.model.InterfaceCloseActivity;

public class SwitchAccountActivityController {

    public static final String cname = "SwitchAccountActivityController ";
    /**
     * Static close request. onResume consumes it once and exits the screen, and startActivity
     * clears it.
     */
    public static boolean IsClose = false;

    public Activity Activity_ = null;
    public Runnable Runnable_onExitActivity = null;

    public static Common c()
    {
        return Common.c();
    }

    public static SwitchAccountActivityController init()
    {
        return new SwitchAccountActivityController();
    }

    public void initVar(Activity Activity_)
    {
        this.Activity_	=	Activity_;
    }

    InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
        @Override
        public void onCloseForcedActivity() {
            onExitActivity();
        }
    };

    /**
     * Notifies the registered listener, if there is one, before the screen opens.
     */
    public static void SwitchAccountListenerOnClick()
    {
        if(Garvitia.SwitchAccountListener_!=null)
        {
            Garvitia.SwitchAccountListener_.OnSwitchAccountClicked();
        }
    }

    /**
     * BoilerplateMain_ is not read here, and the intent carries no extras.
     */
    public static void startActivity(Activity Activity_, BoilerplateMain BoilerplateMain_)
    {
        SwitchAccountListenerOnClick();

        IsClose = false;
        c().log(cname + " startActivity");

        Intent intent = new Intent(Activity_, SwitchAccountActivityController.getClassMe(Activity_));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity_.startActivity(intent);
    }

    public static Class getClassMe(Context context)
    {
        Class classMe = SwitchAccountActivity.class;
        if(c().isLandscape_screenorientation(context))
        {
            classMe = SwitchAccountLandscapeActivity.class;
        }

        return classMe;
    }

    public void onBackPressed()
    {
        if(Activity_!=null)
        {
            Activity_.onBackPressed();
        }
    }

    /**
     * The flag is cleared before exiting, so one request closes the screen only once.
     */
    public void onResume()
    {
        if(IsClose)
        {
            IsClose = false;
            onExitActivity();
        }
    }

    public void onCreate(Bundle savedInstanceState)
    {
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        c().setLocale(Activity_);

        // landscape-only builds keep the default layout
        int current_layout = R.layout.activity_switchaccount_oldp;
        // For example, when the app is not landscape-only and only one login vendor is enabled,
        // the one-vendor layout is used.
        if(c().isF_landscape_only())
        {
            c();
        }
        else
        {
            current_layout = R.layout.activity_switchaccount_oldp;
            if(c().isF_onlyOneLoginVendor()){
                current_layout = R.layout.activity_switchaccount_oneoldp;
            }
        }

        Activity_.setContentView(current_layout);


        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Activity_.findViewById(R.id.BTN_LoginWithMainAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main-account login with a fresh BoilerplateMain and null as the third
                // argument.
                LoginMainAccountActivityController.startActivity(Activity_, BoilerplateMain.init(),null);
            }
        });

        Activity_.findViewById(R.id.BTN_LoginWithPlaynow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is prepared with doRegisterPlaynow before the close callback and the
                // flags are set. It is then sent with Common.doRegisterPlaynow_SwitchAccount.
                BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();

                BoilerplateWebapi_.Activity_ = Activity_;
                BoilerplateWebapi_.doRegisterPlaynow(Activity_);
                BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
                BoilerplateWebapi_.isFromSwitchAccount = true;
                BoilerplateWebapi_.isSwitchAccountListener = true;

                WebApi WebApi_ = WebApi.init();
                WebApi_.doRegisterPlaynow(
                        BoilerplateWebapi_
                        , Common.doRegisterPlaynow_SwitchAccount
                );
            }
        });


        Activity_.findViewById(R.id.TV_PrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Garvitia.openPrivacyPolicy(Activity_);
            }
        });

        Activity_.findViewById(R.id.BTN_LoginWithFacebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Any exception, such as a missing Garvitia instance or Facebook library, is
                    // swallowed, so the tap then does nothing.
                    Garvitia.getGarvitia_().LibFacebook_.doLogin(Activity_, InterfaceCallbackFacebookLogin_);
                }catch(Exception e){}

            }
        });

        Activity_.findViewById(R.id.BTN_LoginWithGoogle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Common.isGoogleOpenid picks the OpenID flow or the Google sign-in library.
                    // onActivityResult routes results with the same test.
                    if(Common.isGoogleOpenid(Activity_))
                    {
                        Garvitia.getGarvitia_().LibOpenid_.Activity_=Activity_;
                        Garvitia.getGarvitia_().LibOpenid_.login(Garvitia.getGarvitia_().LibOpenid_.loginrequest());
                    }
                    else
                    {
                        Garvitia.getGarvitia_().LibGoogleLogin_.doLogin(Activity_);
                    }
                }catch (Exception e){}
            }
        });
    }

    /**
     * The runnable runs now and is also posted to a Handler on the calling thread's Looper, which
     * must exist. Exceptions are swallowed.
     */
    public void onExitActivity()
    {
        Runnable_onExitActivity = new Runnable() {
            @Override
            public void run() {
                try
                {
                    onBackPressed();
                }
                catch (Exception e){}
            }
        };
        new Handler().post(Runnable_onExitActivity);
        Runnable_onExitActivity.run();
    }

    public void onBackPressedProcess()
    {
    }


    /**
     * On success it registers with type "2". Failures are ignored.
     */
    InterfaceCallbackFacebookLogin InterfaceCallbackFacebookLogin_ = new InterfaceCallbackFacebookLogin() {
        @Override
        public void onSuccess(String token, String userId, String email, String fullName) {
            doRegister3rdParty("2",token, userId, email, fullName);
        }

        @Override
        public void onFailure(String error) {

        }
    };

    /**
     * On success it registers with type "3". It is used by both the OpenID and the Google library
     * result paths.
     */
    InterfaceCallbackGoogleLogin InterfaceCallbackGoogleLogin_ = new InterfaceCallbackGoogleLogin() {
        @Override
        public void onSuccess(String token, String userId, String email, String fullName) {
            doRegister3rdParty("3",token, userId, email, fullName);
        }

        @Override
        public void onFailure(String error) {

        }
    };


    /**
     * type is the code from the callback ("2" or "3").
     */
    public void doRegister3rdParty(String type,String token, String userId, String email, String fullName) {
        // Builds the request from the activity, the fixed value "0", the type and the login data.
        // It then marks the request as coming from this screen, attaches the close callback and
        // sends it through WebApi.
        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
        BoilerplateWebapi_.doRegister3rdParty(
                Activity_,
                "0",
                type,
                token,
                userId,
                email,
                fullName);

        BoilerplateWebapi_.isFromSwitchAccount = true;
        BoilerplateWebapi_.InterfaceCloseActivity_ = InterfaceCloseActivity_;
        BoilerplateWebapi_.isSwitchAccountListener = true;

        WebApi WebApi_ = WebApi.init();
        WebApi_.doRegister3rdParty(BoilerplateWebapi_);
    }

    /**
     * Returns early without a Garvitia instance. The Facebook library, when present, always sees
     * the result. Exactly one Google path sees it, chosen by isGoogleOpenid, and exceptions are
     * swallowed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            if(Garvitia.getGarvitia_()==null)return;

            if(Common.isGoogleOpenid(Activity_))
            {
                if(Garvitia.getGarvitia_().LibOpenid_!=null)
                    Garvitia.getGarvitia_().LibOpenid_.onActivityResult(Activity_, requestCode, resultCode, data, InterfaceCallbackGoogleLogin_);
            }
            if(Garvitia.getGarvitia_().LibFacebook_!=null)
                Garvitia.getGarvitia_().LibFacebook_.onActivityResult(requestCode, resultCode, data, InterfaceCallbackFacebookLogin_);

            if(Garvitia.getGarvitia_().LibGoogleLogin_!=null)
            if(!Common.isGoogleOpenid(Activity_))
                Garvitia.getGarvitia_().LibGoogleLogin_.onActivityResult(requestCode, resultCode, data, InterfaceCallbackGoogleLogin_);
        }
        catch (Exception e){}
    }
}
