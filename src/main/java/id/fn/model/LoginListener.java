/*
 * A single method carries status int, message and Account together, whatever the outcome.
 */
package id.fn.model;

import com.garvitia.android.model.Account;

public interface LoginListener {
    void onLoginComplete(int status, String message, Account account);
}
