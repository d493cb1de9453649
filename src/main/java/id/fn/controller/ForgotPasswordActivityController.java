/*
 * Shows a full-screen forgot-password form that validates the typed email. It sends the reset
 * request through a BoilerplateWebapi holder passed to WebApi, and shows a toast when the listener
 * reports success. initVar must run before onCreate, which also picks the portrait or landscape
 * class and fills the field from generated data when autofill is enabled.
 */
package id.fn.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import id.fn.R;
import id.fn.activity.ForgotPasswordActivity;
import id.fn.activity.ForgotPasswordLandscapeActivity;
import id.fn.model.BoilerplateGeneratorForm;
import id.fn.model.BoilerplateWebapi;

public class ForgotPasswordActivityController {
    public static boolean IsClose = false;
    public static final String cname = "ForgotPasswordActivityController ";

    public static ForgotPasswordActivityController init() {
        return new ForgotPasswordActivityController();
    }

    public static Common c() {
        return Common.c();
    }

    public Activity Activity_;

    public void initVar(Activity Activity_t) {
        Activity_ = Activity_t;
    }


    public static void startActivity(Activity activity) {
        c().log(cname + " startActivity");
        Intent intent = new Intent(activity, getClassMe(activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Chooses the landscape activity class when Common reports landscape orientation at launch
     * time.
     */
    public static Class getClassMe(Context context) {
        Class cls_normal = ForgotPasswordActivity.class;
        if (c().isLandscape_screenorientation(context)) {
            cls_normal = ForgotPasswordLandscapeActivity.class;
        }
        return cls_normal;
    }

    public void onBackPressed() {
        if (Activity_ != null)
            Activity_.onBackPressed();
    }

    public void onResume() {

    }

    public void onCreate(Bundle savedInstanceState) {
        // Window feature and flags are requested before setContentView, as Android requires.
        Activity_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity_.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        c().setLocale(Activity_);
        int activity_x = R.layout.activity_forgotpassaroldp;

        if (!c().isF_landscape_only()) {
            activity_x = R.layout.activity_forgotpassaroldp;
        }
        Activity_.setContentView(activity_x);

        // Uses the shared static Common.bitmapappbg as the R.id.base background when present, with
        // setBackgroundDrawable below API 16.
        if (Common.bitmapappbg != null) {
            View view = Activity_.findViewById(R.id.base);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(new BitmapDrawable(Common.bitmapappbg));
            } else {
                view.setBackgroundDrawable(new BitmapDrawable(Common.bitmapappbg));
            }
        }

        Activity_.findViewById(R.id.BTN_ClosePopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Hides the keyboard first. It stops early if validation fails, and validation already
        // showed a toast in that case.
        Activity_.findViewById(R.id.BTN_ForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c().hideKeyboard(Activity_);
                if (!isDoForgotPassword()) {
                    return;
                }

                BoilerplateWebapi BoilerplateWebapi_par = BoilerplateWebapi.init();
                BoilerplateWebapi_par.Activity_ = Activity_;
                // Only success is reported to the user, as a short toast with the translated
                // confirmation text.
                BoilerplateWebapi_par.OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {
                    @Override
                    public void onSuccess() {
                        c().showToastShort(Activity_, c().getStringXML(R.string.translation_forgot_password_has_been_sent, Activity_));
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                };

                // The holder is filled with the email first, then handed to WebApi to send, so
                // this order must stay.
                BoilerplateWebapi_par.doForgotPassword(Activity_, email);
                WebApi.init().doForgotPassword(BoilerplateWebapi_par);

                // Clears the field and the cached email right after sending rather than on
                // success. Reassigning email does not affect the String reference already passed
                // to doForgotPassword.
                ET_Email.setText("");
                email = "";
            }
        });

        // Assigned after the click listener is registered but still inside onCreate, so it is set
        // before any click can reach isDoForgotPassword.
        ET_Email = Activity_.findViewById(R.id.ET_Email);

        // When autofill is on, the field is prefilled from a generated form.
        if (c().isF_autoFillForm()) {
            BoilerplateGeneratorForm BoilerplateGeneratorForm_ = BoilerplateGeneratorForm.init();
            BoilerplateGeneratorForm_.doFormGenerator(Activity_);
            ET_Email.setText(BoilerplateGeneratorForm_.email);
        }
    }

    EditText ET_Email = null;
    String email = "";

    private boolean isDoForgotPassword() {

        email = ET_Email.getText().toString();

        if (email.isEmpty()) {
            c().showToastShort(Activity_, Activity_.getString(R.string.email_must_be_filled));
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            c().showToastShort(Activity_, Activity_.getString(R.string.email_is_invalid));
            return false;
        }

        return true;
    }

}
