/*
 * Turns settings and consent row ids into display titles through a fixed id-to-string map.
 */
package settingslist

import android.content.Context
import com.belriria.student.R

/** The title of each settings and consent row id. */
object SettingsTitles {
    /**
     * The keys must equal the row ids of the settings list and the consent setting keys.
     */
    private val ids = mapOf(
        "header_account" to R.string.settings_header_account,
        "link_google" to R.string.settings_link_google,
        "link_facebook" to R.string.settings_link_facebook,
        "pro_details" to R.string.settings_pro_details,
        "privacy" to R.string.settings_privacy,
        "header_app" to R.string.settings_header_app,
        "clear_cache" to R.string.settings_clear_cache,
        "logout" to R.string.settings_logout,
        "delete_account" to R.string.settings_delete_account,
        "marketing_consent_accepted" to R.string.consent_marketing,
        "analytical_consent_accepted" to R.string.consent_analytical,
    )

    /**
     * An unknown id comes back unchanged: "foo" returns "foo".
     */
    @JvmStatic
    fun of(context: Context): (String) -> String = { id -> ids[id]?.let(context::getString) ?: id }
}
