/*
 * Two success overloads, one with result, data and Context, one with result alone.
 */
package id.fn.model;

import android.content.Context;

public interface Listener_Rncryptor {
    void onSuccessRnc(String result, String data, Context context);
    void onSuccessRnc(String result);
    void onFailureRnc();
}
