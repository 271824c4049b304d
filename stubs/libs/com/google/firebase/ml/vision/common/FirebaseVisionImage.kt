// Stand-in for Firebase ML Kit Vision's image (com.google.firebase:firebase-ml-vision), whose
// on-device models no registry serves: the bitmap that detection looks at.
package com.google.firebase.ml.vision.common

import android.graphics.Bitmap

class FirebaseVisionImage private constructor(internal val bitmap: Bitmap) {

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): FirebaseVisionImage = FirebaseVisionImage(bitmap)
    }
}
