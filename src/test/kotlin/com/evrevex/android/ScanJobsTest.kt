/*
 * Follows a receipt photo from each camera screen through its preview to the claim, checking
 * toasts, the backend balance and the cached receipt file. Camera screens ask for
 * ACTION_IMAGE_CAPTURE, which answerCapture answers with a bitmap. The previews show the photo
 * from receipt.jpg in the cache dir, and their capture button uploads it. A claim adds $0.25,
 * deletes the file and returns home with EVREVEX true; a refusal or failed upload keeps the
 * balance and the file, returns home with EVREVEX false and tracks an event.
 */
package com.evrevex.android

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.camera2.CameraActivity
import com.evrevex.android.activities.camera2.PreviewActivity
import com.evrevex.android.activities.camera3.MainActivity
import com.evrevex.android.activities.camera3.NewPreviewActivity
import com.evrevex.android.activities.fotoapparat.FotoapparatActivity
import com.evrevex.scan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.math.BigDecimal

class ScanJobsTest : AppHarness() {

    /**
     * A new File on each read; both preview screens read and write this path.
     */
    private val receipt: File get() = File(app.cacheDir, "receipt.jpg")
    /**
     * Read from the backend, so it reflects a finished claim rather than the screen's display.
     */
    private val balance: BigDecimal get() = backend.customer("5551234567")!!.balance

    /** The view model factory keeps the first Application it sees; on a device there is only one, here one per test. */
    @Before
    fun forgetOldApplication() = ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)

    /**
     * A blank 480 by 640 bitmap; compressed as JPEG it is larger than the 100-byte upload limit
     * set later.
     */
    private fun picture() = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)

    /** Answers the screen's ACTION_IMAGE_CAPTURE request as the host's camera app does; [data] carries the picture. */
    private fun answerCapture(screen: Activity, resultCode: Int = Activity.RESULT_OK, data: Intent? = Intent().putExtra("data", picture())) {
        // The pending request the screen started for a result; the next line requires it to be a
        // camera capture.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // Cleared so the capture request is not later returned by next() as the screen opened
        // after the capture.
        shadowOf(app).clearNextStartedActivities()
        // Delivers the result to the screen's onActivityResult under the request's own code.
        shadowOf(screen).receiveResult(request.intent, resultCode, data)
    }

    private fun next(): Intent = until { shadowOf(app).nextStartedActivity }

    /** Waits for the photo to show on [preview], accepts it and returns the intent of the home screen the claim ends on. */
    private fun accept(preview: Activity, image: Int): Intent {
        // The photo loads after the screen starts, so the click waits until a BitmapDrawable is
        // set.
        until { preview.findViewById<ImageView>(image).drawable as? BitmapDrawable }
        preview.findViewById<View>(R.id.button_capture).performClick()
        return next().also { assertEquals(HomeActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun fotoapparatPhotoIsClaimed() {
        signIn("5551234567")
        // Fotoapparat captures on its own button, with no ACTION_IMAGE_CAPTURE round trip.
        start(FotoapparatActivity::class.java).findViewById<View>(R.id.captureButton).performClick()
        val opened = next()
        assertEquals(NewPreviewActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("useFotoapparat", false))

        // The opened intent is passed on, so the preview gets the useFotoapparat extra.
        val home = accept(start(NewPreviewActivity::class.java, opened), R.id.image)
        assertEquals("Yea!! $0.25 has been added to your account!", toast())
        assertTrue(home.getBooleanExtra("EVREVEX", false))
        assertFalse(receipt.exists())
        // 12.50 plus the 0.25 claim makes 12.75.
        assertEquals(BigDecimal("12.75"), balance)
    }

    @Test
    fun defaultCameraPhotoIsClaimedWithInterstitial() {
        signIn("5551234567")
        // The interstitial set on the backend comes back as TITLE and URL on the home intent.
        backend.interstitial = "Bonus" to "https://rewards-app.example/bonus"
        answerCapture(start(MainActivity::class.java))
        val opened = next()
        assertEquals(NewPreviewActivity::class.java.name, opened.component!!.className)

        val home = accept(start(NewPreviewActivity::class.java, opened), R.id.image)
        assertEquals("Yea!! $0.25 has been added to your account!", toast())
        assertTrue(home.getBooleanExtra("EVREVEX", false))
        assertEquals("Bonus", home.getStringExtra("TITLE"))
        assertEquals("https://rewards-app.example/bonus", home.getStringExtra("URL"))
        assertFalse(receipt.exists())
        assertEquals(BigDecimal("12.75"), balance)
    }

    @Test
    fun camera2PhotoIsClaimed() {
        signIn("5551234567")
        // The camera2 screen opens PreviewActivity, which is then started without extras.
        answerCapture(start(CameraActivity::class.java))
        assertEquals(PreviewActivity::class.java.name, next().component!!.className)

        val home = accept(start(PreviewActivity::class.java), R.id.previewImage)
        assertEquals("Yea!! $0.25 has been added to your account!", toast())
        assertTrue(home.getBooleanExtra("EVREVEX", false))
        assertFalse(receipt.exists())
        assertEquals(BigDecimal("12.75"), balance)
    }

    @Test
    fun refusedScanAndFailedUploadToastTheBackendsMessageAndGoHome() {
        signIn("5551234567")
        // A limit of 0 refuses the first scan; the limit appears in the message.
        backend.dailyScanLimit = 0
        // Writes the receipt directly, so the preview has a photo without a camera step.
        receipt.outputStream().use { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        var home = accept(start(NewPreviewActivity::class.java), R.id.image)
        assertEquals("Wow, you already scanned 0 receipts today! Come back tomorrow to scan more.", toast())
        // The default here is true, so the check passes only if EVREVEX is present and false.
        assertFalse(home.getBooleanExtra("EVREVEX", true))
        assertNull(home.getStringExtra("TITLE"))
        until { backend.tracked.firstOrNull { it.name == "max receipt upload reached" } }

        // The refused scan left the receipt in place, so PreviewActivity loads the same file and
        // its upload exceeds 100 bytes.
        backend.maxUploadBytes = 100
        home = accept(start(PreviewActivity::class.java), R.id.previewImage)
        assertEquals("Your proposed upload exceeds the maximum allowed size", toast())
        assertFalse(home.getBooleanExtra("EVREVEX", true))
        until { backend.tracked.firstOrNull { it.name == "error uploading photo" } }
        assertTrue(receipt.exists())
        // BigDecimal equals compares scale too, so the untouched balance must match exactly as
        // 12.5, not 12.50.
        assertEquals(BigDecimal("12.5"), balance)
    }

    @Test
    fun unreadablePhotoHidesProgressToastsAndGoesHome() {
        signIn("5551234567")
        // Each preview starts with no receipt file to load.
        for (preview in listOf(NewPreviewActivity::class.java, PreviewActivity::class.java)) {
            receipt.delete()
            start(preview).findViewById<View>(R.id.button_capture).performClick()
            assertFalse(next().getBooleanExtra("EVREVEX", true))
            assertEquals("Unable to load photo", toast())
            // The progress dialog shown for the capture is no longer showing after the failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun captureWithoutPhotoSavesNothing() {
        signIn("5551234567")
        val camera = start(MainActivity::class.java)
        // A cancelled capture saves nothing.
        answerCapture(camera, Activity.RESULT_CANCELED, null)
        // The capture button asks again, and the OK answer below carries no data extra.
        camera.findViewById<View>(R.id.capture).performClick()
        answerCapture(camera, Activity.RESULT_OK, Intent())
        answerCapture(start(CameraActivity::class.java), Activity.RESULT_CANCELED, null)
        // Runs work posted to the main thread before checking that no screen started and no file
        // was written.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(receipt.exists())
    }

    @Test
    fun flashFacingAndBackButtons() {
        signIn("5551234567")
        val fotoapparat = start(FotoapparatActivity::class.java)
        val flash = fotoapparat.findViewById<ImageView>(R.id.flashButton)
        // Two clicks turn the flash on and then off, and each icon is identified by its resource
        // id.
        for (icon in listOf(R.drawable.ic_flash_on, R.drawable.ic_flash_off)) {
            flash.performClick()
            until { flash.drawable.takeIf { shadowOf(it).createdFromResId == icon } }
        }
        // The facing button leads back to HomeActivity.
        fotoapparat.findViewById<View>(R.id.facingButton).performClick()
        assertEquals(HomeActivity::class.java.name, next().component!!.className)

        // The back button of NewPreviewActivity returns to the camera its useFotoapparat extra
        // names.
        for ((preview, camera) in listOf(Intent().putExtra("useFotoapparat", true) to FotoapparatActivity::class.java,
                Intent() to MainActivity::class.java)) {
            start(NewPreviewActivity::class.java, preview).findViewById<View>(R.id.back).performClick()
            assertEquals(camera.name, next().component!!.className)
        }
        start(PreviewActivity::class.java).findViewById<View>(R.id.back).performClick()
        assertEquals(CameraActivity::class.java.name, next().component!!.className)
    }
}
