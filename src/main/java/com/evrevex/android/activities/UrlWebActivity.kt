/*
 * Serves as a base for web screens, taking the caption text and the request to load from the view
 * model that each subclass supplies.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView
import com.evrevex.android.R
import com.evrevex.android.view_models.UrlWebViewModel
import org.jetbrains.anko.find

abstract class UrlWebActivity : WebActivity() {

    /**
     * Read during onCreate, so a subclass's implementation must be usable by then.
     */
    abstract val urlViewModel: UrlWebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        find<TextView>(R.id.caption).text = urlViewModel.title
        val (headers, url) = urlViewModel.getWebRequest()
        reloadUrl(url, headers)
    }
}
