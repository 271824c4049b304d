/*
 * Intercepts each outgoing OkHttp request and adds an Authorization header carrying the token
 * given at construction as a bearer token, then passes the request down the chain.
 */
package com.evrevex.android.managers

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(authToken: String): Interceptor {
    // Attributes
    private val authToken = authToken

    // Intercept request
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Authorization value the request already has, so it never sends
        // two.
        val newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer ${this.authToken}")
                .build()

        return chain.proceed(newRequest)
    }
}
