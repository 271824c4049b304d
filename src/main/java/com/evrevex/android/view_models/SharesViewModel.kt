/*
 * Checks for and creates referrals by phone number through ApiManager; both calls suspend, so they
 * must run inside a coroutine.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.managers.ApiManager

import javax.inject.Inject

open class SharesViewModel @Inject constructor(
    application: Application,
    private val apiManager: ApiManager
) : AndroidViewModel(application) {
    suspend fun referralExists(phoneNumber: String): Boolean {
        val existsResponse = apiManager.referralExists(phoneNumber)
        // A null exists field throws here instead of being read as false.
        return existsResponse.exists!!
    }

    suspend fun createReferral(phoneNumber: String) {
        apiManager.createReferral(phoneNumber)
    }
}
