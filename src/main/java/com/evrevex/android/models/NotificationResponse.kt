/*
 * success defaults to true if omitted, yet may be null.
 */
package com.evrevex.android.models

data class NotificationResponse(
    val success: Boolean? = true
)
