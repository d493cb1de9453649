/*
 * Starts Adjust attribution tracking for the app and wraps the Adjust calls used for resume,
 * pause, push token and events. InitAdjustSdk reads the app token from resources and picks the
 * sandbox or production environment from a Common flag. It applies the default tracker and verbose
 * logging, then starts Adjust. It then gives Adjust a push token, either from the preference that
 * LibGoogleFirebase.getToken writes or fetched through that method. It sets c().isInitAdjust once
 * the token has been passed.
 */
package id.fn.library;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

import id.fn.R;
import id.fn.controller.AdjustLifecycleCallback;
import id.fn.controller.Common;
import id.fn.model.BoilerplateMain;
import id.fn.model.InterfaceCallbackSdk;

public class LibAdjust {

    public static Common c() {
        return Common.c();
    }

    public static LibAdjust init() {
        return new LibAdjust();
    }

    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void setPushToken(String fcmT, Context Context_) {
        Adjust.setPushToken(fcmT, Context_);
    }

    /**
     * A null bundle or any failure is swallowed, and then the event is not tracked. Values of any
     * type are sent as their text, as the log shows them.
     */
    public static void AdjustEventWithBundle(String string, Bundle Bundle_) {
        try {

            AdjustEvent ET_ = new AdjustEvent(string);
            for(String key : Bundle_.keySet())
            {
                c().log("[AdjustEventWithBundle " + key + "=" + Bundle_.get(key) + "]");
                // A key whose value is null is sent with the text null, from String.valueOf.
                ET_.addPartnerParameter(key, String.valueOf(Bundle_.get(key)));
            }
            Adjust.trackEvent(ET_);
            c().log("[AdjustEventWithBundle ok ] "+string);
        }
        catch (Exception e) {
        }
    }

    /**
     * Unlike AdjustEventWithBundle, this has no try block, so any exception from building or
     * tracking the event is not caught here.
     */
    public static void AdjustEvent(String string) {

        AdjustEvent ET_ = new AdjustEvent(string);
        Adjust.trackEvent(ET_);

    }



    public static void InitAdjustSdk(final Application Application_) {
        String apptoken = Application_.getString(R.string.apptoken_adjust);
        // A non-empty test payment value forces the sandbox environment. Nothing here turns the
        // flag off, so otherwise its existing value in Common decides.
        if(!TextUtils.isEmpty(c().getTestDoPaymentGoogle())){
            Common.f_adjust_sandbox = true;
        }

        // With an empty app token the whole setup is skipped: Adjust is never started, no push
        // token is set, isInitAdjust stays as it was and the lifecycle callback is not registered.
        if (!TextUtils.isEmpty(apptoken)) {
            Common.log("InitAdjustSdk appToken " + apptoken);

            String environment;
            if (Common.isF_adjust_sandbox()) {
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            } else {
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            }
            Log.v("/b/", "Adj/environment  " + environment);

            AdjustConfig AdjustConfig_ = new AdjustConfig(Application_, apptoken, environment);

            String defaulttracker_ = Common.getStringXML(R.string.adjustdefaulttracker, Application_);
            if (!TextUtils.isEmpty(defaulttracker_)) {
                Log.v("/b/", "Adj/setDefaultttr  ");

                AdjustConfig_.setDefaultTracker(defaulttracker_);
            }
            AdjustConfig_.setLogLevel(LogLevel.VERBOSE);
            // onCreate runs only after the default tracker and log level are on the config, so the
            // started SDK uses them.
            Adjust.onCreate(AdjustConfig_);

            String fcmT = Common.setget_preference_str_crypt("", Application_.getApplicationContext(), Common.get_id, "pus2323hnotifi242342cationtoken");
            Common.log("fcm token "+fcmT);


            LibGoogleFirebase LibGoogleFirebase_ = LibGoogleFirebase.init();

            if(!TextUtils.isEmpty(fcmT)) {
                Common.log("UninsAds 1");

                Adjust.setPushToken(fcmT, Application_.getApplicationContext());
                // On the cached-token path the flag is set before InitAdjustSdk returns; on the
                // Firebase path it is set later, when the token callback runs.
                c().isInitAdjust = true;
            }
            else {
                InterfaceCallbackSdk IFB = new InterfaceCallbackSdk() {
                    @Override
                    public void onCallbackSdk(BoilerplateMain B_) {
                        Common.log("UninsAds 2");

                        Adjust.setPushToken(B_.firebasetoken, Application_.getApplicationContext());
                        c().isInitAdjust = true;
                    }

                    @Override
                    public void onFailureSdk(BoilerplateMain B_) {

                    }
                };
                LibGoogleFirebase_.getToken(Application_, IFB);
            }
            // This is registered only when the app token is present, and only after Adjust has
            // started.
            Application_.registerActivityLifecycleCallbacks(new AdjustLifecycleCallback());
        }

    }
}
