/*
 * Shows a web page captioned Terms, loading the request supplied by the injected view model after
 * WebActivity's setup.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView
import com.evrevex.android.R
import com.evrevex.android.view_models.TermsViewModel
import javax.inject.Inject
import org.jetbrains.anko.find

open class TermsActivity : WebActivity() {
    @Inject
    lateinit var viewModel: TermsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        find<TextView>(R.id.caption).text = "Terms"
        // The first component is taken as headers and the second as url; reloadUrl receives them
        // in the opposite order.
        val (headers, url) = viewModel.webRequest
        reloadUrl(url, headers)
    }
}
