/*
 * Starts the in-app web view activity for a URL, with the intent built by webViewIntent.
 */
package webview

import android.app.Activity
import com.belriria.student.feature.web_view.webViewIntent

/** Opens a web page for the user in the in-app browser. */
object WebViewNavigator {
    fun open(activity: Activity, url: String, title: String?) {
        activity.startActivity(webViewIntent(activity, url))
    }
}
