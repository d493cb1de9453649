/*
 * Callback contract that receives one authentication result on each call.
 */
package com.garvitia.android.controller.listener;

import com.garvitia.android.model.Account;

/**
 * Authentication outcome: the return code and the Account.
 */
public interface AuthenticationListener {

    void onAuthenticated(int garvitiaReturnCode, Account account);
}
