// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), a camera device library that no registry
// serves. There is no camera device here: the stand-in camera offers a fixed set of parameters,
// start() applies the configuration's selectors to them, and takePicture() makes a JPEG frame of
// one colour at the selected picture resolution and JPEG quality.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

class Fotoapparat(
        context: Context,
        private val view: CameraView,
        private val lensPosition: LensPositionSelector,
        scaleType: ScaleType,
        private val cameraConfiguration: CameraConfiguration
) {

    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "Fotoapparat").apply { isDaemon = true }
    }

    private var started = false
    private var flash: Flash? = null
    private var pictureResolution: Resolution? = null
    private var jpegQuality: Int? = null

    /** Opens the stand-in camera and selects its parameters; the view shows the frame's colour. */
    fun start() {
        checkNotNull(lensPosition(LensPosition.values().asIterable())) { "No camera at the selected lens position" }
        checkNotNull(cameraConfiguration.focusMode(FocusMode.values().asIterable())) { "No focus mode selected" }
        checkNotNull(cameraConfiguration.previewFpsRange(FPS_RANGES)) { "No preview fps range selected" }
        checkNotNull(cameraConfiguration.antiBandingMode(AntiBandingMode.values().asIterable())) { "No anti-banding mode selected" }
        checkNotNull(cameraConfiguration.previewResolution(PICTURE_RESOLUTIONS)) { "No preview resolution selected" }
        flash = cameraConfiguration.flashMode(Flash.values().asIterable())
        pictureResolution = cameraConfiguration.pictureResolution(PICTURE_RESOLUTIONS)
        jpegQuality = cameraConfiguration.jpegQuality(0..100)
        started = true
        view.setBackgroundColor(FRAME_COLOR)
    }

    fun stop() {
        started = false
        view.background = null
    }

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {
        val flashMode = newConfiguration.flashMode ?: return
        flash = flashMode(Flash.values().asIterable())
    }

    /** Takes a picture on the camera's executor; it fails when the camera is not started. */
    fun takePicture(): PhotoResult {
        val started = started
        val resolution = pictureResolution
        val quality = jpegQuality
        val task = FutureTask<ByteArray> {
            check(started) { "The camera is not started" }
            val bitmap = Bitmap.createBitmap(resolution!!.width, resolution.height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(FRAME_COLOR)
            val jpeg = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality!!, jpeg)
            bitmap.recycle()
            jpeg.toByteArray()
        }
        executor.execute(task)
        return PhotoResult(PendingResult(task, executor))
    }

    private companion object {
        const val FRAME_COLOR = Color.LTGRAY
        val FPS_RANGES = listOf(FpsRange(15000, 30000), FpsRange(30000, 30000))
        val PICTURE_RESOLUTIONS = listOf(Resolution(1920, 1440), Resolution(1280, 1024), Resolution(640, 480))
    }
}
