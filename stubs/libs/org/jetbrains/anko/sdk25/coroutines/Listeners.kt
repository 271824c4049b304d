// Stand-in for Anko's coroutine listeners (org.jetbrains.anko:anko-sdk25-coroutines), which no
// registry serves: onClick and textChangedListener, whose suspend handlers are launched on the UI
// context as in Anko.
package org.jetbrains.anko.sdk25.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import kotlin.coroutines.experimental.CoroutineContext
import kotlinx.coroutines.experimental.CoroutineScope
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

fun View.onClick(context: CoroutineContext = UI, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v ->
        launch(context) {
            handler(v)
        }
    }
}

fun TextView.textChangedListener(context: CoroutineContext = UI, init: __TextWatcher.() -> Unit) {
    val listener = __TextWatcher(context)
    listener.init()
    addTextChangedListener(listener)
}

class __TextWatcher(private val context: CoroutineContext) : TextWatcher {

    private var _afterTextChanged: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    /**
     * Both of these callbacks do nothing in this stub, unlike Anko, whose __TextWatcher can also
     * register beforeTextChanged and onTextChanged handlers and launch them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val handler = _afterTextChanged ?: return
        launch(context) {
            handler(s)
        }
    }

    fun afterTextChanged(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        _afterTextChanged = listener
    }
}
