/*
 * Builds the headers and address a web view needs to open the employee coupons page. When the
 * device holds an account of the merchant type, the request goes through the autologin page with a
 * bearer token; otherwise a tracking error is logged and the plain page address comes back with an
 * empty header map.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.services.TrackingService
import com.evrevex.android.utils.TokenUtils

import javax.inject.Inject

class ManageCouponsViewModel @Inject constructor(
    application: Application,
    private val accountManager: AccountManager,
    private val trackingService: TrackingService
) : AndroidViewModel(application) {

    val webRequest: Pair<Map<String, String>, String>
        get() {
            val headers = HashMap<String, String>()
            val url = "https://www.receiptapp.example/employees/coupons"
            val accounts = accountManager.getAccountsByType("com.evrevex.merchant")
            // Only the first account of the type is used; with none, account stays null and the
            // let block is skipped.
            val account = if (accounts.isNotEmpty()) accounts[0] else null
            account?.let {
                val accessToken = TokenUtils.getAccessToken(accountManager.peekAuthToken(account, "customer"))
                headers["Authorization"] = "Bearer $accessToken"
                val redirectedUrl =
                    "https://www.receiptapp.example/customers/autologin?redirect_to=$url"
                // Returning from inside let leaves the getter, so the error report below runs only
                // when no account was found.
                return Pair(headers, redirectedUrl)
            }

            trackingService.error(
                "error loading accounts",
                hashMapOf(Pair("page", "manage coupons view"))
            )

            return Pair(headers, url)
        }
}
