package com.evrevex.android.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView

import com.evrevex.android.R
import com.evrevex.android.services.TrackingService
import com.evrevex.android.view_models.TrackingViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Base of the web screens: a caption above a WebView whose page views are tracked. Subclasses set
 * the caption and call reloadUrl from their own onCreate, after super.onCreate.
 */
abstract class WebActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingViewModel: TrackingViewModel

    @Inject
    lateinit var trackingService: TrackingService

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the runtime class through its own subcomponent, so a subclass's view model is
        // set here too and is usable right after super.onCreate.
        AndroidInjection.inject(this)
        setContentView(R.layout.web_activity)

        webView = findViewById(R.id.webView)
        webView.webViewClient = EvrevexWebViewClient(trackingViewModel)
    }

    fun reloadUrl(url: String, headers: Map<String, String>) {
        webView.loadUrl(url, headers)
    }
}
