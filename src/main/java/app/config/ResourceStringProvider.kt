/*
 * Supplies a language configuration string read through ResourceLookup, choosing between two
 * string resources by the device's Android version.
 */
package app.config

import android.os.Build
import com.belriria.student.R
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import resources.ResourceLookup

class ResourceStringProvider(
    private val module: AppModule,
    private val resourceProvider: Provider<ResourceLookup>) : Factory<String> {

    public override fun `get`(): String {
        val lookup = resourceProvider.get()
        // The check is strict: API 26 (O) and lower read conf_lang_old, while API 27 and above
        // read conf_lang.
        val resId = when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.O -> R.string.conf_lang
            else -> R.string.conf_lang_old
        }
        val str = lookup.getString(resId)
        return Preconditions.checkNotNullFromProvides(str)
    }
}
