/*
 * Supplies application-wide singletons built from the Application: the location and account system
 * services, the authentication interceptor and a Retrofit SecureApiClient. The client's OkHttp
 * stack runs every request through the interceptor, asks the TokenAuthenticator for a retry when a
 * response is 401, and parses bodies with Gson.
 */
package com.evrevex.android.dagger

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.evrevex.android.AuthenticationInterceptor
import com.evrevex.android.TokenAuthenticator
import com.evrevex.android.managers.SecureApiClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class AndroidModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideLocationManager(): LocationManager {
        return application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideAccountManager(): AccountManager {
        return AccountManager.get(application)
    }

    @Provides
    @Singleton
    fun provideAuthenticationInterceptor(): AuthenticationInterceptor {
        return AuthenticationInterceptor(application)
    }

    @Provides
    @Singleton
    open fun provideSecureApiClient(authenticator: TokenAuthenticator, interceptor: AuthenticationInterceptor): SecureApiClient {
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .authenticator(authenticator)
                .build()

        // The base URL is read only once, when this singleton is first built, so later changes to
        // the property have no effect; Retrofit requires it to end with a slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(apiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()

        return retrofit.create(SecureApiClient::class.java)
    }

    companion object {
        /**
         * The API base URL setting: the system property evrevex.api.url, by default the service's own URL.
         * Runs and tests point it at a server on this machine.
         */
        @JvmStatic
        fun apiBaseUrl(): String = System.getProperty("evrevex.api.url", "https://www.app.example/")
    }
}
