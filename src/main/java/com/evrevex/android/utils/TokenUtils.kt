package com.evrevex.android.utils

import org.json.JSONObject

/**
 * The AccountManager keeps one auth token per type, so the access and refresh tokens are packed
 * into one JSON string: {"access_token": ..., "refresh_token": ...}.
 */
object TokenUtils {

    @JvmStatic
    fun encodeTokens(accessToken: String, refreshToken: String): String {
        return JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", refreshToken)
                .toString()
    }

    @JvmStatic
    fun getAccessToken(encodedTokens: String): String {
        return JSONObject(encodedTokens).getString("access_token")
    }
}
