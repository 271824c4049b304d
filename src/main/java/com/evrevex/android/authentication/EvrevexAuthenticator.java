package com.evrevex.android.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evrevex.android.activities.SignInActivity;
import com.evrevex.android.models.AccessToken;
import com.evrevex.android.utils.TokenUtils;

/**
 * Authenticator used by the Account Manager for the merchant account type.
 * Depending on what the client (context) passes in to the Account Manager, either the {@link #getAuthToken(AccountAuthenticatorResponse, Account, String, Bundle)}
 * or {@link #addAccount(AccountAuthenticatorResponse, String, String, String[], Bundle)} method will be called.
 */
public class EvrevexAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Used to build sign-in intents and to look up the AccountManager.
     */
    private final Context mContext;

    public EvrevexAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Returns bundle with intent information for the {@link SignInActivity}.
     * This method is called by the Authenticator Framework when a new account needs to be added to the Account Manager.
     *
     * @param response Callback passed on to the sign-in activity so it can report the result to the Account Manager.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException {

        // The Account Manager starts this intent itself. The response extra lets SignInActivity
        // report the new account back. The adding flag separates this path from getAuthToken's,
        // which sends the account name instead.
        final Intent intent = new Intent(mContext, SignInActivity.class);
        intent.putExtra(AccountConstants.ARG_ACCOUNT_TYPE, accountType);
        intent.putExtra(AccountConstants.ARG_AUTH_TYPE, authTokenType);
        intent.putExtra(AccountConstants.ARG_IS_ADDING_NEW_ACCOUNT, true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        // Returning KEY_INTENT instead of account data tells the Account Manager that the user has
        // to act first.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);


        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        // Returns null; this authenticator does no credential confirmation.
        return null;
    }


    /**
     * Returns the stored auth token if one exists, otherwise an intent to the sign-in activity.
     * This method is called by the framework when an application needs an auth token for an account.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // If the caller requested an authToken type we don't support, then
        // return an error
        if (!authTokenType.equals(AccountConstants.AUTHTOKEN_TYPE_MERCHANT)) {
            // Only AUTHTOKEN_TYPE_MERCHANT is served. Any other type gets this error bundle, with
            // no token and no sign-in prompt.
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }

        // If we already have the account details in the account manager, then return them else show user sign-in activity
        final AccountManager am = AccountManager.get(mContext);
        // peekAuthToken reads only the cached token and does not call back into this
        // authenticator. A null or empty value falls through to the sign-in intent.
        final String password = am.peekAuthToken(account, authTokenType);
        if (!TextUtils.isEmpty(password)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, password);
            return result;
        }

        // Otherwise show the activity to allow the user to enter the credentials
        final Intent intent = new Intent(mContext, SignInActivity.class);
        // Unlike addAccount, this sets no adding-account flag. The existing account's name is
        // passed so the activity knows which account to sign in again.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra(AccountConstants.ARG_ACCOUNT_TYPE, account.type);
        intent.putExtra(AccountConstants.ARG_AUTH_TYPE, authTokenType);
        intent.putExtra(AccountConstants.ARG_ACCOUNT_NAME, account.name);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Returns the user-visible label for an auth token type.
     *
     * @param authTokenType
     */
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The constant is on the left so a null type yields "null (Label)" instead of throwing.
        // For example, "foo" gives "foo (Label)".
        if (AccountConstants.AUTHTOKEN_TYPE_MERCHANT.equals(authTokenType))
            return AccountConstants.AUTHTOKEN_TYPE_MERCHANT_LABEL;
        else
            return authTokenType + " (Label)";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        // Returns null; updating credentials is not handled here.
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Returns null; there are no editable properties.
        return null;
    }

    /**
     * Signs the user in with the supplied username and password.
     *
     * @param username
     * @param password
     * @param accountType
     * @return Bundle with the account name, type and encoded tokens, or with {@link AccountConstants#KEY_ERROR_MESSAGE} if sign-in fails.
     */
    @NonNull
    public static Bundle getAuthenticationBundle(String username, String password, String accountType) {
        // Never returns null. The bundle holds either name, type and token, or KEY_ERROR_MESSAGE,
        // so callers must check which key is present.
        Bundle response = new Bundle();
        try {
            // If sign-in throws, nothing else has been put yet and the bundle holds only the
            // error.
            AccessToken accessToken = AccountConstants.EVREVEX_AUTHENTICATE.userSignIn(username, password);
            response.putString(AccountManager.KEY_ACCOUNT_NAME, username);
            response.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
            // Access and refresh tokens are packed into one string because the Account Manager
            // keeps a single token per type. If encoding fails, name and type are already in the
            // bundle beside the error.
            String value = TokenUtils.encodeTokens(accessToken.getAccess_token(), accessToken.getRefresh_token());
            response.putString(AccountManager.KEY_AUTHTOKEN, value);
        } catch (final Exception e) {
            // Every exception lands here. getMessage() may be null, which leaves the key present
            // with a null value.
            response.putString(AccountConstants.KEY_ERROR_MESSAGE, e.getMessage());
        }
        return response;
    }

    /**
     * Method for testing if the Authenticator supports specific optional features.
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        final Bundle result = new Bundle();
        // Always false; no optional feature is claimed, whatever is asked.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

}
