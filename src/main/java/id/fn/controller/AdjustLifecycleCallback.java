/*
 * Forwards activity lifecycle events to LibAdjust. A resume calls LibAdjust.onResume and a pause
 * calls LibAdjust.onPause, while every other callback only writes a log line. Once one instance is
 * registered with the Application, it receives these events for each of the app's activities, so
 * no per-activity code is needed.
 */
package id.fn.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import id.fn.library.LibAdjust;

public class AdjustLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Common.log("AdjustLifecycleCallbacks onActivityCreated ");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Common.log("AdjustLifecycleCallbacks onActivityStarted ");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LibAdjust.onResume();
        Common.log("AdjustLifecycleCallbacks onActivityResumed ");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Paired with onActivityResumed so the library sees the end of each period in which an
        // activity was in the foreground.
        LibAdjust.onPause();
        Common.log("AdjustLifecycleCallbacks onActivityPaused ");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Common.log("AdjustLifecycleCallbacks onActivityStopped ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Common.log("AdjustLifecycleCallbacks onActivitySaveInstanceState ");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Common.log("AdjustLifecycleCallbacks onActivityDestroyed ");
    }
}
