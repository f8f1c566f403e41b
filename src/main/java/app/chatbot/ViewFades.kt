package app.chatbot

import android.view.View

/** Shows the view, fading it in. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300L).start()
}
