package id.fn.model;

/**
 * Argument order is email then user_id, the reverse of the Facebook login callback.
 */
public interface InterfaceCallbackGoogleLogin {
    public void onSuccess(String tokenId, String name, String email, String user_id);
    public void onFailure(String errorMessage);
}
