/*
 * Single-method callback delivering a BoilerplateCheckapi response; there is no failure method.
 */
package id.fn.model;

public interface InterfaceCallbackCheckApi {
    void onSuccess(BoilerplateCheckapi respond);
}
