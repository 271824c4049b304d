package com.evrevex.android

import com.evrevex.android.dagger.AndroidModule
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.managers.SecureApiClient
import com.evrevex.android.models.AccessToken
import com.evrevex.android.models.SignInRequest
import com.evrevex.android.utils.ErrorUtilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signs a merchant in for the account authenticator. It runs outside the object graph, so it
 * builds its own client without the bearer interceptor, and it blocks: call it off the main
 * thread.
 */
class EvrevexAuthenticate {

    fun userSignIn(username: String, password: String): AccessToken {
        val apiClient = Retrofit.Builder()
                .baseUrl(AndroidModule.apiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SecureApiClient::class.java)

        val response = apiClient.signIn(SignInRequest(username, password)).execute()
        if (response.isSuccessful) {
            return response.body()!!
        }
        // The backend's own error message becomes the exception's message.
        throw ApiManager.ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}"))
    }
}
