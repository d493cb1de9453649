/*
 * Checks the forgot-password screen opened from the login screen. A user is registered first so
 * that one address is known. Empty and malformed e-mails are refused on the device with a toast
 * and no request. An address no account uses gets the server's rejection. The registered one
 * clears the field, confirms with a toast and sends that e-mail.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.fn.R;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J5: the forgot-password screen, opened from the login screen, checks the e-mail and asks the
 * server to send the reset.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void sendsTheResetAfterItsEmailChecks() throws Exception {
        WebApiStandIn server = Jobs.server();
        Activity login = NonAutoPlaynowGame.login_getUserId(new NonAutoPlaynowGame.User());
        // Registers the account whose e-mail the last step expects the server to accept.
        NonAutoPlaynowGame.register(login, "eko", "rahasia1", "eko@example.com");
        login.findViewById(R.id.TV_ForgotPassword).performClick();
        Activity forgot = Jobs.next(login);
        EditText email = forgot.findViewById(R.id.ET_Email);

        forgot.findViewById(R.id.BTN_ForgotPassword).performClick();
        // Runs the main looper so the toast posted by the click is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(forgot.getString(R.string.email_must_be_filled), ShadowToast.getTextOfLatestToast());
        email.setText("eko@example");
        forgot.findViewById(R.id.BTN_ForgotPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(forgot.getString(R.string.email_is_invalid), ShadowToast.getTextOfLatestToast());
        // The await times out false, which shows that neither refused address caused a request.
        assertFalse(Jobs.await(() -> server.lastBody("/user/forgot_password") != null, 1000));

        email.setText("nobody@example.com");
        forgot.findViewById(R.id.BTN_ForgotPassword).performClick();
        // The server's rejection of an unknown address surfaces as this toast text.
        assertTrue(AccountScreens.toast("No account uses this email"));

        email.setText("eko@example.com");
        forgot.findViewById(R.id.BTN_ForgotPassword).performClick();
        // On success the field is emptied.
        assertEquals("", email.getText().toString());
        assertTrue(AccountScreens.toast(forgot.getString(R.string.translation_forgot_password_has_been_sent)));
        assertEquals("eko@example.com", server.lastBody("/user/forgot_password").getString("email"));
    }
}
