package app.config

import dagger.internal.Preconditions
import java.util.Locale

class LocaleStringProvider(
    private val module: AppModule,
    private val localeProvider: mb.a_2<Locale>,
) : hb.b_2<Any> {

    override fun get(): String {
        // Maps the locale afresh on every call; no result is cached here.
        return LocaleStringMapper.toLocaleString(localeProvider.get()).let { Preconditions.checkNotNullFromProvides(it) }
    }
}
