/*
 * Builds the headers and address for the social share web page. The relative path is joined to the
 * site root; with a merchant-type account present, that address is nested in the autologin
 * redirect with a bearer token, and otherwise a tracking error naming the social share view is
 * logged and the bare address returned.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class SocialSharesViewModel @Inject constructor(
    application: Application,
    private val accountManager: AccountManager,
    private val trackingService: TrackingService
) : AndroidViewModel(application) {

    /**
     * Joined to the site root to form the page address, which is then nested in the autologin
     * redirect.
     */
    val path = "app/customers/share"

    open val webRequest: Pair<Map<String, String>, String>
        get() {
            val headers = HashMap<String, String>()
            val url = "https://www.receiptapp.example/$path"
            val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
            val account = if (accounts.isNotEmpty()) accounts[0] else null
            // Only the first account is used; the return inside let leaves the getter before the
            // error report.
            account?.let {
                val accessToken = TokenUtils.getAccessToken(accountManager.peekAuthToken(account, "customer"))
                headers["Authorization"] = "Bearer $accessToken"
                val redirectedUrl =
                    "https://www.receiptapp.example/customers/autologin?redirect_to=$url"
                return Pair(headers, redirectedUrl)
            }

            trackingService.error(
                "error loading accounts",
                hashMapOf(Pair("page", "social share view"))
            )

            return Pair(headers, url)
        }
}
