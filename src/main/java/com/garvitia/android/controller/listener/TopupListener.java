/*
 * Callback for a top-up outcome: failure with no detail, or completion with a result code and
 * Payment.
 */
package com.garvitia.android.controller.listener;

import com.garvitia.android.model.Payment;

public interface TopupListener {

    void onTopupFailed();

    void onTopupComplete(int resultCode, Payment payment);
}
