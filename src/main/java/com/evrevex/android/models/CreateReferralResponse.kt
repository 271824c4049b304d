/*
 * Holds a referral-creation result: nullable success flag plus error strings.
 */
package com.evrevex.android.models

data class CreateReferralResponse(
    val success: Boolean?,
    val errors: Array<String>
)
