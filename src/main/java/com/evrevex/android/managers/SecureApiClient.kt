/*
 * Declares the Retrofit interface for the backend: each method maps to one endpoint and returns a
 * Call that the caller executes or enqueues. Most paths start with a slash, so they resolve
 * against the host of the Retrofit base URL. JSON calls ask for application/json, the two OAuth
 * token calls send form fields, and upload sends a multipart body to a URL supplied at call time.
 * None of these methods declares an Authorization header itself.
 */
package com.evrevex.android.managers

import com.evrevex.android.models.AccessToken
import com.evrevex.android.models.ClaimResponse
import com.evrevex.android.models.CreateNewsletterSignupRequest
import com.evrevex.android.models.CreateNewsletterSignupResponse
import com.evrevex.android.models.CreateReferralRequest
import com.evrevex.android.models.CreateReferralResponse
import com.evrevex.android.models.Customer
import com.evrevex.android.models.FindOrCreateCustomerRequest
import com.evrevex.android.models.FindOrCreateCustomerResponse
import com.evrevex.android.models.HomeScreen
import com.evrevex.android.models.NotificationRequest
import com.evrevex.android.models.NotificationResponse
import com.evrevex.android.models.PresignedUploadURLResponse
import com.evrevex.android.models.PushTokenRequest
import com.evrevex.android.models.PushTokenResponse
import com.evrevex.android.models.ReferralExistsResponse
import com.evrevex.android.models.ResetPasswordRequest
import com.evrevex.android.models.ResetPasswordResponse
import com.evrevex.android.models.Reward
import com.evrevex.android.models.SignInRequest
import com.evrevex.android.models.SignUpRequest
import com.evrevex.android.models.TrackRequest
import com.evrevex.android.models.TrackResponse
import com.evrevex.android.models.requests.ScanRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface SecureApiClient {

    /**
     * time_zone and android_client_version go out as query parameters, and the response body is
     * parsed into a Customer.
     */
    @GET("/api/v4/customers/current")
    @Headers("Accept: application/json")
    fun currentCustomer(@Query("time_zone") timeZone: String, @Query("android_client_version") androidClientVersion: String): Call<Customer>

    @Headers("Accept: application/json")
    @POST("/api/v4/customers/push_token")
    fun pushToken(@Body token: PushTokenRequest): Call<PushTokenResponse>

    /**
     * With Call<Void> the response body is discarded, so the caller can only check the HTTP
     * status.
     */
    @Headers("Accept: application/json")
    @POST("/api/v4/customers/request_pin")
    fun requestPin(@Query("merchant_id") merchantId: String, @Query("phone_number") phoneNumber: String): Call<Void>

    /**
     * Returns the same ClaimResponse type as claim(), so callers read both results the same way.
     */
    @Headers("Accept: application/json")
    @POST("/api/v6/customers/scan")
    fun scan(@Body scan: ScanRequest): Call<ClaimResponse>

    @Headers("Accept: application/json")
    @POST("/api/v6/tracking/items")
    fun track(@Body scan: TrackRequest): Call<TrackResponse>

    @GET("/api/v6/screens/homes")
    @Headers("Accept: application/json")
    fun getHomeScreen(@Query("time_zone") timeZone: String, @Query("android_client_version") androidClientVersion: String): Call<HomeScreen>

    @GET("/api/v5/customers/referrals/exists")
    @Headers("Accept: application/json")
    fun referralExists(@Query("phone_number") phoneNumber: String): Call<ReferralExistsResponse>

    @Headers("Accept: application/json")
    @POST("/api/v5/customers/referrals")
    fun createReferral(@Body scan: CreateReferralRequest): Call<CreateReferralResponse>

    @Headers("Accept: application/json")
    @POST("/api/v6/customers/newsletter_signups")
    fun createNewsletterSignup(@Body scan: CreateNewsletterSignupRequest): Call<CreateNewsletterSignupResponse>

    @Headers("Accept: application/json")
    @POST("/api/v6/customers/find_or_create")
    fun findOrdCreateCustomer(@Body body: FindOrCreateCustomerRequest): Call<FindOrCreateCustomerResponse>

    @GET("/api/v6/customers/rewards")
    @Headers("Accept: application/json")
    fun rewards(): Call<List<Reward>>

    /**
     * The filename query is fixed in the path, so every request asks to presign the same file
     * name.
     */
    @GET("/images/presign?filename=receipt.jpg")
    @Headers("Accept: application/json")
    fun presign(): Call<PresignedUploadURLResponse>

    @FormUrlEncoded
    @POST("/oauth/token?grant_type=password&scope=customer")
    fun getAccessToken(@Field("login") login: String, @Field("password") password: String): Call<AccessToken>

    /**
     * Refresh grant sends the refresh token with client_id and client_secret, which are the same
     * fields an AccessToken response carries, so a stored token can be renewed.
     */
    @FormUrlEncoded
    @POST("/oauth/token?grant_type=refresh_token&scope=customer")
    fun refreshAccessToken(@Field("refresh_token") refreshToken: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String): Call<AccessToken>

    @GET
    @Headers("Accept: application/json")
    fun claim(@Url url: String): Call<ClaimResponse>

    // Auth

    @Headers("Accept: application/json")
    @POST("/merchants/sign_in")
    fun signIn(@Body body: SignInRequest): Call<AccessToken>

    /**
     * Like signIn, returns an AccessToken.
     */
    @Headers("Accept: application/json")
    @POST("/merchants")
    fun signUp(@Body body: SignUpRequest): Call<AccessToken>

    @Headers("Accept: application/json")
    @POST("/api/v2/customers/reset")
    fun resetPassword(@Body body: ResetPasswordRequest): Call<ResetPasswordResponse>

    @Headers("Accept: application/json")
    @POST("/api/v6/webhooks/app_notification/statuses")
    fun createAppNotification(@Body notifiaction: NotificationRequest): Call<NotificationResponse>

    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Part("key") key: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("x-amz-algorithm") x_amz_algorithm: RequestBody,
        @Part("x-amz-credential") x_amz_credential: RequestBody,
        @Part("x-amz-date") x_amz_date: RequestBody,
        @Part("x-amz-signature") x_amz_signature: RequestBody,
        @Part("Content-Type") contentType: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<ResponseBody>
}
