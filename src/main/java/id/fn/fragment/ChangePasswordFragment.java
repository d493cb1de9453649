/*
 * Lets the user change their password. Three text fields are read and checked locally. The old and
 * new values are then put into a BoilerplateWebapi model, which is passed to WebApi. On success a
 * toast is shown and the fields are cleared. When the auto-fill setting is on, all three fields
 * start with the same generated default password.
 */
package id.fn.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.garvitia.android.controller.listener.OnInitIndoCasualListener;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.controller.WebApi;
import id.fn.model.BoilerplateGeneratorForm;
import id.fn.model.BoilerplateWebapi;

public class ChangePasswordFragment extends Fragment {

    /**
     * Shortcut to the shared Common instance, used for toasts, hiding the keyboard, string lookup
     * and the isPlaynow and auto-fill flags.
     */
    public static Common getCommon() {
        return Common.getInstance();
    }
    View rootView;
    Activity Activity_;

    /**
     * These hold the values last read by isDoChangePassword, not the live field contents, so they
     * are only current right after validation.
     */
    String oldPassword = ""; //Current Password
    String newPassword = ""; //New Password
    String confirmPassword = ""; //Confirm Password


    Button BTNChangePassword;
    EditText oldPasswordText;
    EditText newPasswordText;
    EditText confirmPasswordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_changepassword, container, false);
        Activity_ = getActivity();


        // On click the keyboard is hidden first, so it does not cover the toasts that the later
        // checks may show.
        rootView.findViewById(R.id.BTN_ChangePassword).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getCommon().hideKeyboard(Activity_);
                // While Common's isPlaynow flag is set, the user is asked to bind the account, and
                // no validation or request happens.
                if (getCommon().isPlaynow){
                    getCommon().showToastLong(Activity_, getCommon().getStringXML(R.string.translation_pleasebinding,Activity_));
                    return;
                }

                // Validation copies the field text into oldPassword and newPassword, so it must
                // run before doUpdatePassword reads them.
                if (isDoChangePassword() == false) return;

                BoilerplateWebapi WebapiModel_ = BoilerplateWebapi.init();
                WebapiModel_.Activity_ = Activity_;
                WebapiModel_.OnInitIndoCasualListener_ = new OnInitIndoCasualListener() {
                    @Override public void onSuccess() {
                        getCommon().showToastShort(Activity_,  getCommon().getStringXML(R.string.translation_updated,Activity_));
                        // The clearing is posted to the UI thread so that it is safe even if
                        // onSuccess is called from another thread.
                        Activity_.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                try {
                                    oldPasswordText.setText("");
                                    newPasswordText.setText("");
                                    confirmPasswordText.setText("");
                                } catch(Exception e){ }
                            }
                        });
                    }
                    @Override public void onFailure(String errorResult) {
                    }
                };
                // The model is given the values before it reaches WebApi.init().doUpdatePassword;
                // confirmPassword is checked only here and is not passed on.
                WebapiModel_.doUpdatePassword(Activity_, oldPassword, newPassword);
                WebApi.init().doUpdatePassword(WebapiModel_);
            }
        });


        // These lookups run after the click listener is attached, which works because the listener
        // reads the fields only when clicked.
        oldPasswordText = rootView.findViewById((R.id.ET_CurrentPassword));
        newPasswordText = rootView.findViewById((R.id.ET_NewPassword));
        confirmPasswordText = rootView.findViewById((R.id.ET_ConfirmPassword));

        // All three fields get the same default, so new and confirm match and a click passes
        // validation without typing.
        if (getCommon().isF_autoFillForm()){
            BoilerplateGeneratorForm GeneratorForm_ = BoilerplateGeneratorForm.init();
            GeneratorForm_.doFormGenerator(Activity_);
            String passworddefault = GeneratorForm_.passworddefault;

            oldPasswordText.setText(passworddefault);
            newPasswordText.setText(passworddefault);
            confirmPasswordText.setText(passworddefault);
        }

        return rootView;
    }




    /**
     * The checks run in this order: old password not empty, confirmation not empty, new password
     * not empty, then new equals confirmation. The first failure shows its toast and returns
     * false. For example, with both new and confirmation empty, the confirmation message is shown,
     * because that check comes first. With new "b" and confirmation "c", the mismatch message is
     * shown.
     */
    private boolean isDoChangePassword() {
        oldPassword = oldPasswordText.getText().toString();
        newPassword = newPasswordText.getText().toString();
        confirmPassword = confirmPasswordText.getText().toString();


            if (oldPassword.isEmpty()) {
                getCommon().showToastShort(Activity_, Activity_.getString(R.string.old_password_must_be_filled));
                return false;
            }
            if (confirmPassword.isEmpty()) {
                getCommon().showToastShort(Activity_, Activity_.getString(R.string.confirm_password_must_be_filled));
                return false;
            }
            if (newPassword.isEmpty()) {
                getCommon().showToastShort(Activity_, Activity_.getString(R.string.new_password_must_be_filled));
                return false;
            }
            if (newPassword.equals(confirmPassword) == false) {
                getCommon().showToastShort(Activity_, Activity_.getString(R.string.confirm_password_is_incorrect));
                return false;
            }

        return true;
    }
}
