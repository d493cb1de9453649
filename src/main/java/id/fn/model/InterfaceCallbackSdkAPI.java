/*
 * Success and failure both carry a BoilerplateAPI object, so results share one type.
 */
package id.fn.model;

public interface InterfaceCallbackSdkAPI {
    void onSuccessSdk(BoilerplateAPI respond);
    void onFailureSdk(BoilerplateAPI respond);
}
