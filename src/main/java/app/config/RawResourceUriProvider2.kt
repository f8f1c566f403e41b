package app.config

import androidx.media3.datasource.RawResourceDataSource
import dagger.internal.Preconditions

class RawResourceUriProvider2(
    private val module: AppModule,
) : hb.b_2<Any> {

    override fun get(): String {
        // The resource id is fixed, so every call yields the same rawresource URI string.
        return RawResourceDataSource.buildRawResourceUri(2131951625).toString().let { Preconditions.checkNotNullFromProvides(it) }
    }
}
