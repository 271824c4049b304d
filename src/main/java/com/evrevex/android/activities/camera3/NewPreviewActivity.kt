/*
 * Shows the receipt photo stored in the cache file and lets the user accept it or take it again.
 * Accepting loads that file as a rotated bitmap off the UI thread, runs text and label detection
 * through the view model, and passes the file, text and labels to processPhoto. The observer on
 * viewModel.liveData sends each non-null result to process or error. Both paths end by starting
 * HomeActivity with a success flag. The view model is reset on every resume and pause.
 */
package com.evrevex.android.activities.camera3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.evrevex.android.GlideApp
import com.evrevex.android.R
import com.evrevex.android.RotateTransformation
import com.evrevex.android.activities.AuthenticatedActivity
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.fotoapparat.FotoapparatActivity
import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.models.ClaimResponse
import com.evrevex.android.view_models.PreviewViewModel
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.rollbar.android.Rollbar

import android.arch.lifecycle.Observer

import dagger.android.AndroidInjection

import java.io.File
import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.experimental.async

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class NewPreviewActivity : AuthenticatedActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate, so nothing may read it before that call.
     */
    @Inject
    lateinit var viewModel: PreviewViewModel

    /**
     * Assigned in onCreate. The success path in process clears its image before leaving the
     * screen.
     */
    lateinit var imageView: ImageView

    /**
     * Chooses which camera activity the back button opens and which camera name is logged with the
     * retake event.
     */
    var useFotoapparat = false

    /**
     * Handles a failed upload result. A message starting with "Wow" is logged as info and every
     * other message as an error. A null response or a missing message shows a fixed toast instead.
     * Every branch hides the progress and goes home with success set to false.
     */
    private fun error(that: NewPreviewActivity, response: ApiResult<ClaimResponse>?) {
        hideProgress()
        val err = response?.exception?.message
        if (err != null) {
            if (err.startsWith("Wow")) {
                trackingService.info("max receipt upload reached")
                Toast.makeText(baseContext, err, Toast.LENGTH_LONG).show()
            } else {
                trackingService.error("error uploading photo")
                Toast.makeText(baseContext, err, Toast.LENGTH_LONG).show()
            }
        } else {
            trackingService.error("error uploading photo")
            Toast.makeText(baseContext, "Unable to load photo", Toast.LENGTH_LONG).show()
        }
        startHomeActivity(null, false)
    }

    /**
     * Injection has to run before the observer touches viewModel, and setContentView has to run
     * before any findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_preview)
        supportActionBar!!.hide()
        // Defaults to false when the intent has no extras or has no entry for this key.
        useFotoapparat = intent.getExtras()?.getBoolean("useFotoapparat") ?: false

        imageView = findViewById<ImageView>(R.id.image)
        setupToolbar()

        // The observer follows this activity's lifecycle. Only failed results go to error.
        // Successful ones go to process, which also handles failure, but this observer never sends
        // it one.
        viewModel.liveData.observe(this, Observer { response ->
            if (response == null) {
                // do nothing
            } else {
                if (response.isSuccess) {
                    process(this, response)
                } else {
                    error(this, response)
                }
            }
        })

        val backButton = findViewById<Button>(R.id.back)
        // Opens a new camera screen. This activity is not finished here.
        backButton.onClick {
            if (useFotoapparat) {
                trackingService.info("retake photo", hashMapOf("camera" to "fotoapparat"))
                startActivity<FotoapparatActivity>()
            } else {
                trackingService.info("retake photo", hashMapOf("camera" to "camerakit"))
                startActivity<MainActivity>()
            }
        }

        // The preview and the accept path both read this one cache file. Nothing on this screen
        // writes to it.
        val output = File(cacheDir, "receipt.jpg")
        val acceptButton = findViewById<Button>(R.id.button_capture)
        acceptButton.onClick {
            val button = findViewById<Button>(R.id.button_capture)
            // Hiding the button stops repeated taps while detection and upload run. onResume shows
            // it again.
            button.visibility = View.INVISIBLE
            showProgress()
            trackingService.info("accept photo")

            // on-device text and label detection before the photo is uploaded
            async {
                // Glide's submit().get() blocks until the image loads, and Glide rejects it on the
                // main thread. Running it inside async keeps this load off the UI thread.
                // A failed decode, detection or upload call in this block hides the progress and
                // ends in the error() handler.
                try {
                    // Uses the same options as the preview load, so detection works on the image
                    // as the user saw it.
                    val bitmap = GlideApp.with(this@NewPreviewActivity)
                            .asBitmap()
                            .load(Uri.fromFile(output.absoluteFile))
                            .placeholder(ColorDrawable(Color.BLACK))
                            .error(ColorDrawable(Color.RED))
                            .fallback(ColorDrawable(Color.YELLOW))
                            .fitCenter()
                            .transform(RotateTransformation())
                            .submit().get()
                    val firebaseImage = FirebaseVisionImage.fromBitmap(bitmap)
                    val text = viewModel.detectText(firebaseImage)
                    val labels = viewModel.detectLabels(firebaseImage)
                    // Both branches make the same processPhoto call and differ only in the logged
                    // event. Null or blank text is still uploaded.
                    if (text == null || text.isBlank()) {
                        trackingService.info("error client text detected in the photo")
                        viewModel.processPhoto(output, text, labels)
                    } else {
                        trackingService.info("client text detected in the photo")
                        viewModel.processPhoto(output, text, labels)
                    }
                } catch (e: Exception) {
                    Rollbar.reportException(e)
                    // error() shows toasts and starts an activity, so it is posted to the UI
                    // thread. An empty ApiResult stands in for a server result.
                    runOnUiThread { error(this@NewPreviewActivity, ApiResult()) }
                }
            }
        }

        imageView.visibility = View.VISIBLE
        val pt = Point()
        windowManager?.defaultDisplay?.getSize(pt)

        // Loads asynchronously into the view. The request is tied to this activity through
        // with(this).
        GlideApp.with(this)
                .load(Uri.fromFile(output.absoluteFile))
                .placeholder(ColorDrawable(Color.BLACK))
                .error(ColorDrawable(Color.RED))
                .fallback(ColorDrawable(Color.YELLOW))
                .fitCenter()
                .transform(RotateTransformation())
                .into(imageView)
    }

    /**
     * Only when an action bar exists, swaps its title for a custom view that fills the bar.
     */
    private fun setupToolbar() {
        if (supportActionBar != null) {
            val view = layoutInflater.inflate(R.layout.action_bar, null, false)
            val titleView = view.findViewById<TextView>(R.id.toolbar_title)
            titleView.text = Html.fromHtml("<b>Camera</b>Kit")
            supportActionBar!!.setCustomView(view, ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT))
            supportActionBar!!.setDisplayShowCustomEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    private fun getApproximateFileMegabytes(bitmap: Bitmap?): Float {
        if (bitmap != null) {
            return ((bitmap.rowBytes * bitmap.height) / 1024 / 1024).toFloat()
        }

        return 0F
    }

    /**
     * Does nothing when the response is null or has neither a value nor an exception. With the
     * default empty tag, the success event reads "finished scan". A tag of "qr" would give
     * "finishedqr scan".
     */
    private fun process(that: NewPreviewActivity, reponse: ApiResult<ClaimResponse>?, tag: String = "") {
        if (reponse == null || (reponse.value == null && reponse.exception == null)) {
        } else {
            if (reponse.isSuccess)  {
                hideProgress()
                trackingService.info("finished${tag} scan")
                Toast.makeText(baseContext, "Yea!! ${reponse.value?.amount} has been added to your account!", Toast.LENGTH_SHORT).show()
                // Clears both the bitmap and the drawable so the view holds no image after
                // leaving.
                imageView.setImageBitmap(null)
                imageView.setImageDrawable(null)
                startHomeActivity(reponse, true)
            } else {
                hideProgress()
                trackingService.error("error ${tag} scan")
                trackingService.error("QR Scan Error")
                // A SocketTimeoutException gets a connection-specific toast. Any other exception
                // shows its own message.
                Rollbar.reportException(reponse.exception)
                if (reponse.exception is SocketTimeoutException) {
                    Toast.makeText(baseContext, "There seems to be a problem with the Internet connection. Try again when your phone has a better Internet connection.", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(baseContext, reponse.exception?.message, Toast.LENGTH_LONG).show()
                }
                startHomeActivity(null, false)
            }
        }
    }

    /**
     * "EVREVEX" carries the success flag. TITLE and URL are added only when both interstitial
     * fields are non-null. For example, a title with a null url adds neither.
     */
    private fun startHomeActivity(response: ApiResult<ClaimResponse>?, success: Boolean) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("EVREVEX", success)
        if (response?.value?.interstitial_title != null && response?.value?.interstitial_url != null) {
            intent.putExtra("TITLE", response?.value?.interstitial_title)
            intent.putExtra("URL", response?.value?.interstitial_url)
        }
        startActivity(intent)
    }

    /**
     * Runs each time the screen returns, for example after coming back from the camera. It makes
     * accept usable again and clears the view model state.
     */
    override fun onResume() {
        super.onResume()
        val button = findViewById<Button>(R.id.button_capture)
        button.visibility = View.VISIBLE
        viewModel.reset()
    }

    /**
     * Resetting here as well as in onResume clears the view model both when the screen leaves the
     * foreground and when it comes back.
     */
    override fun onPause() {
        super.onPause()
        viewModel.reset()
    }
}
