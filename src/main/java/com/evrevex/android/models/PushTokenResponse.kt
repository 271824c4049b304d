/*
 * Carries a push token call's nullable success flag and its error strings.
 */
package com.evrevex.android.models

data class PushTokenResponse(val success: Boolean?, val errors: Array<String>)
