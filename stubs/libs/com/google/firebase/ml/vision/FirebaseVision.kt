// Stand-in for Firebase ML Kit Vision (com.google.firebase:firebase-ml-vision), whose on-device
// models no registry serves: there is no model here, so text recognition finds no text and label
// detection finds no labels. Results are com.google.android.gms.tasks Tasks (play-services-tasks).
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetector
import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetectorOptions
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer

class FirebaseVision private constructor() {

    val onDeviceTextRecognizer: FirebaseVisionTextRecognizer
        get() = FirebaseVisionTextRecognizer()

    fun getVisionLabelDetector(options: FirebaseVisionLabelDetectorOptions): FirebaseVisionLabelDetector =
            FirebaseVisionLabelDetector(options)

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
