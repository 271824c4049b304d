/*
 * Sends a photo in three steps: get a presigned upload target, upload the file to it, then
 * register the uploaded key with the detected text and labels, publishing the claim response or
 * the caught exception.
 */
package com.evrevex.android.live_data

import android.content.Context
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.ClaimResponse
import com.evrevex.android.models.PresignedUploadURLResponse
import com.google.firebase.ml.vision.label.FirebaseVisionLabel
import com.rollbar.android.Rollbar
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class PreviewPhotoLiveData @Inject constructor(private val context: Context, private val apiManager: ApiManager) : LiveResult<ApiResult<ClaimResponse>>() {

    fun reset() {
        value = null
    }

    fun processPhoto(file: File, clientDetectedText: String?, labels: List<FirebaseVisionLabel>?) {
        launch(UI) {
            try {

                val result = ApiResult(apiManager.presignedUploadURL())

                // A null presigned response throws here and ends as a failed result.
                apiManager.upload(file.absolutePath, result.value!!)

                // Removes every "cache/" from the key, e.g. "cache/abc.jpg" becomes "abc.jpg".
                val fileName = result.value.fields.key.replace("cache/", "")
                val uploadReceiptResponse = apiManager.uploadReceiptImage(fileName, clientDetectedText, labels)

                value = ApiResult(uploadReceiptResponse)

                // delete temp file
                if (file.exists()) {
                    // Reached only after success, so a failed upload leaves the file in place.
                    file.delete()
                }

            } catch (e: Exception) {
                Rollbar.reportException(e)
                value = ApiResult(null, e)
            }
        }
    }

}
