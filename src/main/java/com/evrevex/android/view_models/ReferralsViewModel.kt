/*
 * Builds the headers and address a web view needs to open the new referral page. With a
 * merchant-type account on the device, the page is wrapped in the autologin redirect and a bearer
 * token is added; with none, a tracking error naming the referrals view is logged and the bare
 * address is returned with empty headers.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

open class ReferralsViewModel @Inject constructor(
    application: Application,
    private val accountManager: AccountManager,
    private val trackingService: TrackingService
) : AndroidViewModel(application) {

    /**
     * Open so a subclass can supply a different request; it is recomputed on every read.
     */
    open val webRequest: Pair<Map<String, String>, String>
        get() {
            val headers = HashMap<String, String>()
            val url = "https://www.receiptapp.example/customers/referrals/new"
            val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
            val account = if (accounts.isNotEmpty()) accounts[0] else null
            // The first merchant account is used; the return inside let skips the error report
            // below.
            account?.let {
                val accessToken = TokenUtils.getAccessToken(accountManager.peekAuthToken(account, "customer"))
                headers["Authorization"] = "Bearer $accessToken"
                val redirectedUrl =
                    "https://www.receiptapp.example/customers/autologin?redirect_to=$url"
                return Pair(headers, redirectedUrl)
            }

            trackingService.error(
                "error loading accounts",
                hashMapOf(Pair("page", "referrals view"))
            )

            return Pair(headers, url)
        }
}
