/*
 * Shows the how-it-works page through WebActivity. It sets the caption and loads the request from
 * the injected view model.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.HowItWorksViewModel

import javax.inject.Inject

open class HowItWorksActivity : WebActivity() {



    @Inject
    lateinit var viewModel: HowItWorksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = "How It Works"

        // The pair unpacks as headers then data, and reloadUrl takes them in reverse order.
        val (headers, data) = viewModel.getWebRequest()
        reloadUrl(data, headers)
    }
}
