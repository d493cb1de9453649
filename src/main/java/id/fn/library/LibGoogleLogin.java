/*
 * Runs Google sign-in, asking for the email and an ID token for the web client id from resources.
 * setGoogleLogin must run before doLogin, since it builds the client that doLogin uses. The host
 * Activity then passes its result to onActivityResult, which hands request code 1002 to
 * handleSignInResult. That method reports token, id, email and display name, with nulls turned
 * into empty strings, and then signs the client out.
 */
package id.fn.library;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import id.fn.R;
import id.fn.controller.Common;
import id.fn.model.InterfaceCallbackGoogleLogin;

public class LibGoogleLogin {

    public static final String cname = "LibGoogleLogin ";

    public static LibGoogleLogin init() {
        return new LibGoogleLogin();
    }

    public static Common c() {
        return Common.c();
    }

    GoogleSignInOptions GoogleSignInOptions_;
    GoogleSignInAccount GoogleSignInAccount_;
    GoogleSignInClient GoogleSignInClient_;

    public void setGoogleLogin(Activity Activity) {
        GoogleSignInOptions.Builder b_ = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);

        GoogleSignInOptions_ = b_.requestIdToken(c().getStringXML(R.string.google_web_client_id, Activity))
                                .requestEmail()
                                .build();

        GoogleSignInClient_ = GoogleSignIn.getClient(Activity, GoogleSignInOptions_);
    }

    public void doLogin(final Activity Activity) {
        // GoogleSignInClient_ is null until setGoogleLogin has run.
        Intent SignInIntent = GoogleSignInClient_.getSignInIntent();
        c();
        // 1002 is the Google sign-in request code
        Activity.startActivityForResult(SignInIntent, 1002);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent result, InterfaceCallbackGoogleLogin if_) {
        try {
            c();
            // Results for any other request code are ignored, and an exception while reading the
            // result is dropped without calling if_.
            if (requestCode == 1002) {
                GoogleSignInResult r = Auth.GoogleSignInApi.getSignInResultFromIntent(result);
                handleSignInResult(r, if_);
            }
        }
        catch (Exception e) {
        }

    }


    public void handleSignInResult(GoogleSignInResult r, final InterfaceCallbackGoogleLogin if_) {
        try {
            if (r.isSuccess()) {
                // The account stays in this field after the sign-out below.
                GoogleSignInAccount_ = r.getSignInAccount();

                // With a null if_ nothing is reported, but the client is still signed out.
                if (if_ != null) {
                    String token_ = GoogleSignInAccount_.getIdToken();
                    if(TextUtils.isEmpty(token_)) {
                        token_ = "";
                    }
                    String idcord_ = GoogleSignInAccount_.getId();
                    if(TextUtils.isEmpty(idcord_)) {
                        idcord_ = "";
                    }
                    String email_ = GoogleSignInAccount_.getEmail();
                    if(TextUtils.isEmpty(email_)) {
                        email_ = "";
                    }
                    String fullname_ = GoogleSignInAccount_.getDisplayName();
                    if(TextUtils.isEmpty(fullname_)) {
                        fullname_ = "";
                    }

                    if_.onSuccess(token_, idcord_, email_, fullname_);
                }
            } else {
                c();
                c().log(cname+"Google login failed"+" ");

                if (if_ != null) {
                    if_.onFailure("Google login failed");
                }
            }
            // Runs after both success and failure, so the client is not left signed in. An
            // exception before this line skips it and reports failure instead.
            GoogleSignInClient_.signOut();
        }
        catch (Exception e) {
            c();
            c().log(cname+"Google login failed "+e);

            if (if_ != null) {
                if_.onFailure("Google login failed");
            }
        }


    }

}
