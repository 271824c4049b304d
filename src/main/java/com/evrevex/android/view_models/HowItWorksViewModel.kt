/*
 * Returns the FAQ page URL with an empty header map; no account or token is looked up, so every
 * call gives the same result.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import javax.inject.Inject

open class HowItWorksViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    open fun getWebRequest(): Pair<Map<String, String>, String> {
        val headers = HashMap<String, String>()
        return Pair(headers, "https://www.rewards-app.example/app/pages/faq")
    }
}
