/*
 * Round-trips sourceLanguage through a Bundle under that key; a missing key reads back as null.
 */
package dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

/** DashboardActivity's intent extras. */
data class DashboardArgs(val sourceLanguage: String? = null) : NavArgs {
    fun toBundle() = Bundle().apply { putString("sourceLanguage", sourceLanguage) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DashboardArgs(bundle.getString("sourceLanguage"))
    }
}
