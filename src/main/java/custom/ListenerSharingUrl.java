/*
 * Callback told of a shared url and platform, or asked to share to Instagram from an Activity.
 */
package custom;

import android.app.Activity;

public interface ListenerSharingUrl {
    public void onSuccess(String url, String platform);
    public void onSharingInstagram(String url, Activity Activity_, String params, String area);
}
