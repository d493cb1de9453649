/*
 * Success passes an int code and response text; setOriginActivity hands over an Activity.
 */
package id.fn.model;

import android.app.Activity;

public interface InterfaceCallbackOkhttp {
    void onSuccess(int code, String respond);
    void onFailure(String errorMessage);
    void setOriginActivity(Activity activity);
}
