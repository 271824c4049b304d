/*
 * Exposes the injected SavingsOffersViewModel through the urlViewModel property declared by
 * UrlWebActivity.
 */
package com.evrevex.android.activities

import com.evrevex.android.view_models.SavingsOffersViewModel
import javax.inject.Inject

open class SavingsOffersActivity : UrlWebActivity() {
    @Inject lateinit var viewModel: SavingsOffersViewModel

    override val urlViewModel get() = viewModel
}
