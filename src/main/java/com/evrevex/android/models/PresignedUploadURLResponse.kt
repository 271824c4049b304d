package com.evrevex.android.models

import com.google.gson.annotations.SerializedName

/**
 * A presigned POST: the upload goes to url with every field sent back as a form part before the
 * file.
 */
data class PresignedUploadURLResponse(
    val url: String,
    val fields: Fields
) {
    /**
     * The JSON names have dashes, so each such field names its JSON key.
     */
    data class Fields(
        val key: String,
        val policy: String,
        @SerializedName("x-amz-algorithm") val x_amz_algorithm: String,
        @SerializedName("x-amz-credential") val x_amz_credential: String,
        @SerializedName("x-amz-date") val x_amz_date: String,
        @SerializedName("x-amz-signature") val x_amz_signature: String,
        @SerializedName("Content-Type") val Content_Type: String
    )
}
