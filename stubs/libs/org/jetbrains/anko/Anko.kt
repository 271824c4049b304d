// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons), which no registry serves: a working
// replacement of the members the app calls: startActivity<T>(pairs), toast, alert with
// yesButton/noButton, find<T>(id) and the AnkoLogger interface.
package org.jetbrains.anko

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Toast

/** Starts activity T with the pairs as intent extras. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    fillIntentArguments(intent, params)
    startActivity(intent)
}

@PublishedApi
internal fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    for ((key, value) in params) {
        when (value) {
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has an unsupported type ${value?.javaClass?.name}")
        }
    }
}

/** Shows a short toast with the message. */
fun Context.toast(message: CharSequence): Toast =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/** Finds the view with the id; a missing view or another type throws. */
inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

/** Builds an android.app.AlertDialog; init adds the buttons. */
class AlertBuilder internal constructor(context: Context) {
    internal val builder = AlertDialog.Builder(context)

    fun show(): AlertDialog = builder.show()
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: AlertBuilder.() -> Unit): AlertBuilder {
    val alert = AlertBuilder(this)
    alert.builder.setMessage(message)
    if (title != null) {
        alert.builder.setTitle(title)
    }
    alert.init()
    return alert
}

fun AlertBuilder.yesButton(handler: (dialog: DialogInterface) -> Unit) {
    builder.setPositiveButton(android.R.string.yes) { dialog, _ -> handler(dialog) }
}

fun AlertBuilder.noButton(handler: (dialog: DialogInterface) -> Unit) {
    builder.setNegativeButton(android.R.string.no) { dialog, _ -> handler(dialog) }
}

/** Marks a class that logs with Anko; the app calls none of its logging functions. */
interface AnkoLogger
