/*
 * Shows the page named by the URL extra under the caption from the TITLE extra, as HomeActivity
 * sends them. The injected view model turns the address into the headers and data passed to
 * reloadUrl.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.InterstitialViewModel

import javax.inject.Inject

open class InterstitialActivity : WebActivity() {



    @Inject
    lateinit var viewModel: InterstitialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra(TITLE)
        val url = intent.getStringExtra(URL)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = title

        // A launch without a URL extra throws here; a missing TITLE only leaves the caption empty.
        val (headers, data) = viewModel.getWebRequest(url!!)
        reloadUrl(data, headers)
    }
}
