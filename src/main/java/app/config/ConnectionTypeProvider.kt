/*
 * Labels the device's active network as "WiFi", "Cellular", "Other" or "No Connection". get()
 * looks up the ConnectivityManager from the injected Context on every call, so the label reflects
 * the moment of the call rather than the moment of injection.
 */
package app.config

import android.content.Context
import androidx.core.content.ContextCompat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import dagger.internal.Factory
import javax.inject.Provider

class ConnectionTypeProvider(private val module: AppModule, private val contextProvider: Provider<Context>): Factory<Any> {

    override fun get(): String {
        val context = contextProvider.get()
        // The cast throws if the service lookup returns null.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, a missing active network or missing capabilities returns "No
            // Connection" directly from get().
            val network = connectivityManager.activeNetwork ?: return "No Connection"
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "No Connection"

            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
            // "WiFi".
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
                else -> "Other"
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            when (networkInfo?.type) {
                ConnectivityManager.TYPE_WIFI -> "WiFi"
                ConnectivityManager.TYPE_MOBILE -> "Cellular"
                null -> "No Connection"
                else -> "Other"
            }
        }
    }
}
