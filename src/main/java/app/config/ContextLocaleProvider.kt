/*
 * Provides the Locale of the injected Context's current configuration, read afresh on each get().
 */
package app.config

import android.content.Context
import android.os.Build
import app.locale.LocaleListHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Locale
import javax.inject.Provider

class ContextLocaleProvider(
    private val module: AppModule,
    private val delegateProvider: Provider<Context>,
) : Factory<Any> {

    override fun get(): Locale {
        val context = delegateProvider.get()
        val locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, the first entry of the configuration's locale list is taken; the
            // !! throws if the helper returns null.
            locale = LocaleListHelper.firstLocale(context.resources.configuration.locales)!!
        } else {
            locale = context.resources.configuration.locale
        }
        return Preconditions.checkNotNullFromProvides(locale)
    }
}
