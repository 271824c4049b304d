package com.evrevex.android.models

/**
 * Response for track request.
 */
data class TrackResponse(
    val success: Boolean?
)
