/*
 * Turns a link from the badges screen into a web request, checking the cases in order. Without a
 * merchant-type account it returns the sign-in page. A link off the app's own host passes through
 * with no headers. An app link gets a bearer header from the first account's cached "customer"
 * token and is wrapped in autologin.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.net.Uri

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class BadgesViewModel @Inject constructor(application: Application,
                                          private val accountManager: AccountManager,
                                          private val trackingService: TrackingService) : AndroidViewModel(application) {

    open fun getWebRequest(url: String): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
        if (accounts.count() == 0) {
            trackingService.error(
                    "error loading badges",
                    hashMapOf("page" to "account view"))
            return Pair(headers, "https://www.rewards-app.example/customers/sing_in")
        } else if (!isAppUrl(url)) {
            return Pair(headers, url)
        } else {
            val accessToken = TokenUtils.getAccessToken(accountManager.peekAuthToken(accounts[0], "customer"))
            trackingService.info("load badges with access token" , hashMapOf("accessToken" to "[REDACTED]"))
            headers["Authorization"] = "Bearer " + accessToken
                            return Pair(headers, "https://www.rewards-app.example/customers/autologin?redirect_to=" + Uri.encode(url))        }
    }

    /**
     * Needs https and exactly the www host, with case ignored; a relative link has a null scheme
     * and host, so it fails.
     */
    private fun isAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true) &&
                "www.rewards-app.example".equals(uri.host, ignoreCase = true)
    }

}
