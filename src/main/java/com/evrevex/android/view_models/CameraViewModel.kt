package com.evrevex.android.view_models

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import com.evrevex.android.live_data.CameraPhotoLiveData

import javax.inject.Inject

class CameraViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Held by the view model, so the photo outlives configuration changes such as rotation.
     */
    val liveData = CameraPhotoLiveData(application)

    fun save(stream: ByteArray) {
        liveData.save(stream)
    }

    fun reset() {
        liveData.reset()
    }
}
