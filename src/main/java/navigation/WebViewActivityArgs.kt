package navigation

import android.os.Bundle

/** The in-app browser's argument: the page to open. */
data class WebViewActivityArgs(val url: String) : androidx.navigation.NavArgs {
    fun toBundle() = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebViewActivityArgs(
            requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
        )
    }
}
