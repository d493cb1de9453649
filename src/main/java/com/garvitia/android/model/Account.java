package com.garvitia.android.model;

/**
 * Account handed to login and authentication callbacks. No caller reads anything from it yet.
 */
public class Account {
}
