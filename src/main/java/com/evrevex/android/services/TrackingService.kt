/*
 * Sends analytics events, errors and notification statuses to the backend through ApiManager. Each
 * method launches its own coroutine in the default context and returns at once, so callers never
 * wait for or see a failure. Separate calls run independently, so their order of arrival is not
 * guaranteed. Exceptions inside a coroutine are printed and reported to Rollbar instead of being
 * thrown.
 */
package com.evrevex.android.services

import android.app.Application
import com.evrevex.android.managers.ApiManager
import com.rollbar.android.Rollbar
import kotlinx.coroutines.experimental.launch
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingService @Inject constructor(
        private val apiManager: ApiManager,
        private val application: Application) {

    fun info(event: String, params: HashMap<String, String>? = null) {
        launch {
            try {

                val eventObject = JSONObject()
                eventObject.put("payload", params)

                apiManager.track(event, params)
            } catch (e: Exception) {
                System.out.print(e.stackTrace)
                Rollbar.reportException(e)
            }
        }
    }

    fun error(event: String, params: HashMap<String, String>? = null) {
        launch {

            try {

                apiManager.error(event, params)

                // Reached only when apiManager.error did not throw, so Rollbar receives the event
                // as an "error" message after the backend call.
                Rollbar.reportMessage(event, "error", params)
            } catch (e: Exception) {
                System.out.print(e.stackTrace)
                Rollbar.reportException(e)
            }
        }
    }

    fun createAppNotification(uuid: String, status: String) {
        launch {
            try {

                apiManager.createAppNotification(uuid, status)

            } catch (e: Exception) {
                System.out.print(e.stackTrace)
                Rollbar.reportException(e)
            }
        }
    }
}
