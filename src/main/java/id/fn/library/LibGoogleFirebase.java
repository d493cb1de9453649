/*
 * Sends Firebase Analytics events, starts FirebaseApp and fetches the Firebase instance-id token.
 * getToken stores a received token under the preference key that LibAdjust.InitAdjustSdk reads
 * back, then reports it through onCallbackSdk. That method runs on both success and failure, with
 * firebasetoken set only on success.
 */
package id.fn.library;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import id.fn.controller.Common;
import id.fn.model.BoilerplateMain;
import id.fn.model.InterfaceCallbackSdk;

public class LibGoogleFirebase {

    public static Common c() {
        return Common.c();
    }

    public static LibGoogleFirebase init() {
        return new LibGoogleFirebase();
    }

    public static void FirebaseEvent(Context Context_, String event) {
        // Sends the event with an empty Bundle, so it carries no parameters.
        FirebaseEventP(Context_,event,new Bundle());
    }

    public static void FirebaseEventP(Context Context_, String event , Bundle Bundle_) {

        c().log("[FirebaseEventP Bundle_ ] "+ Bundle_);

        FirebaseAnalytics FirebaseAnalytics_ = FirebaseAnalytics.getInstance(Context_);
        FirebaseAnalytics_.logEvent(event, Bundle_);

        c().log("[FirebaseEventP ok ] "+event);
    }

    public static void initializeApp(Application app) {
        FirebaseApp.initializeApp(app);
    }

    public void getToken(final Application Application_, final InterfaceCallbackSdk InterfaceCallbackSdk_) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    // Failure still calls onCallbackSdk, not onFailureSdk, passing a new
                    // BoilerplateMain whose token is not set here. With a null listener nothing is
                    // reported.
                    public void failureFirebase() {
                        if (InterfaceCallbackSdk_ != null) {
                            BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
                            InterfaceCallbackSdk_.onCallbackSdk(BoilerplateMain_);
                        }
                    }

                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        try {
                            // A failed task and any exception while reading or storing the token
                            // both end in failureFirebase.
                            if (!task.isSuccessful()) {
                                failureFirebase();
                                return;
                            }

                            String mToken = task.getResult().getToken();
                            Common.log("fcm token " + mToken);

                            // Writes the token with set_id under the same key that LibAdjust reads
                            // with get_id, before the listener is called.
                            Common.setget_preference_str_crypt(mToken, Application_.getApplicationContext(), Common.set_id, "pus2323hnotifi242342cationtoken");


                            if (InterfaceCallbackSdk_ != null) {
                                BoilerplateMain BoilerplateMain_ = BoilerplateMain.init();
                                BoilerplateMain_.firebasetoken = mToken;
                                InterfaceCallbackSdk_.onCallbackSdk(BoilerplateMain_);
                            }
                        } catch (Exception e) {
                            failureFirebase();
                        }
                    }
                });

    }
}
