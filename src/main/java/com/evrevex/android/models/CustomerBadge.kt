/*
 * One customer badge, with earned flag and active/inactive image URLs.
 */
package com.evrevex.android.models

data class CustomerBadge(
    val title: String,
    val name: String,
    val active_image_url: String,
    val inactive_image_url: String,
    val url: String,
    val earned: Boolean,
    val permalink: String
)
