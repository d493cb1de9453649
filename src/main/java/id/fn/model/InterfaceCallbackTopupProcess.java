/*
 * Success passes a string named isRefresh; failure carries no data at all.
 */
package id.fn.model;

public interface InterfaceCallbackTopupProcess {
    public void onSuccess(String isRefresh);
    public void onFailure();
}
