/*
 * Callback pair that delivers a response string on success or on failure.
 */
package custom;

public interface ListenerBTgames {
    public void onSuccess(String response);
    public void onFailure(String response);
}
