package id.fn.model;

/**
 * Argument order is token, user id, email, full name, the same as the Facebook login callback.
 */
public interface InterfaceCallbackGoogleLogin {
    public void onSuccess(String token, String userId, String email, String fullName);
    public void onFailure(String errorMessage);
}
