/*
 * Opens the shared preferences file named default through the context supplied at call time.
 * Android keeps one instance per file name in a process, so repeated calls return the same object.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class SharedPreferencesFactory(
    private val module: AppModule,
    private val contextProvider: Provider<Context>
) : DaggerFactory {
    override fun get(): Any {
        val context = contextProvider.get()
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("default", 0)
        // Dagger's check turns a null result into NullPointerException before it is returned.
        Preconditions.checkNotNullFromProvides(sharedPreferences)
        return sharedPreferences!!
    }
}
