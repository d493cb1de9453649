/*
 * Callback pair for the outcome of an initialization, with an error string on failure.
 */
package com.garvitia.android.controller.listener;

public interface OnInitIndoCasualListener {
    public void onSuccess();
    public void onFailure(String error);
}
