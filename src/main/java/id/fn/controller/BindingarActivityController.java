/*
 * Drives the account-binding screen, which shows whether Google, Facebook and main-account logins
 * are bound and starts binding for the unbound ones. startActivity passes a response string as the
 * "api_response" extra, and onCreate reads it back, parses its is_bind_* fields into three flags
 * and greys out the buttons that are already bound. A click on a bound button shows a toast; an
 * unbound one starts the Facebook or Google login flow or opens BindingGarvitiaActivityController.
 * Login results reach the two callback fields, either directly or through onActivityResult, and
 * their onSuccess sends the binding request via doRegister3rdParty. initVar must run before
 * onCreate.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garvitia.android.Garvitia;
import com.garvitia.android.controller.listener.AuthenticationListener;
import com.garvitia.android.model.Account;

import id.fn.R;
import id.fn.activity.BindingarActivity;
import id.fn.activity.BindingarLandscapeActivity;
import id.fn.model.BoilerplateActivity;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCallbackFacebookLogin;
import id.fn.model.InterfaceCallbackGoogleLogin;
import id.fn.model.InterfaceCloseActivity;
import id.fn.model.LoginListener;

import org.json.JSONObject;

public class BindingarActivityController implements LoginListener,AuthenticationListener {

    public static final String cname = "BindingarActivityController ";
    public Activity Activity_;
    /**
     * Static and shared by every instance; onResume resets it before exiting, so each time it is
     * set closes the screen once.
     */
    public static boolean IsClose = false;
    public Runnable Runnable_onExitActivity;
    /**
     * Raw JSON text taken from the intent extra in onCreate.
     */
    String api_response="";

    /**
     * True means already bound. Each flag stays false unless its key parses to something other
     * than "0".
     */
    private boolean  is_bind_facebook=false,is_bind_garvitia=false,is_bind_google=false;

    View CV_LoginWithFacebook,BTN_LoginWithMainAccount,CV_LoginWithGoogle;

    public static BindingarActivityController init() {
        return new BindingarActivityController();
    }

    public static Common c() {
        return Common.c();
    }

    public void initVar(Activity activity) {
        Activity_ = activity;
    }

    public static void startActivity(Activity activity) {
        c().log("BindingarActivityController  startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Returns "" only when reading the intent throws. Intent.getStringExtra returns null for an
     * absent extra, so callers can still get null.
     */
    public String getStringExtra(String key,Activity activity) {
        String value = "";
        try {
            value = activity.getIntent().getStringExtra(key);
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * A null BoilerplateActivity is replaced with a new one, so the extra then holds whatever
     * api_response that new object starts with.
     */
    public static void startActivity(Activity activity, BoilerplateActivity BoilerplateActivity_) {
        c().log("BindingarActivityController  startActivity");
        if (BoilerplateActivity_ == null){
            BoilerplateActivity_ = new BoilerplateActivity();
        }
        c().log("BindingarActivityController  BoilerplateActivity_.api_response "+BoilerplateActivity_.api_response);
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("api_response",  BoilerplateActivity_.api_response);
        activity.startActivity(intent);
    }

    /**
     * Chooses the landscape class when Common reports landscape orientation, otherwise the
     * portrait class.
     */
    public static Class getClassMe(Context context) {
        Class class_me = BindingarActivity.class;
        if (c().isLandscape_screenorientation(context)) {
            class_me = BindingarLandscapeActivity.class;
        }
        return class_me;
    }

    public void onBackPressed() {

        // Guards against calls made before initVar has set the activity.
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
     * Runs the runnable immediately and also posts it to a Handler on the current looper, so the
     * back press is requested twice; each run swallows its own exception.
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

        // The window feature must be requested before setContentView, which is why this comes
        // first.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        c().setLocale(Activity_);

        int layout = R.layout.activity_bindarp;
        if (!c().isF_landscape_only()) {
            layout = R.layout.activity_bindarp;
        }
        Activity_.setContentView(layout);

        // The extra and the three views are read before parsing, because the parse block changes
        // the views' visibility.
        api_response = getStringExtra("api_response",Activity_);
        CV_LoginWithFacebook=Activity_.findViewById(R.id.CV_LoginWithFacebook);
        BTN_LoginWithMainAccount=Activity_.findViewById(R.id.BTN_LoginWithMainAccount);
        CV_LoginWithGoogle=Activity_.findViewById(R.id.CV_LoginWithGoogle);

        try {
            Activity_.findViewById(R.id.TV_PrivacyPolicy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Garvitia.openPrivacyPolicy(Activity_);
                }
            });
        } catch (Exception e) {
            e.toString();
        }

        // If parsing fails (null, empty or malformed text), the exception is swallowed: all three
        // flags stay false and the layout's own visibility is kept. An exception part-way through
        // leaves the earlier sections applied.
        try {
            JSONObject json_ = new JSONObject(api_response);
            // Only the exact string "0" counts as unbound; a missing key yields "" and so counts
            // as bound. Example: {"is_bind_google":"0","is_bind_facebook":"1"} makes the Google
            // button visible and greys the Facebook one, and since is_bind_garvitia is absent, the
            // main-account button is greyed too.
            if (json_.optString("is_bind_google","").equals("0")) {
                is_bind_google = false;
                CV_LoginWithGoogle.setVisibility(View.VISIBLE);
            }else{
                is_bind_google = true;
                // setBackgroundTintList exists only from API 21, so on older devices a bound
                // button keeps its normal look, though its flag still blocks it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ImageButton ImageButton_LoginWithGoogle = Activity_.findViewById(R.id.BTN_LoginWithGoogle);
                    ImageButton_LoginWithGoogle.setBackgroundTintList(Activity_.getResources().getColorStateList(R.color.colorGrayButton));

                    TextView TV_LoginWithGoogle = Activity_.findViewById(R.id.TV_LoginWithGoogle);
                    TV_LoginWithGoogle.setTextColor(Activity_.getResources().getColor(R.color.colorGrayButtonText));
                }
            }
            if (json_.optString("is_bind_facebook","").equals("0")) {
                is_bind_facebook = false;
                CV_LoginWithFacebook.setVisibility(View.VISIBLE);
            }else{
                is_bind_facebook = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ImageButton ImageButton_LoginWithFacebook = Activity_.findViewById(R.id.BTN_LoginWithFacebook);
                    ImageButton_LoginWithFacebook.setBackgroundTintList(Activity_.getResources().getColorStateList(R.color.colorGrayButton));

                    TextView TV_ImageButtonFacebook = Activity_.findViewById(R.id.TV_ImageButtonFacebook);
                    TV_ImageButtonFacebook.setTextColor(Activity_.getResources().getColor(R.color.colorGrayButtonText));
                }
            }

            if (json_.optString("is_bind_garvitia","").equals("0")) {
                is_bind_garvitia = false;
                BTN_LoginWithMainAccount.setVisibility(View.VISIBLE);
            }else{
                is_bind_garvitia = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Button Button_ = Activity_.findViewById(R.id.BTN_LoginWithMainAccount);
                    Button_.setBackgroundTintList(Activity_.getResources().getColorStateList(R.color.colorGrayButton));

                    Button_.setTextColor(Activity_.getResources().getColor(R.color.colorGrayButtonText));
                }
            }
        } catch (Exception e) {
        }

        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A bound main account only gets a toast; otherwise the existing-or-new account screen
        // opens.
        Activity_.findViewById(R.id.BTN_LoginWithMainAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (is_bind_garvitia){
                    c().showToastShort(Activity_,c().getStringXML(R.string.translation_alreadybinded,BindingarActivityController.this.Activity_));
                }else{
                    BindingGarvitiaActivityController.startActivity(Activity_);
                }

            }

        });
        Activity_.findViewById(R.id.BTN_LoginWithFacebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_bind_facebook){
                    c().showToastShort(Activity_,c().getStringXML(R.string.translation_alreadybinded,BindingarActivityController.this.Activity_));
                }else{
                    try {
                        // The Facebook library is handed the callback directly, and
                        // onActivityResult forwards the same callback with the login result.
                        Garvitia.getGarvitia_().LibFacebook_.doLogin(Activity_,InterfaceCallbackFacebookLogin_);
                    } catch (Exception e) {
                    }
                }

            }
        });

        Activity_.findViewById(R.id.BTN_LoginWithGoogle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_bind_google){
                    c().showToastShort(Activity_,c().getStringXML(R.string.translation_alreadybinded,BindingarActivityController.this.Activity_));
                }else{
                    try {
                        // The choice of Google library depends on isGoogleOpenid, and
                        // onActivityResult makes the same test so the result goes to the library
                        // that started the login. The OpenID library is given this activity before
                        // its login request is built.
                        if (Common.isGoogleOpenid(Activity_)) {
                            Garvitia.getGarvitia_().LibOpenid_.Activity_=Activity_;
                            Garvitia.getGarvitia_().LibOpenid_.login(Garvitia.getGarvitia_().LibOpenid_.loginrequest());
                        } else {
                            Garvitia.getGarvitia_().LibGoogleLogin_.doLogin(Activity_);
                        }

                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    @Override
    public void onLoginComplete(int garvitiaReturnCode, String GarvitiaMessage, Account account) {

    }

    /**
     * On success, the Facebook callback sends the binding request with login type "2"; failure is
     * ignored.
     */
    InterfaceCallbackFacebookLogin InterfaceCallbackFacebookLogin_=new InterfaceCallbackFacebookLogin(){

        @Override
        public void onSuccess(String token, String userId, String email, String fullName) {
            doRegister3rdParty("2",token,userId,email,fullName);
        }

        @Override
        public void onFailure(String message) {

        }
    };
    /**
     * On success, the Google callback uses login type "3"; it only receives results through
     * onActivityResult.
     */
    InterfaceCallbackGoogleLogin InterfaceCallbackGoogleLogin_=new InterfaceCallbackGoogleLogin(){

        @Override
        public void onSuccess(String token, String userId, String email, String fullName) {
            doRegister3rdParty("3",token,userId,email,fullName);
        }

        @Override
        public void onFailure(String message) {

        }
    };
    @Override
    public void onAuthenticated(int garvitiaReturnCode, Account account) {

    }

    /**
     * Fills the request with the credentials via doBinding3rdParty, then sets the login type,
     * marks the request as coming from the binding screen, attaches the close callback and sends
     * it through WebApi.doBindingAccount.
     */
    public void doRegister3rdParty(String type_login_, String token, String userId, String email, String fullName){

        BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();

        BoilerplateWebapi_.doBinding3rdParty(Activity_, token, userId, email, fullName);
        BoilerplateWebapi_.setTypeLogin(type_login_);
        BoilerplateWebapi_.isFromBindingActivity=true;
        BoilerplateWebapi_.InterfaceCloseActivity_=InterfaceCloseActivity_;
        WebApi.init().doBindingAccount(BoilerplateWebapi_);

    }
    /**
     * Lets the binding request close this screen through onExitActivity.
     */
    InterfaceCloseActivity InterfaceCloseActivity_=new InterfaceCloseActivity(){

        @Override
        public void onCloseForcedActivity() {
            onExitActivity();
        }
    };

    /**
     * Must be called from the activity's onActivityResult. The Facebook library gets every result
     * whenever it exists, while Google results go to either the OpenID or the classic library
     * depending on isGoogleOpenid. Any exception is discarded.
     */
    public void onActivityResult(int requestCode_, int resultCode_, Intent data_){
        try {
            if (Garvitia.getGarvitia_() != null) {
                if (Garvitia.getGarvitia_().LibFacebook_ != null) {
                    Garvitia.getGarvitia_().LibFacebook_.onActivityResult(requestCode_, resultCode_, data_,InterfaceCallbackFacebookLogin_);
                }
                if (Common.isGoogleOpenid(Activity_)) {
                    Garvitia.getGarvitia_().LibOpenid_.onActivityResult(Activity_,requestCode_, resultCode_, data_, InterfaceCallbackGoogleLogin_);
                }
                if (Garvitia.getGarvitia_().LibGoogleLogin_ != null && !Common.isGoogleOpenid(Activity_)) {
                    Garvitia.getGarvitia_().LibGoogleLogin_.onActivityResult(requestCode_, resultCode_, data_, InterfaceCallbackGoogleLogin_);
                }
            }
        }catch (Exception e_){ }
    }
}
