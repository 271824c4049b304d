package com.evrevex.android.activities

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils
import javax.inject.Inject

/**
 * Base of the screens that sign a customer in. They store the tokens in the AccountManager, and
 * answer the account authenticator when it started the screen (EvrevexAuthenticator.addAccount).
 */
abstract class AuthenticatorActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingService: TrackingService

    /**
     * Adds the account for the phone number (kept if it exists already) and sets its "customer"
     * token to both tokens packed by TokenUtils.
     */
    fun saveAuthToken(phoneNumber: String, accessToken: String, refreshToken: String) {
        val authToken = TokenUtils.encodeTokens(accessToken, refreshToken)
        val account = Account(phoneNumber, "com.evrevex.merchant")
        val accountManager = AccountManager.get(this)
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setAuthToken(account, "customer", authToken)

        val response = intent.getParcelableExtra<AccountAuthenticatorResponse>(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        if (response != null) {
            val result = Bundle()
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
            response.onResult(result)
        }
    }
}
