/*
 * Result of a scan or claim call, where amount and the interstitial fields are nullable.
 */
package com.evrevex.android.models

data class ClaimResponse(
		val success: Boolean,
		val amount: String?,
		val interstitial_url: String?,
        val interstitial_title: String?
)
