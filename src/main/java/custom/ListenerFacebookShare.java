/*
 * Callback pair for a Facebook share: the SDK's result on success, or a message with an optional
 * exception.
 */
package custom;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public interface ListenerFacebookShare {
    public void onSuccessSdk(Sharer.Result result);
    /**
     * A cancel or a missing callback manager passes null for the exception.
     */
    public void onFailureSdk(String message, FacebookException e);
}
