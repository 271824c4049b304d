/*
 * Shows the coupons page through WebActivity. It titles the caption and loads the header and data
 * pair from the injected view model.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.CouponsViewModel

import javax.inject.Inject

open class CouponsActivity : WebActivity() {



    @Inject
    lateinit var viewModel: CouponsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = "Coupons"

        // The pair arrives as headers then data, and reloadUrl takes them in reverse order.
        val (headers, data) = viewModel.getWebRequest()
        reloadUrl(data, headers)
    }
}
