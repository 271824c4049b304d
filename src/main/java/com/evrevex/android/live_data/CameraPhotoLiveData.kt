package com.evrevex.android.live_data

import android.content.Context
import com.rollbar.android.Rollbar
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class CameraPhotoLiveData @Inject constructor(private val context: Context) : LiveResult<Boolean>() {

    fun reset() {
        value = null
    }

    fun save(stream: ByteArray?) {
        try {
            // Fixed name, so each save replaces the previous photo.
            val file = File(context.cacheDir, "receipt.jpg")
            if (file.exists()) {
                file.delete()
            }
            // A null array throws here and is reported as a failed save; use closes the stream either way.
            FileOutputStream(file.path).use { it.write(stream!!) }
            value = true
        } catch (e: Exception) {
            Rollbar.reportException(e)
            value = false
        }

    }

}
