package id.fn.model;

/**
 * Argument order is user_id then email, the reverse of the Google login callback.
 */
public interface InterfaceCallbackFacebookLogin {
    void onSuccess(String tokenId, String name, String user_id, String email);
    void onFailure(String errorMessage);
}
