/*
 * Newsletter signup result, where success is nullable but errors never is.
 */
package com.evrevex.android.models

data class CreateNewsletterSignupResponse(
		val success: Boolean?,
		val errors: Array<String>
)
