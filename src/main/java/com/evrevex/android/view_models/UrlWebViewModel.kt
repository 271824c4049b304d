/*
 * Fixes a web page's title and path at construction, so the base class can build its request from
 * them.
 */
package com.evrevex.android.view_models

import android.accounts.AccountManager
import android.app.Application

import com.evrevex.android.services.TrackingService

open class UrlWebViewModel(application: Application, accountManager: AccountManager, override val title: String, url: String, trackingService: TrackingService): WebViewModel(application, accountManager, trackingService) {

    override val url: String = url
}
