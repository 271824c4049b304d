/*
 * Wraps on-device Firebase vision calls as suspend functions and passes their results to a shared
 * photo live data. A caller can run detectText and detectLabels on an image, then hand the file,
 * text and labels to processPhoto, which forwards them to PreviewPhotoLiveData; reset also
 * delegates to that same object.
 */
package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.live_data.PreviewPhotoLiveData
import com.evrevex.android.managers.ApiManager
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.label.FirebaseVisionLabel
import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetectorOptions
import com.rollbar.android.Rollbar

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.experimental.suspendCancellableCoroutine

class PreviewViewModel @Inject constructor(
    application: Application,
    val apiManager: ApiManager
) : AndroidViewModel(application) {
    /**
     * Built once per view model with the injected ApiManager, so observers see one source across
     * processPhoto and reset calls.
     */
    val liveData = PreviewPhotoLiveData(application, apiManager)

    fun processPhoto(
        file: File,
        clientDetectedText: String?,
        labels: List<FirebaseVisionLabel>?
    ) {
        liveData.processPhoto(file, clientDetectedText, labels)
    }

    fun reset() {
        liveData.reset()
    }

    suspend fun detectText(image: FirebaseVisionImage): String? {
        // The callback-based task is bridged to a coroutine: it stays suspended until the success
        // or failure listener resumes it, and failure yields null instead of an exception.
        return suspendCancellableCoroutine { continuation ->
            try {
                FirebaseVision
                    .getInstance()
                    .onDeviceTextRecognizer
                    .processImage(image)
                    .addOnSuccessListener { firebaseVisionText ->
                        continuation.resume(firebaseVisionText.text)
                    }
                    .addOnFailureListener { _ ->
                        continuation.resume(null)
                    }
            } catch (throwable: IOException) {
                // An IOException thrown while starting recognition is reported to Rollbar and also
                // becomes a null result.
                Rollbar.reportException(throwable)
                continuation.resume(null)
            }
        }
    }

    suspend fun detectLabels(image: FirebaseVisionImage): List<FirebaseVisionLabel>? {
        return suspendCancellableCoroutine { continuation ->
            try {
                // Labels under 0.5 confidence are left out, so an image with only weak matches
                // gives an empty list, while null means detection failed.
                val options = FirebaseVisionLabelDetectorOptions.Builder()
                    .setConfidenceThreshold(0.5f)
                    .build()

                FirebaseVision
                    .getInstance()
                    .getVisionLabelDetector(options)
                    .detectInImage(image)
                    .addOnSuccessListener { firebaseVisionLabels ->
                        continuation.resume(firebaseVisionLabels)
                    }
                    .addOnFailureListener { _ ->
                        continuation.resume(null)
                    }

            } catch (throwable: IOException) {
                Rollbar.reportException(throwable)
                continuation.resume(null)
            }
        }
    }
}
