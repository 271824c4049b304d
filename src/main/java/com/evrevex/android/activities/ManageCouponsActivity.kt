/*
 * Shows the coupon management page through WebActivity. It sets the caption and loads the request
 * from the view model's webRequest property.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.widget.TextView

import com.evrevex.android.R
import com.evrevex.android.view_models.ManageCouponsViewModel

import javax.inject.Inject

open class ManageCouponsActivity : WebActivity() {



    @Inject
    lateinit var viewModel: ManageCouponsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val caption = findViewById<TextView>(R.id.caption)
        caption.text = "Manage Coupons"

        // The pair unpacks as headers then data, and reloadUrl takes data first.
        val (headers, data) = viewModel.webRequest
        reloadUrl(data, headers)
    }
}
