/*
 * Builds the headers and address for loading a web page. With a stored merchant account it adds a
 * bearer token and goes through auto-login; without one it logs an error and loads the plain page.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

abstract class WebViewModel(application: Application,
                            private val accountManager: AccountManager,
                            private val trackingService: TrackingService): AndroidViewModel(application) {

    abstract val title: String
    abstract val url: String

    /**
     * Returns headers first and the full address second, with url used as the path after the site
     * root.
     */
    fun getWebRequest(): Pair<Map<String, String>, String> {
        var headers = HashMap<String, String>()
        val customerAccounts = accountManager.getAccountsByType("com.evrevex.merchant")

        if (customerAccounts.isNotEmpty()) {
            // Only the first account is used, and peekAuthToken returns the cached token without
            // prompting, which can be null.
            val customerAuthToken = accountManager.peekAuthToken(customerAccounts[0], "customer")
            val accessToken = TokenUtils.getAccessToken(customerAuthToken)
            headers["Authorization"] = "Bearer $accessToken"

            return Pair(headers, "https://www.shop.example/customers/autologin?redirect_to=https://www.shop.example/$url")
        }

        trackingService.error("error loading accounts", hashMapOf("page" to "coupons view"))
        return (Pair(headers, "https://www.shop.example/$url"))
    }
}
