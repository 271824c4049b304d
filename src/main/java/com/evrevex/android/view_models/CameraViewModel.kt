package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.content.Intent
import android.graphics.Bitmap

import com.evrevex.android.live_data.CameraPhotoLiveData
import java.io.ByteArrayOutputStream

import javax.inject.Inject

class CameraViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Held by the view model, so the photo outlives configuration changes such as rotation.
     */
    val liveData = CameraPhotoLiveData(application)

    fun save(stream: ByteArray) {
        liveData.save(stream)
    }

    /**
     * Saves the picture that the camera app returned in its "data" extra; a result without one saves
     * nothing.
     */
    fun save(picture: Intent?) {
        val bitmap = picture?.extras?.get("data") as? Bitmap ?: return
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        save(stream.toByteArray())
    }

    fun reset() {
        liveData.reset()
    }
}
