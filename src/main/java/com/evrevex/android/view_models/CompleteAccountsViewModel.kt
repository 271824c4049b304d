/*
 * Picks the request for the merchant onboarding page. Without a merchant-type account it tracks an
 * error and returns the onboarding URL bare with no headers. With an account it uses only the
 * first one's cached "customer" token as a bearer header and loads onboarding through autologin's
 * redirect_to.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

class CompleteAccountsViewModel @Inject constructor(
        application: Application,
        private val accountManager: AccountManager,
        private val trackingService: TrackingService) : AndroidViewModel(application) {

    fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        return if (accounts.count() == 0) {
            trackingService.error(
                    "error loading accounts",
                    hashMapOf("page" to "complete account view"))
            Pair(headers, "https://www.rewards-app.example/merchants/onboardings/new")
        } else {
            // peekAuthToken only reads the cache and never prompts, so it can return null when no
            // token is stored.
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            Pair(headers, "https://www.rewards-app.example/customers/autologin?redirect_to=https://www.rewards-app.example/merchants/onboardings/new")
        }
    }

}
