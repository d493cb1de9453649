/*
 * Billing callback: success passes the response, BillingResult and sku; failure passes two
 * messages; acknowledgement passes its BillingResult.
 */
package id.fn.model;

import com.android.billingclient.api.BillingResult;

public interface InterfaceCallbackGooglePayment {
    void onSuccess(BoilerplateGooglePayment response, BillingResult billingResult, String sku);
    void onFailure(String errorMessage, String developerMessage);
    void onSuccessAcknowledge(BillingResult billingResult);
}
