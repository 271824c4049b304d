/*
 * Says whether a referral exists; success and exists may each be null.
 */
package com.evrevex.android.models

data class ReferralExistsResponse(val success: Boolean?, val exists: Boolean?)
