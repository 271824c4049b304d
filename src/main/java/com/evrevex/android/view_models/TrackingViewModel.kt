/*
 * Sends an analytics event with optional string parameters through the API manager on a coroutine,
 * so callers return at once and errors never reach them.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.managers.ApiManager

import javax.inject.Inject

import kotlinx.coroutines.experimental.launch

class TrackingViewModel @Inject constructor(application: Application, private val apiManager: ApiManager) : AndroidViewModel(application) {

    fun track(event: String, params: HashMap<String, String>? = null) {
        launch {
            try {
                apiManager.track(event, params)
            } catch (e: Exception) {
                print(e.stackTrace)
            }
        }
    }
}
