/*
 * Holds an OpenID login helper's request code and Activity field. Its shown methods do nothing,
 * and loginrequest always returns false.
 */
package id.fn.library;

import android.app.Activity;
import android.content.Intent;

import id.fn.model.InterfaceCallbackGoogleLogin;

public class LibOpenid {

    public static final int CODE_REQ = 81;

    public Activity Activity_;

    public static LibOpenid init() {
        return new LibOpenid();
    }

    public void login(boolean normal) {

    }

    public void onActivityResult(Activity Activity_, int requestCode, int resultCode, Intent data, InterfaceCallbackGoogleLogin InterfaceGoogleLogin_) {
    }


    public boolean loginrequest () {
        return false;
    }

}
