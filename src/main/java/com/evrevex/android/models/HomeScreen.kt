/*
 * Bundles the current customer, store_review flag, optional referral message and rewards.
 */
package com.evrevex.android.models

data class HomeScreen(
    val current_customer: Customer,
    val store_review: Boolean,
    val referral_message: String?,
    val rewards: List<Reward>
)
