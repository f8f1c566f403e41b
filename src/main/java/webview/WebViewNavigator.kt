package webview

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a web page for the user. */
object WebViewNavigator {
    fun open(activity: Activity, url: String, title: String?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
