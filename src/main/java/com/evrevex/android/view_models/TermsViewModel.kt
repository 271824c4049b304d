/*
 * Supplies the terms page request for a web view: an empty header map with a fixed address,
 * needing no account or token.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import javax.inject.Inject

open class TermsViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    open val webRequest: Pair<Map<String, String>, String>
        get() {
            return Pair(HashMap<String, String>(), "https://www.receiptapp.example/app/pages/terms")
        }
}
