package com.evrevex.android.models

/**
 *
 * Reward object.
 *
 */

data class Reward(
    val id: String,
    val original_image_url: String,
    val button_image_url: String,
    val url: String
)
