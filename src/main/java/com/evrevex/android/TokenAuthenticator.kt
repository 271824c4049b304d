package com.evrevex.android

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 from the API. It has no dependencies, so it holds no refresh token nor client
 * credentials to get a new access token: it gives up, and the 401 reaches the caller.
 */
class TokenAuthenticator @Inject constructor() : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
}
