/*
 * Configures the shared web view model base with the label "Savings" and the relative savings
 * offers path; it adds no behavior of its own.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application

import com.evrevex.android.services.TrackingService

import javax.inject.Inject

open class SavingsOffersViewModel @Inject constructor(
    application: Application,
    private val accountManager: AccountManager,
    private val trackingService: TrackingService
) : UrlWebViewModel(
    application,
    accountManager,
    "Savings",
    "app/customers/even/savings_offers",
    trackingService
) {
}
