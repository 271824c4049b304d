package com.evrevex.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.evrevex.android.activities.SplashActivity
import com.evrevex.scan.R
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README; `mvn -B test -Dtest=AppStart`, which the plain test run leaves out): runs the app
 * in Robolectric, its host, against the stub backend. MyApplication starts, SplashActivity is launched as the
 * launcher launches it, every screen of the app that it starts is followed, and the screen that ends up showing is
 * printed (activity and visible texts) and saved as target/screen.png.
 * -DsignedIn=<phone> starts with that customer signed in (tags beta_rewards and feature_badges, so the home screen
 * shows its rewards and badges); -Dphone=<phone> types it on the sign-in screen and presses Continue.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppHarness() {

    @Test
    fun start() {
        System.getProperty("signedIn")?.let { signIn(it, listOf("beta_rewards", "feature_badges")) }
        var screen = launch(SplashActivity::class.java)
        System.getProperty("phone")?.let {
            screen.findViewById<EditText>(R.id.phoneNumber).setText(it)
            screen.findViewById<Button>(R.id.submit).performClick()
            screen = follow(screen, waitForNext = true)
        }
        // lets the backend's answers reach the screen
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

/** Launches [start] as the launcher does and follows the screens that the app starts; returns the last one. */
fun AppHarness.launch(start: Class<out Activity>): Activity =
        follow(Robolectric.buildActivity(start, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get())

fun AppHarness.follow(first: Activity, waitForNext: Boolean = false): Activity {
    var activity = first
    var wait = waitForNext
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val next = (if (wait) until { shadowOf(app).nextStartedActivity } else shadowOf(app).nextStartedActivity) ?: return activity
        wait = false
        // the host's own screens (the permission dialog) are not followed
        val name = next.component?.className ?: continue
        activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup().get()
    }
}
