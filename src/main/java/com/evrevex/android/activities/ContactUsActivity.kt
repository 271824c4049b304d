/*
 * Shows the contact page through WebActivity. It sets the caption and loads the request that the
 * injected view model builds.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.ContactUsViewModel

import javax.inject.Inject

open class ContactUsActivity : WebActivity() {



    @Inject
    lateinit var viewModel: ContactUsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = "Contact Us"

        // The pair unpacks as headers and then data, but reloadUrl takes data first, so the order
        // of arguments here is deliberate.
        val (headers, data) = viewModel.getWebRequest()
        reloadUrl(data, headers)
    }
}
