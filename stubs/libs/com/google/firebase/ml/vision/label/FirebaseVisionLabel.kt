// Stand-in for Firebase ML Kit Vision's label detection (com.google.firebase:firebase-ml-vision),
// whose on-device models no registry serves: without a model no label scores at all, so every
// image succeeds with no labels.
package com.google.firebase.ml.vision.label

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage

class FirebaseVisionLabel internal constructor(val label: String, val confidence: Float)

class FirebaseVisionLabelDetectorOptions private constructor(val confidenceThreshold: Float) {

    class Builder {
        private var confidenceThreshold = 0.5f

        fun setConfidenceThreshold(confidenceThreshold: Float): Builder {
            this.confidenceThreshold = confidenceThreshold
            return this
        }

        fun build(): FirebaseVisionLabelDetectorOptions = FirebaseVisionLabelDetectorOptions(confidenceThreshold)
    }
}

class FirebaseVisionLabelDetector internal constructor(val options: FirebaseVisionLabelDetectorOptions) {

    fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionLabel>> =
            Tasks.forResult(emptyList())
}
