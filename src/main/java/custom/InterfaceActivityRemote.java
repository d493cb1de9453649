/*
 * Hooks through which a host hands an implementer Android activity events (configuration change,
 * permission and activity results, start, stop, back, destroy), plus SDK sign-in and top-up
 * outcomes carrying an Account or Payment.
 */
package custom;

import android.content.Intent;
import android.content.res.Configuration;

import com.garvitia.android.model.Account;
import com.garvitia.android.model.Payment;

public interface InterfaceActivityRemote {
    void onConfigurationChangedSdk(Configuration newConfig);
    void onAuthenticatedSdk(int resultcode, Account Account_);
    void onAuthenticationSdkFailed();
    void onTopupCompleteSdk(int result, Payment Payment_);
    void onRequestPermissionsResultSdk(int mCurrentRequestCode, String[] permissions, int[] grantResults);
    void onDestroySdk();
    void onActivityResultSdk(int requestCode, int resultCode, Intent data);
    void onStartSdk();
    void onStopSdk();
    void onBackPressedSdk();
}
