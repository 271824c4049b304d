/*
 * Loads the home screen for the device's default time zone as soon as the object is built, and
 * publishes either the screen or the caught exception as an ApiResult.
 */
package com.evrevex.android.live_data

import android.arch.lifecycle.LiveData
import android.content.Context
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.HomeScreen
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class HomeLiveData @Inject constructor(private val context: Context, private val apiManager: ApiManager) : LiveData<ApiResult<HomeScreen>>() {

    init {
        loadData()
    }

    fun loadData() {
        // The UI context keeps each value assignment on the main thread.
        launch(UI) {
            try {
                val tz = TimeZone.getDefault()

                val homeScreen = apiManager.getHomeScreen(tz.id)
                value = ApiResult(homeScreen)
            } catch (e: Exception) {
                value = ApiResult(null, e)
            }
        }
    }
}
