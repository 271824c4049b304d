/*
 * Wraps each asynchronous Retrofit call on the injected SecureApiClient in a suspending function,
 * so coroutine callers get the decoded body or a thrown exception instead of handling callbacks.
 * Every method follows one path: build the call, enqueue it inside suspendCancellableCoroutine,
 * then resume the suspended caller from whichever callback fires. A non-2xx status becomes an
 * ApiException carrying the HTTP status code and a message, while transport failures reach the
 * caller unchanged as the Throwable given to onFailure. The receipt flow needs an order:
 * presignedUploadURL supplies the URL and form fields that upload posts the image with, and
 * uploadReceiptImage then submits a scan request by key. The class holds no state beyond
 * apiClient.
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
import com.evrevex.android.models.TrackRequest
import com.evrevex.android.models.TrackResponse
import com.evrevex.android.models.requests.ScanRequest
import com.evrevex.android.utils.ErrorUtilities
import com.google.firebase.ml.vision.label.FirebaseVisionLabel
import kotlinx.coroutines.experimental.CancellableContinuation
import kotlinx.coroutines.experimental.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton for the injector, so every consumer shares one instance and one apiClient;
 * the class and the methods marked open can be overridden, while the rest are final.
 */
@Singleton
open class ApiManager
@Inject constructor (private val apiClient: SecureApiClient)  {

    // Resumes with the decoded AccessToken on a 2xx status; on any other status it hands the error
    // body text to ErrorUtilities.getErrorMessage and throws ApiException with that message and
    // the status code.
    suspend fun signIn(login: String, password: String): AccessToken {
        // The caller stays suspended until one of the two callbacks below resumes the
        // continuation; each callback path resumes it exactly once, with either a value or an
        // exception.
        return suspendCancellableCoroutine { cont ->
            apiClient.getAccessToken(login, password).enqueue(object : Callback<AccessToken> {
                override fun onResponse(call: Call<AccessToken>?, response: Response<AccessToken>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string()!!)))
                    }
                }

                // Network and conversion failures arrive here rather than in onResponse; the
                // Throwable is rethrown in the caller as is, so callers must handle it alongside
                // ApiException.
                override fun onFailure(call: Call<AccessToken>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Sends the time zone together with a fixed second string literal; any non-2xx status yields
    // ApiException with the status code and the literal message "Error", and the error body is
    // never read.
    suspend fun currentCustomer(timeZone: String): Customer {
        return suspendCancellableCoroutine { cont ->
            apiClient.currentCustomer(timeZone, "1.168-production").enqueue(object : Callback<Customer> {
                override fun onResponse(call: Call<Customer>?, response: Response<Customer>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), "Error"))

                    }
                }

                override fun onFailure(call: Call<Customer>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Same request shape as currentCustomer, but a failed status produces a message parsed from
    // the server's error body.
    suspend fun getHomeScreen(timeZone: String): HomeScreen {
        return suspendCancellableCoroutine { cont ->
            apiClient.getHomeScreen(timeZone, "1.168-production").enqueue(object : Callback<HomeScreen> {
                override fun onResponse(call: Call<HomeScreen>?, response: Response<HomeScreen>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        // errorBody() is nullable, so the elvis fallback means getErrorMessage
                        // always receives a string, an empty JSON object when no body came back;
                        // most methods below repeat this mapping.
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))

                    }
                }

                override fun onFailure(call: Call<HomeScreen>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Wraps the phone number in FindOrCreateCustomerRequest and sends it through
    // apiClient.findOrdCreateCustomer; success and error handling match getHomeScreen.
    open suspend fun findOrCreateCustomer(phoneNumber: String): FindOrCreateCustomerResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.findOrdCreateCustomer(FindOrCreateCustomerRequest(phoneNumber)).enqueue(object : Callback<FindOrCreateCustomerResponse> {
                override fun onResponse(call: Call<FindOrCreateCustomerResponse>?, response: Response<FindOrCreateCustomerResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))

                    }
                }

                override fun onFailure(call: Call<FindOrCreateCustomerResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    open suspend fun claim(url: String): ClaimResponse {
        // Point staging links at the production site
        val salvedUrl = url.replace("https://staging.example", "https://www.production.example")
        // Response handling is delegated to ClaimHandler, which adds a dedicated case for status
        // 404 on top of the usual mapping.
        return suspendCancellableCoroutine { cont ->
            apiClient.claim(salvedUrl).enqueue(ClaimHandler(cont))
        }
    }

    // Wraps the phone number in ResetPasswordRequest; success resumes with the decoded body and
    // failures use the parsed error-body message.
    suspend fun resetPassword(phoneNumber: String): ResetPasswordResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.resetPassword(ResetPasswordRequest(phoneNumber)).enqueue(object : Callback<ResetPasswordResponse> {
                override fun onResponse(call: Call<ResetPasswordResponse>?, response: Response<ResetPasswordResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<ResetPasswordResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Named callback for claim requests that holds the continuation it must resume; it exists as a
    // class rather than an inline object but resumes exactly as the inline callbacks do.
    class ClaimHandler(val cont: CancellableContinuation<ClaimResponse>) : Callback<ClaimResponse> {

        /**
         * The 404 check runs before the generic branch, so for that status the server's own error
         * body is never read and the caller always gets the fixed message instead.
         */
        override fun onResponse(call: Call<ClaimResponse>?, response: Response<ClaimResponse>) {
            if (response.isSuccessful) {
                cont.resume(response.body()!!)
            } else if(response.code() == 404) {
                cont.resumeWithException(ApiException(response.code(), "This QR code is not supported"))
            } else {
                cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
            }
        }

        /**
         * Transport failures skip the 404 mapping entirely and surface as the original Throwable.
         */
        override fun onFailure(call: Call<ClaimResponse>?, t: Throwable) {
            cont.resumeWithException(t)
        }
    }

    // Fetches the target URL and form fields for a file upload; its result is the input upload
    // requires, so it has to complete before upload is called.
    open suspend fun presignedUploadURL() : PresignedUploadURLResponse  {
        return suspendCancellableCoroutine { cont ->
            apiClient.presign().enqueue(object : Callback<PresignedUploadURLResponse> {
                override fun onResponse(call: Call<PresignedUploadURLResponse>?, response: Response<PresignedUploadURLResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<PresignedUploadURLResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Posts the local file at filepath as a multipart form to presigned.url, sending each
    // presigned field as a text/plain part ahead of the file part. On success it resumes with an
    // empty string, so the return value carries no data and only the absence of an exception
    // signals success.
    open suspend fun upload(filepath: String, presigned: PresignedUploadURLResponse): String  {
        return suspendCancellableCoroutine { cont ->
            val file = File(filepath)
            // The file part is always named "file", with filename "receipt.jpg" and type
            // image/jpeg, whatever the file at filepath actually contains.
            val fileBody = MultipartBody.Part.createFormData("file", "receipt.jpg", RequestBody.create(MediaType.parse("image/jpeg"), file))
            // Arguments are positional, so this order of url, key, policy, algorithm, credential,
            // date, signature, content type and file must line up with the parameters of
            // apiClient.upload.
            apiClient.upload(
                    presigned.url,
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.key),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.policy),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.x_amz_algorithm),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.x_amz_credential),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.x_amz_date),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.x_amz_signature),
                    RequestBody.create(MediaType.parse("text/plain"), presigned.fields.Content_Type),
                    fileBody
                    ).enqueue(object : Callback<ResponseBody> {

                // The response body is ignored; only the HTTP status decides between success and
                // ApiException.
                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        cont.resume("")
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Sends the key with optional on-device text and vision labels as a ScanRequest, passing null
    // values on as they are. The reply decodes to the same ClaimResponse type that claim returns,
    // but errors use the generic mapping, without ClaimHandler's 404 case.
    open suspend fun uploadReceiptImage(key: String, clientDetectedText: String?, labels: List<FirebaseVisionLabel>?): ClaimResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.scan(ScanRequest(key, clientDetectedText, labels)).enqueue(object : Callback<ClaimResponse> {
                override fun onResponse(call: Call<ClaimResponse>?, response: Response<ClaimResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<ClaimResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Wraps the token in PushTokenRequest; success and error mapping are the standard ones.
    suspend fun pushToken(token: String): PushTokenResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.pushToken(PushTokenRequest(token)).enqueue(object : Callback<PushTokenResponse> {
                override fun onResponse(call: Call<PushTokenResponse>?, response: Response<PushTokenResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<PushTokenResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Passes the phone number straight to apiClient.referralExists instead of wrapping it in a
    // request object; a failed status yields the parsed error message.
    suspend fun referralExists(phoneNumber: String): ReferralExistsResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.referralExists(phoneNumber).enqueue(object : Callback<ReferralExistsResponse> {
                override fun onResponse(call: Call<ReferralExistsResponse>?, response: Response<ReferralExistsResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<ReferralExistsResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Wraps the phone number in CreateReferralRequest and resumes with the decoded
    // CreateReferralResponse.
    suspend fun createReferral(phoneNumber: String): CreateReferralResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.createReferral(CreateReferralRequest(phoneNumber)).enqueue(object : Callback<CreateReferralResponse> {
                override fun onResponse(call: Call<CreateReferralResponse>?, response: Response<CreateReferralResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<CreateReferralResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Wraps the email in CreateNewsletterSignupRequest; no validation of the address happens here.
    suspend fun createNewsletterSignup(email: String): CreateNewsletterSignupResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.createNewsletterSignup(CreateNewsletterSignupRequest(email)).enqueue(object : Callback<CreateNewsletterSignupResponse> {
                override fun onResponse(call: Call<CreateNewsletterSignupResponse>?, response: Response<CreateNewsletterSignupResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<CreateNewsletterSignupResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // As with currentCustomer, a failed status gives ApiException with the fixed message "Error"
    // and leaves the body unread; success resumes with the decoded list.
    suspend fun rewards(): List<Reward> {
        return suspendCancellableCoroutine { cont ->
            apiClient.rewards().enqueue(object : Callback<List<Reward>> {
                override fun onResponse(call: Call<List<Reward>>?, response: Response<List<Reward>>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), "Error"))

                    }
                }

                override fun onFailure(call: Call<List<Reward>>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Builds a two-argument TrackRequest from the event name and optional params, which may be
    // null.
    suspend fun track(event: String, params: HashMap<String, String>?): TrackResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.track(TrackRequest(event, params)).enqueue(object : Callback<TrackResponse> {
                override fun onResponse(call: Call<TrackResponse>?, response: Response<TrackResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<TrackResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Calls the same track endpoint as track; the only difference is the extra third TrackRequest
    // argument "error", so both share one callback shape and return TrackResponse.
    suspend fun error(event: String, params: HashMap<String, String>?): TrackResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.track(TrackRequest(event, params, "error")).enqueue(object : Callback<TrackResponse> {
                override fun onResponse(call: Call<TrackResponse>?, response: Response<TrackResponse>) {
                    if (response.isSuccessful) {
                        cont.resume(response.body()!!)
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<TrackResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Wraps uuid and status in NotificationRequest and sends it to
    // apiClient.createAppNotification.
    suspend fun createAppNotification(uuid: String, status: String): NotificationResponse {
        return suspendCancellableCoroutine { cont ->
            apiClient.createAppNotification(NotificationRequest(uuid, status)).enqueue(object : Callback<NotificationResponse> {
                override fun onResponse(call: Call<NotificationResponse>?, response: Response<NotificationResponse>) {
                    if (response.isSuccessful) {
                        // Resumes with a newly constructed NotificationResponse rather than the
                        // decoded body, so whatever the server returns is discarded and success
                        // does not depend on response.body() being non-null.
                        cont.resume(NotificationResponse())
                    } else {
                        cont.resumeWithException(ApiException(response.code(), ErrorUtilities.getErrorMessage(response.errorBody()?.string() ?: "{}")))
                    }
                }

                override fun onFailure(call: Call<NotificationResponse>?, t: Throwable) {
                    cont.resumeWithException(t)
                }

            })
        }
    }

    // Thrown for non-2xx responses; code holds the HTTP status and message overrides
    // Throwable.message with a non-null String.
    class ApiException(var code: Int, override var message: String) : Exception() {

        /**
         * Two instances are equal when they have the same runtime class, code and message; cause
         * and stack trace play no part, so two failures with matching status and text compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            // This cast cannot fail, because the class comparison above has already matched.
            other as ApiException

            if (code != other.code) return false
            if (message != other.message) return false

            return true
        }

        /**
         * Combines the same two fields that equals compares, so equal exceptions hash alike; for
         * code 404 and message "x", 404 * 31 = 12524, plus "x".hashCode() of 120, gives 12644.
         */
        override fun hashCode(): Int {
            return code * 31 + message.hashCode()
        }
    }

}
