/*
 * Builds the request for the support-messages page, whose path is kept in url and joined to the
 * site root in both branches. With no merchant-type account it tracks an error and returns the
 * page directly. Otherwise the first account's cached "customer" token goes into a bearer header,
 * and the page is reached through autologin.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
        application: Application,
        private val accountManager: AccountManager,
        private val trackingService: TrackingService) : AndroidViewModel(application) {

    /**
     * This is a relative path with no leading slash, because both call sites append it after a
     * trailing slash.
     */
    val url = "app/customers/support_messages"

    fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        return if (accounts.count() == 0) {
            trackingService.error(
                    "error loading accounts",
                    hashMapOf("page" to "contact us view"))
            Pair(headers, "https://www.rewards-app.example/" + url)
        } else {
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            Pair(headers, "https://www.rewards-app.example/customers/autologin?redirect_to=https://www.rewards-app.example/" + url)
        }
    }

}
