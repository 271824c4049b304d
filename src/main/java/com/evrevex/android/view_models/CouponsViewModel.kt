/*
 * Gives the web view its coupons request. An empty list of merchant-type accounts is tracked as an
 * error and yields the plain coupons URL with empty headers. Otherwise the first account's cached
 * "customer" token is sent as a bearer header, and coupons are reached through autologin's
 * redirect_to.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class CouponsViewModel @Inject constructor(application: Application,
                                           private val accountManager: AccountManager,
                                           private val trackingService: TrackingService) : AndroidViewModel(application) {

    open fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        // Accounts come from the system AccountManager by type; when several exist, only index 0
        // is used below.
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        return if (accounts.count() == 0) {
            trackingService.error(
                    "error loading accounts",
                    hashMapOf("page" to "coupons view"))
            Pair(headers, "https://www.rewards-app.example/coupons")
        } else {
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            Pair(headers, "https://www.rewards-app.example/customers/autologin?redirect_to=https://www.rewards-app.example/coupons")
        }
    }

}
