/*
 * A web screen captioned "Analytics". After WebActivity.onCreate has injected it and built the
 * WebView, it loads the request that AnalyticsViewModel builds.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.AnalyticsViewModel

import javax.inject.Inject

open class AnalyticsActivity : WebActivity() {

    @Inject
    lateinit var viewModel: AnalyticsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        // The caption view exists only after super.onCreate has set the layout.
        caption.text = "Analytics"

        // The pair is headers then URL; reloadUrl takes the URL first.
        val (headers, data) = viewModel.getWebRequest()
        reloadUrl(data, headers)
    }
}
