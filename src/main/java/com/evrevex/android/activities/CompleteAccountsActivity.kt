/*
 * Shows a web page in the screen provided by WebActivity. It sets the caption, then loads the
 * header and data pair built by the injected view model.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.CompleteAccountsViewModel

import javax.inject.Inject

open class CompleteAccountsActivity : WebActivity() {



    @Inject
    lateinit var viewModel: CompleteAccountsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = "Compete Account"

        // The pair is destructured with headers first and data second, and reloadUrl takes them in
        // the opposite order; viewModel must already be injected when super.onCreate returns.
        val (headers, data) = viewModel.getWebRequest()
        reloadUrl(data, headers)
    }
}
