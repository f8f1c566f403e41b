/*
 * Wraps Toast around an injected context; every message shows for the short duration.
 */
package com.belriria.student.toast

import android.content.Context
import android.widget.Toast

/** Shows short messages. */
class ToastManager(private val context: Context) {
    fun show(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
