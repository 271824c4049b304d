/*
 * A WebView client that records every visited-history update as a "page view" event through the
 * injected tracking view model.
 */
package com.evrevex.android.activities

import android.webkit.WebView
import android.webkit.WebViewClient

import com.evrevex.android.view_models.TrackingViewModel

import javax.inject.Inject

class EvrevexWebViewClient @Inject constructor(var trackingViewModel: TrackingViewModel): WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        // A null URL is sent as an empty string and the reload flag as "true" or "false", so every
        // value in the event map is a string.
        trackingViewModel.track("page view", hashMapOf("url" to (url?:""), "reload" to isReload.toString()))
    }

}
