/*
 * Fetches the reward list through ApiManager inside a coroutine on the UI context and publishes
 * either the list or the caught exception to observers as an ApiResult.
 */
package com.evrevex.android.live_data

import android.arch.lifecycle.LiveData
import android.content.Context

import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.Reward

import javax.inject.Inject

import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class RewardsLiveData @Inject constructor(context: Context, apiManager: ApiManager): LiveData<ApiResult<List<Reward>>>() {
    // Attributes
    private val context = context
    private val apiManager = apiManager

    // Constructor
    init {
        loadData()
    }

    // Load data
    fun loadData() {
        // Because the coroutine runs on the UI context, value is set on the main thread. Each call
        // starts a new load, and init starts the first.
        launch(UI) {
            try {
                val result = apiManager.rewards()
                value = ApiResult(result)
            } catch (exception: Exception) {
                value = ApiResult(null, exception)
            }
        }
    }
}
