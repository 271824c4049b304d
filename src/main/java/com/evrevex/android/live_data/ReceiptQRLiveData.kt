/*
 * Claims a receipt by its scanned QR URL and publishes the claim response or an error; reset
 * clears the last result.
 */
package com.evrevex.android.live_data

import android.content.Context
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.ClaimResponse
import com.google.gson.stream.MalformedJsonException
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class ReceiptQRLiveData @Inject constructor(private val context: Context, private val apiManager: ApiManager) : LiveResult<ApiResult<ClaimResponse>>() {

    fun claim(url: String) {
        launch(UI) {
            try {
                val claimResponse = apiManager.claim(url)
                value = ApiResult(claimResponse)
            } catch (ex: MalformedJsonException) {
                value = ApiResult(null, Exception("Unable to process QR code"))
            } catch (e: Exception) {
                value = ApiResult(null, e)
            }
        }
    }

    fun reset() {
        value = null
    }

}
