/*
 * Picks one of two string resources by the running API level and returns its text, resolved
 * through the ResourceProvider obtained on each get() call.
 */
package app.config

import android.os.Build
import com.belriria.student.R
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import resource.ResourceProvider

class AndroidVersionStringProvider(
    private val module: AppModule,
    private val resourceProvider: Provider<ResourceProvider>,
) :
    DaggerFactory {

    override fun get(): String {
        val provider = resourceProvider.get()
        // The test is strictly greater than O, so API 26 takes android_version_default and API 27
        // or later takes android_version_8.
        val androidVersionLegacy: String = provider.getString(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) R.string.android_version_8 else R.string.android_version_default
        )

        Preconditions.checkNotNullFromProvides(androidVersionLegacy)
        return androidVersionLegacy
    }
}
