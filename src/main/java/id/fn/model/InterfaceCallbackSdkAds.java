/*
 * Success and failure both receive a BoilerplateResponse, so failure details travel in it.
 */
package id.fn.model;

public interface InterfaceCallbackSdkAds {
    void onSuccessSdk(BoilerplateResponse respond);
    void onFailureSdk(BoilerplateResponse respond);

}
