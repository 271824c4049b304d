/*
 * Chooses what a web view loads for the merchant analytics page. With no merchant-type account it
 * tracks an error and returns the analytics URL bare. Otherwise the first account's cached
 * "customer" token becomes a bearer header, and the request goes through autologin with the
 * analytics URL as its redirect_to target.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

class AnalyticsViewModel @Inject constructor(
        application: Application,
        private val accountManager: AccountManager,
        private val trackingService: TrackingService) : AndroidViewModel(application) {

    fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        return if (accounts.count() == 0) {
            trackingService.error(
                    "error loading accounts",
                    hashMapOf("page" to "analytics view"))
            Pair(headers, "https://www.rewards-app.example/merchants/analytics")
        } else {
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            // The redirect_to value is appended as-is; unlike the Badges and Interstitial paths it
            // is not run through Uri.encode.
            Pair(headers, "https://www.rewards-app.example/customers/autologin?redirect_to=https://www.rewards-app.example/merchants/analytics")
        }
    }

}
