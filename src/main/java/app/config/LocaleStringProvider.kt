/*
 * Turns the injected Locale into a String through LocaleStringMapper, fetching the Locale on every
 * get() and throwing if the mapper yields null.
 */
package app.config

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Locale
import javax.inject.Provider

class LocaleStringProvider(
    private val module: AppModule,
    private val localeProvider: Provider<Locale>,
) : Factory<Any> {

    override fun get(): String {
        return LocaleStringMapper.toLocaleString(localeProvider.get()).let { Preconditions.checkNotNullFromProvides(it) }
    }
}
