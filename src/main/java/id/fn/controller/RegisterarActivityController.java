/*
 * Runs the registration screen for an Activity that owns this controller. startActivity launches
 * the portrait or landscape activity and passes "mode" and "flag" extras. The activity must call
 * initVar before onCreate. onCreate builds the full-screen layout, reads the extras, wires the
 * buttons and the agreement checkbox, and can prefill the form. A register tap first checks the
 * static isButtonRegisterReady gate, then runs doCreateGarvitia, which validates the fields and
 * copies them into string fields. It then sends either a binding request or a registration
 * request, chosen by mode. Each request carries InterfaceCloseActivity_, so it can close this
 * screen through onExitActivity.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import id.fn.R;
import id.fn.activity.RegisterarActivity;
import id.fn.activity.RegisterarLandscapeActivity;
import id.fn.model.BoilerplateGeneratorForm;
import id.fn.model.BoilerplateMain;
import id.fn.model.BoilerplateWebapi;
import id.fn.model.InterfaceCloseActivity;

public class RegisterarActivityController {

    /**
     * Log prefix. It already ends in a space, and the log calls add another after it.
     */
    public static final String cname = "RegisterarActivityController ";
    public Activity Activity_ = null;
    /**
     * Holds the runnable most recently built by onExitActivity.
     */
    public Runnable Runnable_onExitActivity = null;
    /**
     * Static, so every controller instance shares it. It is cleared just before a request is sent,
     * and while it is false a register tap only shows a "processing" toast. In this class only
     * startActivity sets it back to true.
     */
    public static boolean isButtonRegisterReady = true;
    /**
     * Mirrors the agreement checkbox and is checked last by doCreateGarvitia. resetForm restores
     * it from isAgree_default.
     */
    public boolean isAgree = true;
    public boolean isAgree_default = true;

    public static Common c()
    {
        return Common.c();
    }

    /**
     * Returns a fresh controller with no activity. initVar must follow before onCreate, because
     * onCreate dereferences Activity_ without a null check.
     */
    public static RegisterarActivityController init()
    {
        return new RegisterarActivityController();
    }

    public void initVar(Activity Activity_)
    {
        this.Activity_	=	Activity_;
    }

    /**
     * These stay null until onCreate looks them up. resetForm and doCreateGarvitia use them inside
     * try blocks.
     */
    EditText nameText = null;
    EditText usernameText = null;
    EditText passwordText = null;
    EditText confirmPasswordText = null;
    EditText emailText = null;
    CheckBox check_button = null;
    /**
     * Filled from the intent extras in onCreate. mode "binding" switches the screen to account
     * binding, and flag "LoginpureActivityController" changes the registration request's flags.
     */
    String mode = "";
    String flag = "";

    /**
     * Passed to each web request so the request can close this screen. It routes to
     * onExitActivity.
     */
    InterfaceCloseActivity InterfaceCloseActivity_ = new InterfaceCloseActivity() {
        @Override
        public void onCloseForcedActivity() {
            onExitActivity();
        }
    };

    /**
     * Re-arms the register gate, then picks the activity class for the current orientation and
     * copies mode and flag from BoilerplateMain_ into string extras.
     */
    public static void startActivity(Activity Activity_, BoilerplateMain BoilerplateMain_)
    {
        c().log(cname + " startActivity");
        isButtonRegisterReady = true;

        Intent intent = new Intent(Activity_, RegisterarActivityController.getClassMe(Activity_));
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("mode", BoilerplateMain_.mode);
        intent.putExtra("flag", BoilerplateMain_.flag);

        Activity_.startActivity(intent);
    }

    /**
     * Returns "" only when the lookup throws. For an absent key it returns what
     * Intent.getStringExtra gives, which is null.
     */
    public String getStringExtra(String Key, Activity Activity_)
    {
        String output = "";
        try
        {
            Intent iniIntent = Activity_.getIntent();
            output = iniIntent.getStringExtra(Key);
        }
        catch (Exception e){}
        return output;
    }

    /**
     * If Common reports landscape orientation, the result is RegisterarLandscapeActivity;
     * otherwise it is RegisterarActivity.
     */
    public static Class getClassMe(Context context)
    {
        Class classMe = RegisterarActivity.class;
        if(c().isLandscape_screenorientation(context))
        {
            classMe = RegisterarLandscapeActivity.class;
        }

        return classMe;
    }

    /**
     * Forwards to the owning activity, or does nothing before initVar. The close button and the
     * exit runnable both end here.
     */
    public void onBackPressed()
    {
        if(Activity_!=null)
        {
            Activity_.onBackPressed();
        }
    }

    /**
     * requestWindowFeature has to run before setContentView, as Android requires, which is why the
     * window setup comes first.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        c().setLocale(Activity_);

        // the same layout is used in both orientations
        int current_layout = R.layout.activity_registeraroldp;
        if(c().isF_landscape_only())
        {
            c();
        }
        else
        {
            current_layout = R.layout.activity_registeraroldp;
        }

        // The extras are read before any code branches on mode.
        flag = getStringExtra("flag",Activity_);
        mode = getStringExtra("mode",Activity_);

        Activity_.setContentView(current_layout);
        // The shared background bitmap is applied only when Common holds one. Otherwise the
        // layout's own background stays.
        if(Common.bitmapappbg!=null)
        {
            View view = Activity_.findViewById(R.id.base);
            // setBackground exists from API 16 (JELLY_BEAN). Older devices use
            // setBackgroundDrawable.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
                view.setBackground(new BitmapDrawable(Common.bitmapappbg));
            }else{
                view.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
            }
        }

        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Binding mode only renames the header and the register button. The fields and the
        // validation stay the same.
        if(mode.equals("binding"))
        {
            TextView TV_HeaderTitle = Activity_.findViewById(R.id.TV_HeaderTitle);
            TV_HeaderTitle.setText(R.string.translation_binding);

            Button BTN_RegisterMainAccount = Activity_.findViewById(R.id.BTN_RegisterMainAccount);
            BTN_RegisterMainAccount.setText(R.string.translation_binding);
        }

        // The checkbox is synced to isAgree before the listener is attached. From then on the
        // listener keeps isAgree equal to the checkbox state.
        check_button =Activity_.findViewById(R.id.checkbox_visibility);
        check_button();
        check_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;


            }
        });
        nameText = Activity_.findViewById(R.id.ET_Name);
        usernameText = Activity_.findViewById(R.id.ET_Username);
        passwordText = Activity_.findViewById(R.id.ET_Password);
        confirmPasswordText = Activity_.findViewById(R.id.ET_ConfirmPassword);
        emailText = Activity_.findViewById(R.id.ET_Email);

        // The confirm field gets the same generated password, so the match check in
        // doCreateGarvitia passes.
        if(c().isF_autoFillForm())
        {
            // The generator runs against the activity, and its username, password, name and email
            // then fill the form.
            BoilerplateGeneratorForm BoilerplateGeneratorForm_ = BoilerplateGeneratorForm.init();
            BoilerplateGeneratorForm_.doFormGenerator(Activity_);

            usernameText.setText(BoilerplateGeneratorForm_.username);
            passwordText.setText(BoilerplateGeneratorForm_.password);
            confirmPasswordText.setText(BoilerplateGeneratorForm_.password);
            nameText.setText(BoilerplateGeneratorForm_.name);
            emailText.setText(BoilerplateGeneratorForm_.email);
        }

        // A tap does three steps in order: the gate check, local validation, then exactly one web
        // request.
        Activity_.findViewById(R.id.BTN_RegisterMainAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isButtonRegisterReady)
                {
                    c().showToastShort(Activity_,c().getStringXML(R.string.translation_processing,Activity_));
                    return;
                }

                //first check by our self
                boolean ok = doCreateGarvitia();
                // doCreateGarvitia has already shown a toast for the first failed check. On
                // success, it has filled username, name, password and email for the requests
                // below.
                if(!ok) return;

                // Exactly one strategy ends up true. With mode "binding" the binding request is
                // sent; any other mode sends a registration request.
                boolean strategy_binding = false;
                boolean strategy_createindofun = true;

                if(mode.equals("binding"))
                {
                    //if binding account
                    strategy_binding = true;
                    strategy_createindofun = false;
                }
                if(strategy_binding)
                {
                    // The binding request copies the activity and the four validated values. It is
                    // flagged as coming from this screen's binding path, and isTypeBindAccount is
                    // set before WebApi sends it.
                    BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                    BoilerplateWebapi_.InterfaceCloseActivity_ = RegisterarActivityController.this.InterfaceCloseActivity_;
                    BoilerplateWebapi_.isFromRegisterarActivity_Binding = true;
                    BoilerplateWebapi_.doBindingAccount(
                            Activity_,
                            username,
                            name,
                            password,
                            email
                    );
                    BoilerplateWebapi_.isTypeBindAccount = true;
                    
                    // The gate closes before the send, so a second tap during the request only
                    // shows the processing toast.
                    isButtonRegisterReady=false;

                    WebApi WebApi_ = WebApi.init();
                    WebApi_.doBindingAccount(BoilerplateWebapi_);
                }
                if(strategy_createindofun)
                {
                    // By default the registration request is marked as coming from this screen and
                    // as using the switch-account listener.
                    BoilerplateWebapi BoilerplateWebapi_ = BoilerplateWebapi.init();
                    BoilerplateWebapi_.InterfaceCloseActivity_ = RegisterarActivityController.this.InterfaceCloseActivity_;
                    BoilerplateWebapi_.isFromRegisterarActivity = true;
                    BoilerplateWebapi_.isSwitchAccountListener = true;
                    
                    // When the screen was opened with flag "LoginpureActivityController", both
                    // default flags are cleared and the request is marked as coming from the
                    // pure-login screen instead.
                    if(flag.equals("LoginpureActivityController"))
                    {
                        BoilerplateWebapi_.isFromRegisterarActivity = false;
                        BoilerplateWebapi_.isSwitchAccountListener = false;
                        BoilerplateWebapi_.isFromLoginPure = true;
                    }

                    BoilerplateWebapi_.doRegisterGarvitia(
                            Activity_,
                            username,
                            name,
                            password,
                            email
                    );

                    // This closes the same static gate as the binding branch.
                    isButtonRegisterReady=false;

                    WebApi WebApi_ = WebApi.init();
                    WebApi_.doRegisterGarvitia(BoilerplateWebapi_);
                }
            }
        });
    }

    /**
     * Runs the runnable at once and also posts it to a new Handler. That Handler binds to the
     * calling thread's Looper, so the caller needs one. Exceptions from onBackPressed are
     * swallowed.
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

    /**
     * Can be called from any thread, because the work is posted with runOnUiThread. It restores
     * the agreement default, syncs the checkbox and clears all five fields. A failure, such as
     * fields that are still null, is only logged.
     */
    public void resetForm()
    {
        c().log(cname + " resetForm ");
        Activity_.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    isAgree= isAgree_default;
                    check_button();
                    nameText.setText("");
                    usernameText.setText("");
                    passwordText.setText("");
                    confirmPasswordText.setText("");
                    emailText.setText("");

                    c().log(cname + "  resetForm succ");
                }
                catch (Exception e)
                {
                    c().log(cname + "  resetForm E " + e);
                }
            }
        });
    }

    /**
     * Filled by doCreateGarvitia and read when the request is built. The referral code is always
     * reset to "".
     */
    String edittext_referral_code_str = "";
    /**
     * Raw field text, copied without trimming. A name of " " counts as filled.
     */
    String name = "";
    String confirmPassword = "";
    String username = "";
    String password = "";
    String email = "";

    /**
     * Checks run in this order: username, name, password, confirm password, password match, email
     * present, email format, agreement. The first failure shows a long toast and returns false.
     * For example, username "a" with an empty name stops at the name check.
     */
    private boolean doCreateGarvitia()
    {
        try
        {
            edittext_referral_code_str = "";
            name = nameText.getText().toString();
            username = usernameText.getText().toString();
            password = passwordText.getText().toString();
            confirmPassword = confirmPasswordText.getText().toString();
            email = emailText.getText().toString();


            if(username.isEmpty())
            {
                int messageID = R.string.username_must_be_filled;
                // The language flags are tested in sequence, and the last true one wins. With both
                // the Chinese and Thailand flags set, the Thailand message is shown.
                if(c().f_cn_translation) messageID = R.string.username_must_be_filled_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.username_must_be_filled_trus;
                if(c().f_garvitia_thailand) messageID = R.string.username_must_be_filled_thailand;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            if(name.isEmpty())
            {
                // The name message has no language variants.
                int messageID = R.string.name_must_be_filled;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            if(password.isEmpty())
            {
                int messageID = R.string.password_must_be_filled;
                if(c().f_cn_translation) messageID = R.string.password_must_be_filled_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.password_must_be_filled_trus;
                if(c().f_garvitia_thailand) messageID = R.string.password_must_be_filled_thailand;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            if(confirmPassword.isEmpty())
            {
                int messageID = R.string.confirm_password_must_be_filled;
                if(c().f_cn_translation) messageID = R.string.confirm_password_must_be_filled_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.confirm_password_must_be_filled_trus;
                if(c().f_garvitia_thailand) messageID = R.string.confirm_password_must_be_filled_thailand;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            // The comparison is exact and case-sensitive, so "Abc" and "abc" fail here.
            if(!password.equals(confirmPassword))
            {
                int messageID = R.string.confirm_password_is_incorrect;
                if(c().f_cn_translation) messageID = R.string.confirm_password_is_incorrect_cn;
                // Here the Russian flag is tested after the Thailand flag, so it wins when both
                // are set.
                if(c().f_garvitia_thailand) messageID = R.string.confirm_password_is_incorrect_thailand;
                if(c().f_russian_translation_ifun) messageID = R.string.confirm_password_is_incorrect_trus;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            if(email.isEmpty())
            {
                int messageID = R.string.email_must_be_filled;
                if(c().f_cn_translation) messageID = R.string.email_must_be_filled_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.email_must_be_filled_trus;
                if(c().f_garvitia_thailand) messageID = R.string.email_must_be_filled_thailand;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            if(!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                int messageID = R.string.email_is_invalid;
                if(c().f_cn_translation) messageID = R.string.email_is_invalid_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.email_is_invalid_trus;
                if(c().f_garvitia_thailand) messageID = R.string.email_is_invalid_thailand;
                if(c().f_russian_translation_ifun) messageID = R.string.email_is_invalid_trus;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            // Agreement is checked last, so every field error is reported before the checkbox one.
            if(!isAgree)
            {
                int messageID = R.string.eula_is_unchecked;
                if(c().f_cn_translation) messageID = R.string.eula_is_unchecked_cn;
                if(c().f_russian_translation_ifun) messageID = R.string.eula_is_unchecked_trus;
                if(c().f_garvitia_thailand) messageID = R.string.eula_is_unchecked_thailand;
                c().showToastLong(Activity_, Activity_.getString(messageID));
                return false;
            }

            // Any exception, such as a view that is still null, falls through to return false
            // without a toast.
            return true;
        }
        catch (Exception e){}
        return false;
    }

    /**
     * Does nothing before onCreate has found the checkbox. Otherwise it writes isAgree into the
     * checkbox, and exceptions are swallowed.
     */
    public void check_button()
    {
        try
        {

            if(check_button==null)return;
            c().log("check_button isAgree " + isAgree);
            if(isAgree)
            {
                check_button.setChecked(Boolean.TRUE);
            }
            else
            {
                check_button.setChecked(Boolean.FALSE);
            }
        }
        catch (Exception e){}
    }
}
