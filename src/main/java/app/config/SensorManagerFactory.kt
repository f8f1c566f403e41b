/*
 * Looks up the system SensorManager through the context supplied at call time. ContextCompat
 * returns null when the service is unavailable, and in that case the non-null cast throws.
 */
package app.config

import android.content.Context
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import di.DaggerFactory
import javax.inject.Provider

class SensorManagerFactory(
    private val module: AppModule,
    private val contextProvider: Provider<Context>,
) : DaggerFactory {
    override fun get(): Any {
        val context = contextProvider.get()
        return ContextCompat.getSystemService(context, SensorManager::class.java) as SensorManager
    }
}
