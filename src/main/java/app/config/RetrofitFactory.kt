/*
 * Builds the Retrofit client from a base URL, a Gson instance and an OkHttp client. Each of these
 * is resolved from its provider at the start of get.
 */
package app.config

import retrofit2.converter.gson.GsonConverterFactory
import di.DaggerFactory
import app.inject.InstanceProvider
import extension.ExtensionFactory
import okhttp3.OkHttpClient
import javax.inject.Provider
import com.google.gson.Gson
import retrofit2.Retrofit

class RetrofitFactory(
    private val module: NetworkModule,
    private val okHttpClientProvider: InstanceProvider<OkHttpClient>,
    private val gsonProvider: Provider<Gson>,
    private val apiUrlProvider: Provider<String>,
) : DaggerFactory {
    /**
     * Each call builds a new Retrofit with the current URL, serializer and HTTP client.
     */
    override fun get(): Any {
        val gson = gsonProvider.get()
        val apiUrl = apiUrlProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        return Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in a slash.
            baseUrl(apiUrl)
            // Retrofit asks converter factories in the order they were added and uses the first
            // one that returns a converter, so ExtensionFactory gets the first chance at each
            // type.
            addConverterFactory(ExtensionFactory())
            // Gson claims any type, so it is added last and handles whatever ExtensionFactory
            // declines.
            addConverterFactory(GsonConverterFactory.create(gson))
            client(okHttpClient)
        }.build()
    }
}
