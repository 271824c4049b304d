package com.evrevex.android.extensions

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.widget.Toast

fun FragmentActivity.showToast(text: String) {
    // Toasts must be shown on the UI thread, and callers may be on another thread.
    runOnUiThread {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * True when some installed app can handle the intent, so starting it cannot fail.
 */
fun Context.isIntentSafe(intent: Intent): Boolean =
        packageManager.queryIntentActivities(intent, 0).isNotEmpty()
