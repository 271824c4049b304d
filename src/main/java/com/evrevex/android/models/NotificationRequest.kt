/*
 * Mutable uuid and status; a plain class, compared by reference.
 */
package com.evrevex.android.models

class NotificationRequest(
    var uuid: String,
    var status: String
)
