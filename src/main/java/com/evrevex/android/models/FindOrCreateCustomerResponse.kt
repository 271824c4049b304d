/*
 * Customer lookup-or-create result; tokens, uuid and verification flag are nullable.
 */
package com.evrevex.android.models

data class FindOrCreateCustomerResponse(
    val created: Boolean,
    val access_token: String?,
    val refresh_token: String?,
    val uuid: String?,
    val requires_verification: Boolean?
)
