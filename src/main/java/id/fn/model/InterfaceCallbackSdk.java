/*
 * Success and failure both receive a BoilerplateMain, so failure details travel in it.
 */
package id.fn.model;

public interface InterfaceCallbackSdk {
    void onCallbackSdk(BoilerplateMain respond);
    void onFailureSdk(BoilerplateMain respond);

}
