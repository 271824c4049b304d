/*
 * Models a customer whose string tags toggle individual features on or off.
 */
package com.evrevex.android.models

data class Customer(
    val phone_number: String,
    val balance: Float,
    val employer_id: Int?,
    val uuid: String?,
    val referral_message: String?,
    val tags: Array<String>,
    val badges: List<CustomerBadge>
) {
    /**
     * True whenever employer_id is non-null, even zero.
     */
    val isEmployee: Boolean
        get() = employer_id != null

    /**
     * These tag checks are exact, case-sensitive matches; empty tags disable every feature.
     */
    fun useFotoapparat(): Boolean = tags.contains("beta_fotoapp")

    fun useRewards(): Boolean = tags.contains("beta_rewards")

    fun showBadges(): Boolean = tags.contains("feature_badges")

    fun showSavings(): Boolean = tags.contains("feature_savings")

    fun showButtonBoost(): Boolean = tags.contains("feature_button_boost")
}
