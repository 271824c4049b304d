/*
 * Decides how an interstitial page is loaded. authenticatedUrl starts as the given link and is
 * replaced only when a merchant-type account exists and the link is on the app's https host. In
 * that case the first account's cached "customer" token becomes a bearer header, and the link is
 * wrapped in autologin. Every other case returns the link unchanged with no headers.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.net.Uri

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class InterstitialViewModel @Inject constructor(application: Application,
                                                     private val accountManager: AccountManager,
                                                     private val trackingService: TrackingService) : AndroidViewModel(application) {

    open fun getWebRequest(url:String): Pair<Map<String, String>, String> {
        var authenticatedUrl = url
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        // A missing account is tracked with the link itself as the page, not a fixed page name.
        if (accounts.count() == 0) {
            trackingService.error(
                    "error loading interstitial",
                    hashMapOf("page" to url))
            authenticatedUrl = url
        } else if (!isAppUrl(url)) {
            authenticatedUrl = url
        } else {
            trackingService.info(
                    "loading interstitial",
                    hashMapOf("page" to url))
            val authToken = accountManager.peekAuthToken(accounts[0], "customer")
            headers["Authorization"] = "Bearer " + TokenUtils.getAccessToken(authToken)
            // This target uses redirect_to_url, not redirect_to; Uri.encode escapes ':', '/', '?'
            // and '=' so the whole link stays one parameter.
            authenticatedUrl = "https://www.rewards-app.example/customers/autologin?redirect_to_url=" + Uri.encode(url)
        }
        return Pair(headers, authenticatedUrl)
    }

    private fun isAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true) &&
                "www.rewards-app.example".equals(uri.host, ignoreCase = true)
    }
}
