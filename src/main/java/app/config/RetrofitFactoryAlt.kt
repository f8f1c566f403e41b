package app.config

import retrofit2.converter.gson.GsonConverterFactory
import di.DaggerFactory
import app.inject.InstanceProvider
import extension.ExtensionFactory
import okhttp3.OkHttpClient
import javax.inject.Provider
import com.google.gson.Gson
import retrofit2.Retrofit

class RetrofitFactoryAlt(
    private val module: NetworkModule,
    private val apiUrlProvider: InstanceProvider<String>,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>
) : DaggerFactory {
    /**
     * Builds a new Retrofit per call, like RetrofitFactory. Here the URL comes from an
     * InstanceProvider and the HTTP client from a Provider, the reverse of RetrofitFactory.
     */
    override fun get(): Any {
        val gson = gsonProvider.get()
        val apiUrl = apiUrlProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        return Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ExtensionFactory())
            addConverterFactory(GsonConverterFactory.create(gson))
            client(okHttpClient)
        }.build()
    }
}
