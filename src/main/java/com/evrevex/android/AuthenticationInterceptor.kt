package com.evrevex.android

import android.accounts.AccountManager
import android.app.Application
import com.evrevex.android.utils.TokenUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in account's bearer token to every request. The account is looked up on each
 * request, so signing in or out takes effect at once; with no account or no token the request
 * goes out unchanged.
 */
class AuthenticationInterceptor(private val application: Application) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accountManager = AccountManager.get(application)
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        if (accounts.isNotEmpty()) {
            val authToken: String? = accountManager.peekAuthToken(accounts[0], "customer")
            if (authToken != null) {
                return com.evrevex.android.managers.AuthenticationInterceptor(TokenUtils.getAccessToken(authToken)).intercept(chain)
            }
        }
        return chain.proceed(chain.request())
    }
}
