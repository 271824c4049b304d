// Stand-in for Firebase ML Kit Vision's text recognition (com.google.firebase:firebase-ml-vision),
// whose on-device models no registry serves: without a model no text is recognized, so every
// image succeeds with empty text.
package com.google.firebase.ml.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage

class FirebaseVisionText internal constructor(val text: String)

class FirebaseVisionTextRecognizer internal constructor() {

    fun processImage(image: FirebaseVisionImage): Task<FirebaseVisionText> =
            Tasks.forResult(FirebaseVisionText(""))
}
