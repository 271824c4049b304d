/*
 * Builds the URL and headers a web view needs to open the customer account page. With no
 * merchant-type account it tracks an error and returns the sign-in page with no headers. Otherwise
 * it peeks the first account's cached "customer" token, sends it as a bearer Authorization header,
 * and returns the autologin page.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class AccountViewModel @Inject constructor(
        application: Application,
        private val accountManager: AccountManager,
        private val trackingService: TrackingService) : AndroidViewModel(application) {

    open fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        // The count is logged on every call, before the branch, so a zero count shows up here as
        // well as in the error event below.
        trackingService.info("account view: accounts ", hashMapOf("accounts.count" to accounts.count().toString()))
        return if (accounts.count() == 0) {
            trackingService.error(
                    "error loading accounts",
                    hashMapOf("page" to "account view"))
            Pair(headers, "https://www.rewards-app.example/customers/sing_in")
        } else {
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            trackingService.info("account view: token ", hashMapOf("token" to "[REDACTED]"))
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            Pair(headers, "https://www.rewards-app.example/customers/autologin")
        }
    }

}
