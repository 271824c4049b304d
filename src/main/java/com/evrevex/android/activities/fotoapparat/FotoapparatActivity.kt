/*
 * Shows a back-camera preview with Fotoapparat, saves a captured JPEG into the cache directory and
 * opens the preview screen once the file is written. onCreate builds the camera configuration,
 * binds it to the CameraView and wires the capture, flash and facing buttons. onResume starts the
 * camera and onPause stops it. The flash field holds the current flash state, so each press of the
 * flash button switches to the opposite mode.
 */
package com.evrevex.android.activities.fotoapparat

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.evrevex.android.R
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.camera3.NewPreviewActivity
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.auto
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.hz50
import io.fotoapparat.selector.hz60
import io.fotoapparat.selector.lowestSensorSensitivity
import io.fotoapparat.selector.manualJpegQuality
import io.fotoapparat.selector.none
import io.fotoapparat.view.CameraView
import java.io.File
import kotlinx.android.synthetic.main.fotoapparat.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class FotoapparatActivity : AppCompatActivity() {

    var camera: CameraView? = null
    /**
     * Starts false to match the off() flash mode in the initial configuration.
     */
    var flash = false
    /**
     * Set in onCreate, so it is null only before that point.
     */
    var fotoapparat: Fotoapparat? = null
    var parent: ViewGroup? = null
    var flashView: View? = null

    /**
     * Moves to a smaller resolution as long as both sides stay at least 1000 px.
     */
    fun min1000pxResolution() =
            { resolutions: Iterable<Resolution> -> resolutions.reduce { oldResolution, newResolution ->
                if (newResolution.width >= 1000
                        && newResolution.height >= 1000
                        && newResolution.width < oldResolution.width
                        && newResolution.height < oldResolution.height) newResolution
                else oldResolution
            } }

    /**
     * Sets up the layout, configuration and camera before wiring the button handlers, which reach
     * the camera through fotoapparat.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fotoapparat)
        // Throws if the activity's theme provides no action bar.
        supportActionBar!!.hide()
        parent = findViewById(R.id.contentFrame)
        camera = findViewById(R.id.camera_view)
        flashView = findViewById(com.evrevex.scan.R.id.flashButton)

        // For picture and preview size, min1000pxResolution reduces over the offered list, keeping
        // the current choice unless a candidate is at least 1000 px on both sides and smaller on
        // both. For 4000x3000, 1920x1080 and 1280x960, it keeps 1920x1080, because 960 is below
        // 1000. A first entry that is already under 1000 px is never replaced, and reduce throws
        // on an empty list.
        val cameraConfig = CameraConfiguration(

                /**
                 * Highest fps mode.
                 */
                previewFpsRange = highestFps(),

                /**
                 * Selects focus mode - fixed / autoFocus / continuous.
                 */
                focusMode = firstAvailable(continuousFocusPicture(), autoFocus(), fixed()),
                flashMode = firstAvailable(off()),
                /**
                 * Quality selector - compression rate of JPEG image.
                 */
                jpegQuality = manualJpegQuality(90),

                /**
                 * Selects frame processor - called on each frame (not called when taking
                 * picture).
                 */
                frameProcessor = { /* no-op */ },

                /**
                 * Selects Anti-Banding mode - uses on based on camera frequency (50 Hz or 60 Hz).
                 */
                antiBandingMode = firstAvailable(auto(), hz50(), hz60(), none()),

                /**
                 * Selects sensor sensitivity (ISO).
                 */
                sensorSensitivity = lowestSensorSensitivity(),

                /**
                 * Selects resolution for picture.
                 */
                pictureResolution = min1000pxResolution(),
                previewResolution = min1000pxResolution()
        )

        // camera_view must exist in the layout, or the !! throws. CenterCrop fills the view and
        // crops any overflow.
        fotoapparat = Fotoapparat(
                context = this,
                view = camera!!,
                lensPosition = back(),
                scaleType = ScaleType.CenterCrop,
                cameraConfiguration = cameraConfig)

        captureButton.onClick {
            // Both buttons stay hidden until onResume shows them again, for example after
            // returning from the preview screen.
            captureButton.visibility = View.INVISIBLE
            flashButton.visibility = View.INVISIBLE

            // Every capture reuses one path, and any old file is deleted before the new one is
            // written.
            val photoFile = File(cacheDir, "receipt.jpg")
            if(photoFile.exists()) {
                photoFile.delete()
            }

            fotoapparat?.apply {
                // The callback runs only after saving finishes, and passes useFotoapparat=true to
                // the preview activity.
                takePicture()?.saveToFile(photoFile)?.whenAvailable {
                    startActivity<NewPreviewActivity>(Pair("useFotoapparat", true))
                }
            }
        }

        flashButton.onClick {
            // The icon is changed to show the new state, and the flash field is updated only after
            // the mode change has been requested.
            if (!flash) {
                changeViewImageResource(flashButton, R.drawable.ic_flash_on)
                fotoapparat?.updateConfiguration(UpdateConfiguration(
                        flashMode = on()
                ))
                flash = true
            } else {
                changeViewImageResource(flashButton, R.drawable.ic_flash_off)
                fotoapparat?.updateConfiguration(UpdateConfiguration(
                        flashMode = off()
                ))
                flash = false
            }
        }

        // This button opens HomeActivity. It does not switch lenses.
        facingButton.onClick {
            startActivity<HomeActivity>()
        }

        // onTouchCapture returns false, so the touch is not consumed and the click handler above
        // still fires.
        captureButton.setOnTouchListener { view, motionEvent ->
            onTouchCapture(view, motionEvent)
        }

    }

    override fun onResume() {
        super.onResume()
        captureButton.visibility = View.VISIBLE
        flashButton.visibility = View.VISIBLE
        fotoapparat?.start()
    }

    override fun onPause() {
        // The camera is stopped before the superclass pauses the activity.
        fotoapparat?.stop()
        super.onPause()
    }

    internal fun onTouchCapture(view: View, motionEvent: MotionEvent) : Boolean {
        handleViewTouchFeedback(view, motionEvent)
        return false
    }

    /**
     * Only DOWN and UP are animated, and other actions such as MOVE or CANCEL change nothing. Both
     * shown callers ignore the returned true.
     */
    internal fun handleViewTouchFeedback(view: View, motionEvent: MotionEvent) : Boolean {
        when(motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownAnimation(view)
            }
            MotionEvent.ACTION_UP -> {
                touchUpAnimation(view)
            }
        }
        return true
    }

    /**
     * Shrinks the view to 88% over 300 ms, and the overshoot briefly passes that size.
     */
    internal fun touchDownAnimation(view: View) {
        view.animate()
                .scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .start()
    }

    internal fun touchUpAnimation(view: View) {
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .start()
    }

    /**
     * Gives the same press feedback as onTouchCapture and also leaves the event unconsumed.
     */
    internal fun onTouchFlash(view: View, motionEvent: MotionEvent) : Boolean {
        handleViewTouchFeedback(view, motionEvent)
        return false
    }

    /**
     * Resetting rotation to 0 makes each full 360° spin end upright, even if it is pressed again
     * mid-spin.
     */
    internal fun changeViewImageResource(imageView : ImageView, @DrawableRes resId : Int) {
        imageView.rotation = 0f
        imageView.animate()
                .rotationBy(360f).duration = 400
        // View.animate() returns the same animator, so the 400 ms duration and the interpolator
        // apply to one spin.
        imageView.animate()
                .setInterpolator(OvershootInterpolator())
                .start()
        // The icon is swapped 120 ms in, partway through the 400 ms spin.
        imageView.postDelayed( object : Runnable{
            override fun run() {
                imageView.setImageResource(resId)
            }
        }, 120)

    }

}
