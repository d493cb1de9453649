/*
 * Success passes skudetails then orderdata; failure passes an error and a developer message.
 */
package id.fn.model;

public interface Listener_Topup {
    void onSuccess(String skudetails,String orderdata);
    void onFailure(String errorMessage, String developerMessage);
}
