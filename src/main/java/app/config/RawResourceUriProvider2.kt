/*
 * Builds the raw-resource URI for one fixed resource id and returns it as a String, throwing if
 * null.
 */
package app.config

import androidx.media3.datasource.RawResourceDataSource
import dagger.internal.Factory
import dagger.internal.Preconditions

class RawResourceUriProvider2(
    private val module: AppModule,
) : Factory<Any> {

    override fun get(): String {
        return RawResourceDataSource.buildRawResourceUri(2131951625).toString().let { Preconditions.checkNotNullFromProvides(it) }
    }
}
