/*
 * Holds a parsed OAuth token response, with snake_case property names that line up with the JSON
 * keys.
 */
package com.evrevex.android.models

data class AccessToken(
		val access_token: String,
		val token_type: String,
		val expires_in: Int,
		val refresh_token: String,
		val scope: String,
		val client_id: String,
		val client_secret: String)
