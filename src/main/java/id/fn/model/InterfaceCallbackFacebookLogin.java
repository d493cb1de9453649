package id.fn.model;

/**
 * Argument order is token, user id, email, full name, the same as the Google login callback.
 */
public interface InterfaceCallbackFacebookLogin {
    void onSuccess(String token, String userId, String email, String fullName);
    void onFailure(String errorMessage);
}
