package com.evrevex.android.authentication;

import com.evrevex.android.EvrevexAuthenticate;

public class AccountConstants {
    /**
     * Single shared instance; every call to EvrevexAuthenticator.getAuthenticationBundle signs in
     * through it.
     */
    public static final EvrevexAuthenticate EVREVEX_AUTHENTICATE = new EvrevexAuthenticate();
    // account types should follow package naming conventions
    public static final String ACCOUNT_TYPE = "com.evrevex.merchant";

    /**
     * Authority to obtain authentication from
     */
    public static final String AUTHTOKEN_TYPE_MERCHANT = "customer";
    /**
     * String val human readable. Field visible to the user to indicate the permission that is granted to the app by the user's account credentials.
     */
    public static final String AUTHTOKEN_TYPE_MERCHANT_LABEL = "Merchant access";

    /**
     * Extra flag set when a new account is being added.
     */
    public static final String ARG_IS_ADDING_NEW_ACCOUNT = "IS_ADDING_ACCOUNT";

    /**
     * Field for storing account type
     */
    public static final String ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE";

    /**
     * The type of the auth token being requested.
     */
    public static final String ARG_AUTH_TYPE = "AUTH_TYPE";

    /**
     * Key under which getAuthenticationBundle stores the exception message when sign-in fails. It
     * is not the framework's AccountManager.KEY_ERROR_MESSAGE, which getAuthToken uses.
     */
    public static final String KEY_ERROR_MESSAGE = "ERR_MSG";
    public static final String ARG_ACCOUNT_NAME = "ACCOUNT_NAME";
    public static final String PARAM_USER_PASS = "USER_PASS";
    public static final String KEY_REFRESHTOKEN = "refresh_token";
    public static final int REQ_SIGNUP = 1;

}
