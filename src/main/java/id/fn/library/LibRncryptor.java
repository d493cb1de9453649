/*
 * Configures an encrypt or decrypt job through setters, then runs rncryptor_process directly or
 * through run() on whatever thread executes this Runnable. The checks need a listener; without one
 * the method returns silently.
 */
package id.fn.library;

import android.content.Context;
import android.text.TextUtils;

import id.fn.controller.Common;
import id.fn.model.Listener_Rncryptor;

public class LibRncryptor implements Runnable {

    private Context Context_;
    private String password = "";
    private String key = "";
    private String text = "";

    private Listener_Rncryptor listenerRncryptor_ = null;

    private boolean isDecrypt = false;

    public static Common c () {
        return Common.c();
    }

    public static LibRncryptor init () {
        return new LibRncryptor();
    }

    public void setEncrypt () {
        isDecrypt = false;
    }
    public void setDecrypt () {
        isDecrypt = true;
    }
    public void setPassword (String password) {
        this.password = password;
    }
    public void setContext_ (Context Context_) {

        this.Context_ = Context_;
    }
    public void setKey (String key) {
        this.key = key;
    }
    public void setStr (String str) {
        this.text = str;
    }
    public void setListenerRncryptor_ (Listener_Rncryptor listenerRncryptor_) {
        this.listenerRncryptor_ = listenerRncryptor_;
    }

    public void rncryptor_process() {
        // Copies the fields into locals so a single pass tests one consistent pair of values.
        String password = this.password;

        String str = text;

        boolean success = listenerRncryptor_ == null ? false : true;
        if (!success) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so setPassword(null) fails here too. In each
        // failure case onFailureRnc is called once and the method stops.
        success = TextUtils.isEmpty(password) ? false : true;
        if (!success) {
            listenerRncryptor_.onFailureRnc();
            return;
        }
        success = TextUtils.isEmpty(str) ? false : true;
        if (!success) {
            listenerRncryptor_.onFailureRnc();
        }
    }


    @Override
    public void run() {
        rncryptor_process();
    }

}
