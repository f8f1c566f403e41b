/*
 * Supplies the device's Settings.Secure.ANDROID_ID string, reading it through the Context from the
 * injected provider on each get() call, and passes it through Dagger's null check before returning
 * it.
 */
package app.config

import android.content.Context
import android.provider.Settings
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class AndroidIdProvider(
    private val module: AppModule,
    private val delegateProvider: Provider<Context>,
) :
    DaggerFactory {

    override fun get(): String {
        val androidId: String = Settings.Secure.getString(
            delegateProvider.get().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        Preconditions.checkNotNullFromProvides(androidId)
        return androidId
    }
}
