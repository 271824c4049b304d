package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.BadgesViewModel

import javax.inject.Inject

open class BadgesActivity : WebActivity() {

    @Inject
    lateinit var viewModel: BadgesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // HomeActivity passes the badge's permalink as "url" and its title as "title".
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = title

        // The launching intent must carry the url extra, since !! throws without it.
        val (headers, data) = viewModel.getWebRequest(url!!)
        reloadUrl(data, headers)
    }
}
