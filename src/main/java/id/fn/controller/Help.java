/*
 * Holds static methods with no shared state. The private one walks a Bundle's keys and forwards
 * nested event bundles to the LibGoogleFirebase or LibAdjust wrappers. The public methods take no
 * arguments and return nothing.
 */
package id.fn.controller;

import android.content.Context;
import android.os.Bundle;

import id.fn.library.LibAdjust;
import id.fn.library.LibGoogleFirebase;

public class Help {
    //method ini tidak dipakai
    private static void logEventoldtime(Context context, Bundle Bundle_param) {
        // A null context or bundle returns immediately, before any key is read.
        if (context == null)
            return;
        if (Bundle_param == null)
            return;
        for (String key : Bundle_param.keySet()) {
            // The longer "firebase_withcustomparameter" and "adjust_withcustomparameter" checks
            // come before the plain "adjust" and "firebase" checks, because each plain word is a
            // substring of the longer key. For example, "x_adjust_withcustomparameter" reaches the
            // custom Adjust branch.
            if (key.contains("firebase_withcustomparameter")) {
                try {
                    Bundle bundle = Bundle_param.getBundle(key);
                    String eventname = bundle.getString("eventname");
                    bundle.remove("eventname");
                    // The event name is read and removed, and then the inner bundle stored under
                    // that name becomes the Firebase parameters. A missing entry throws inside the
                    // try and only skips this key.
                    Bundle bundle2 = bundle.getBundle(eventname);
                    LibGoogleFirebase.FirebaseEventP(context, eventname, bundle2);
                } catch (Exception e) {

                }
            } else if (key.contains("adjust_withcustomparameter")) {
                // Adjust gets the same nested bundle with "eventname" removed, so only the
                // remaining entries are sent as parameters. Any exception skips just this key and
                // the loop continues.
                try {
                    Bundle bundle = Bundle_param.getBundle(key);
                    String eventname = bundle.getString("eventname");
                    bundle.remove("eventname");
                    LibAdjust.AdjustEventWithBundle(eventname, bundle);
                } catch (Exception e) {

                }
            } else if (key.contains("adjust")) {

            } else if (key.contains("firebase")) {

            } else {

            }
        }
    }

    public static void webapi() {
    }

    public static void blockbutton() {
    }

    public static void activitynew() {
    }

    public static void cekkeystore() {
    }

    public static void cekkeystorepemhuawei() {
    }

    public static void gradlesignindangoogleloginproblem() {
    }

    public static void gantikeystore() {
    }

    public static void carabukahelp() {
    }

    public static void allversionhistory() {
    }

    public static void testpotongstring() {
    }

    public static void timestamp() {
    }

    public static void imageblur() {
    }

    public static void imagegrayscale() {
    }

    public static void imagedownoaduniversalcen() {
    }

    public static void imagebgfakess() {
    }

    public static void buttonimage() {

    }

    public static void recyclerview() {

    }

    public static void randominteger() {

    }

    public static void saveloadimagetocacheokhttp() {
    }

    public static void belajartopon() {
    }

}
