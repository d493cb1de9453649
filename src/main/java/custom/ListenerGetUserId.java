/*
 * Callback pair that the user-id lookup reports to, with the user values on success only.
 */
package custom;

/**
 * Result of login_getUserId. onSuccess passes the user id, username, the stored user JSON and the
 * token; onFailure carries nothing.
 */
public interface ListenerGetUserId {
    public void onSuccess(String userId, String username, String json, String token);
    public void onFailure();
}
