/*
 * Builds a raw-resource URI for one fixed resource id through Media3's RawResourceDataSource and
 * supplies it as a string.
 */
package app.config

import androidx.media3.datasource.RawResourceDataSource
import dagger.internal.Factory
import dagger.internal.Preconditions

class RawResourceUriProvider(private val module: AppModule) : Factory<String> {
  public override fun `get`(): String {
      return Preconditions.checkNotNullFromProvides(RawResourceDataSource.buildRawResourceUri(2131951621).toString())
  }
}
