/*
 * Like the billing callback but without BillingResult; failure passes two message strings.
 */
package id.fn.model;

public interface InterfaceCallbackGooglePaymentSDK {
    void onSuccess(BoilerplateGooglePayment response);
    void onFailure(String errorMessage, String developerMessage);
}
