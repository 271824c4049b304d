/*
 * Backs the home screen: HomeLiveData loads its data through ApiManager, and the referral text is
 * read from whatever that data last held. The model also sends a push token in a background
 * coroutine and logs out by removing every merchant-type account.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.live_data.HomeLiveData
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.HomeScreen

import javax.inject.Inject

import kotlinx.coroutines.experimental.launch

open class HomeViewModel @Inject constructor(application: Application,
                                             private val apiManager: ApiManager,
                                             private val accountManager: AccountManager) : AndroidViewModel(application) {
    val data = HomeLiveData(application, apiManager)

    // ---------------------------------------------------------------------------------------------
    // Api Calls
    // ---------------------------------------------------------------------------------------------

    open fun loadData(): Unit  {
        data.loadData()
    }

    // ---------------------------------------------------------------------------------------------
    // Misc
    // ---------------------------------------------------------------------------------------------

    fun referralMessage(): String {
        // Falls back to the fixed message when nothing has loaded yet, the loaded result has no
        // value, or its message is null.
        return data.value?.value?.referral_message ?:
                "Hey! Get this awesome Rewards App for iOS or Android https://rewards-app.example?campaign=referral"
    }

    fun pushToken(token: String) {
        // This is fire-and-forget: the coroutine is not tied to this model, and failures are only
        // printed, never passed back to the caller.
        launch {
            try {
                apiManager.pushToken(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        val accounts = accountManager.getAccountsByType("com.evrevex.merchant")

        for (account in accounts) {
            // Removal is asynchronous and the returned future is ignored, so accounts may still
            // exist when logout returns; an empty list does nothing.
            accountManager.removeAccount(account, null, null)
        }
    }
}
