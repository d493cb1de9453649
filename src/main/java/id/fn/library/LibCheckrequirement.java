/*
 * Checks that a named file exists in the app's assets and shows a long toast naming the file when
 * it cannot be opened.
 */
package id.fn.library;

import static android.widget.Toast.LENGTH_LONG;

import android.app.Activity;

import id.fn.controller.Common;

import java.io.IOException;
import java.io.InputStream;

public class LibCheckrequirement {

    public static LibCheckrequirement init() {
        return new LibCheckrequirement();
    }

    public static Common c() {
        return Common.c();
    }

    /**
     * The stream is opened only to test whether the file is present; finally closes it whether or
     * not the open succeeded.
     */
    public static void InputStreamCloseAndToast(Activity Activity, String filename) {
        InputStream fp = null;
        try {
            fp = Activity.getAssets().open(filename);
            if (null == fp) {
                throw new IOException();
            }
        } catch (Exception e) {
            String message = new StringBuilder()
                .append("No ")
                .append(filename)
                .append(" in  src/main/assets folder, Please get it from developer")
                .toString();
            c().Toast(Activity, message, LENGTH_LONG);
        } finally {
            InputStreamClose(fp);
        }
    }

    /**
     * Accepts null and ignores errors from close, so callers can pass a stream that was never
     * opened.
     */
    public static void InputStreamClose(InputStream fp) {
        if (null != fp) {
            try {
                fp.close();
            } catch (Exception e) {
            }
        }
    }


    public static void doCheckRequirement(Activity Activity) {


    }

}
