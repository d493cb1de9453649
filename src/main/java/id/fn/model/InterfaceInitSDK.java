/*
 * Success receives a code and a message, failure only a code.
 */
package id.fn.model;

public interface InterfaceInitSDK {
    void onSuccessInitSDK(int code, String message);
    void onFailedInitSDK(int code);
}
