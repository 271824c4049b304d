/*
 * Holds a password reset outcome: a nullable reset flag and its error strings.
 */
package com.evrevex.android.models

data class ResetPasswordResponse(
    val reset: Boolean?,
    val errors: Array<String>
)
