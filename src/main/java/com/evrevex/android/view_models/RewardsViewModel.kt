/*
 * Exposes reward results from an API-backed live data to the UI, with loadData starting a fetch
 * through that same object.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.live_data.RewardsLiveData
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.Reward

import javax.inject.Inject

open class RewardsViewModel @Inject constructor(
    application: Application,
    private val apiManager: ApiManager
) : AndroidViewModel(application) {
    private val rewardsLiveData = RewardsLiveData(application, apiManager)

    /**
     * Typed as plain LiveData so observers can read results but not post them.
     */
    open val data: LiveData<ApiResult<List<Reward>>> get() = rewardsLiveData

    open fun loadData() {
        rewardsLiveData?.loadData()
    }
}
