/*
 * Shows a web page captioned Share, loading the headers and URL supplied by the injected view
 * model once WebActivity's own setup has run.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView
import com.evrevex.android.R
import com.evrevex.android.view_models.SocialSharesViewModel
import javax.inject.Inject
import org.jetbrains.anko.find

open class SocialSharesActivity : WebActivity() {
    @Inject
    lateinit var viewModel: SocialSharesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        find<TextView>(R.id.caption).text = "Share"

        // The first component is bound as headers and the second as url.
        val (headers, url) = viewModel.webRequest
        reloadUrl(url, headers)
    }
}
