/*
 * Shows the cached receipt photo and lets the user retake it or accept it. On accept, it runs
 * on-device text and label detection and passes the photo to the view model for upload.
 * loadPreviewImage draws the cache file into the preview and then overwrites that file with the
 * rotated, screen-sized bitmap. The accept handler later decodes the same file again off the main
 * thread. Upload results arrive through the view model's live data, whose observer sends them to
 * process or error, and both paths end by opening the home screen with a success flag.
 */
package com.evrevex.android.activities.camera2

import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evrevex.android.GlideApp
import com.evrevex.android.R
import com.evrevex.android.RotateTransformation
import com.evrevex.android.activities.AuthenticatedActivity
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.models.ClaimResponse
import com.evrevex.android.view_models.PreviewViewModel
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.rollbar.android.Rollbar

import dagger.android.AndroidInjection

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.experimental.async

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class PreviewActivity : AuthenticatedActivity() {

    @Inject
    lateinit var viewModel: PreviewViewModel

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Injection has to run before viewModel is read a few lines below, because reading an
        // unset lateinit property throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.preview_activity)
        supportActionBar?.hide()
        // Only the file path comes back at once. The Glide load and the rewrite of the file finish
        // later, asynchronously.
        val file = this.loadPreviewImage()
        viewModel.liveData.observe(
                this,
                Observer<ApiResult<ClaimResponse>> {
                    // Progress is hidden for every emission, including null ones, which are then
                    // skipped.
                    hideProgress()
                    if (it != null) {
                        if (it.isSuccess) {
                            // process acts only when the result holds a value or an exception.
                            // Otherwise it does nothing and the screen stays open.
                            process(this, it)
                        } else {
                            error(this, it)
                        }
                    }
                }
        )

        findViewById<Button>(R.id.back).onClick {
            trackingService.info("retake photo")
            startActivity<CameraActivity>()
        }
        // Run text and label detection on the photo, then upload it
        findViewById<Button>(R.id.button_capture).onClick {
            showProgress()
            trackingService.info("accept photo")
            // async takes the blocking get() below off the main thread, so decoding and detection
            // do not freeze the UI.
            async {
                try {
                    // The same rotation as the preview is applied, so detection sees the image the
                    // way the user saw it.
                    val bitmap = GlideApp.with(this@PreviewActivity)
                            .asBitmap()
                            .load(Uri.fromFile(file.absoluteFile))
                            .placeholder(ColorDrawable(Color.BLACK))
                            .error(ColorDrawable(Color.RED))
                            .fallback(ColorDrawable(Color.YELLOW))
                            .fitCenter()
                            .transform(RotateTransformation())
                            .submit()
                            .get()
                    val image = FirebaseVisionImage.fromBitmap(bitmap)
                    val text = viewModel.detectText(image)
                    val labels = viewModel.detectLabels(image)
                    // Both branches pass the same arguments to processPhoto. Only the tracking
                    // message shows whether text was found.
                    if (text != null && !text.isBlank()) {
                        trackingService.info("client text detected in the photo")
                        viewModel.processPhoto(file, text, labels)
                    } else {
                        trackingService.info("error client text detected in the photo")
                        viewModel.processPhoto(file, text, labels)
                    }
                } catch (e: Exception) {
                    // A failed decode or detection hides the progress and ends like a failed upload.
                    Rollbar.reportException(e)
                    // Toasts and views must be touched on the UI thread. The empty ApiResult has
                    // no exception, so error falls back to "Unable to load photo".
                    runOnUiThread { hideProgress(); error(this@PreviewActivity, ApiResult()) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is reset at both resume and pause.
        viewModel.reset()
    }

    override fun onPause() {
        super.onPause()
        viewModel.reset()
    }

    /**
     * tag is joined with no space, so the default "" logs "finished scan" and "QR" would log
     * "finishedQR scan". On success the preview image is cleared before the home screen opens.
     */
    private fun process(that: PreviewActivity, reponse: ApiResult<ClaimResponse>?, tag: String = "") {
        if (reponse != null && (reponse.value != null || reponse.exception != null)) {
            if (reponse.isSuccess) {
                trackingService.info("finished" + tag + " scan")
                Toast.makeText(baseContext, "Yea!! " + reponse.value?.amount + " has been added to your account!", Toast.LENGTH_SHORT).show()
                (findViewById<ImageView>(R.id.previewImage)).setImageBitmap(null)
                (findViewById<ImageView>(R.id.previewImage)).setImageDrawable(null)
                this.startHomeActivity(true)
            } else {
                trackingService.error("error " + tag + " scan")
                trackingService.error("QR Scan Error")
                Rollbar.reportException(reponse.exception)
                // A timeout gets a fixed connection message. Any other exception shows its own
                // message, which may be null.
                if (reponse.exception is SocketTimeoutException) {
                    Toast.makeText(baseContext, "There seems to be a problem with the Internet connection. Try again when your phone has a better Internet connection.", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(baseContext, reponse.exception?.message, Toast.LENGTH_LONG).show()
                }
                this.startHomeActivity(false)
            }
        }
    }

    /**
     * Unlike process, this path does not check the result, so a null response or one with no
     * exception still shows the fallback text and navigates.
     */
    private fun error(that: PreviewActivity, response: ApiResult<ClaimResponse>?) {
        trackingService.error("error uploading photo")
        Toast.makeText(baseContext, response?.exception?.message ?: "Unable to load photo", Toast.LENGTH_LONG).show()
        this.startHomeActivity(false)
    }

    /**
     * The "EVREVEX" extra is true only on the success path of process. Every failure passes false.
     */
    private fun startHomeActivity(evrevex: Boolean) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("EVREVEX", evrevex)
        startActivity(intent)
    }

    /**
     * The bitmap is decoded to fit within the screen size (for example 1080×1920) with fitCenter
     * keeping the aspect ratio, then rotated.
     */
    private fun loadPreviewImage(): File {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        val file = File(this.cacheDir, "receipt.jpg")
        GlideApp.with(this)
                .asBitmap()
                .load(Uri.fromFile(file.absoluteFile))
                .placeholder(ColorDrawable(Color.BLACK))
                .error(ColorDrawable(Color.RED))
                .fallback(ColorDrawable(Color.YELLOW))
                .fitCenter()
                .override(width, height)
                .transform(RotateTransformation())
                .listener(object : RequestListener<Bitmap> {
                    // Returning true marks the failure as handled, so Glide does not place the
                    // error drawable into the view.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        return true
                    }

                    // Returning true stops Glide from setting the bitmap itself, which is why it
                    // is set here by hand before being written back to the same file.
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        (findViewById<ImageView>(R.id.previewImage)).setImageBitmap(resource)
                        this@PreviewActivity.saveImage(file, resource)
                        return true
                    }
                })
                .into(findViewById<ImageView>(R.id.previewImage))
        return file
    }

    private fun saveImage(file: File, bitmap: Bitmap?) {
        // If the stream cannot be opened, the error is reported and the file is left untouched.
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file.absoluteFile)
        } catch (e: Exception) {
            Rollbar.reportException(e)
            return
        }

        // Opening the stream has already truncated the file, so a null bitmap leaves it empty.
        if (bitmap == null) {
            try {
                out!!.close()
            } catch (e: IOException) {
                Rollbar.reportException(e)
            }

            return
        }

        try {
            // PNG is lossless, so the quality value 100 has no effect. The finally block closes
            // the stream whether or not compression throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: Exception) {
            Rollbar.reportException(e)
        } finally {
            try {
                out!!.close()
            } catch (e: IOException) {
                Rollbar.reportException(e)
            }

        }
    }

}
