package app.config

import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import di.DaggerFactory
import app.inject.InstanceProvider
import extension.ExtensionFactory
import okhttp3.OkHttpClient as HttpClient
import javax.inject.Provider as LazyProvider
import com.google.gson.Gson as JsonSerializer
import retrofit2.Retrofit as ApiClient

class RetrofitFactoryAlt(
    private val module: NetworkModule,
    private val apiUrlProvider: InstanceProvider<String>,
    private val gsonProvider: LazyProvider<JsonSerializer>,
    private val okHttpClientProvider: LazyProvider<HttpClient>
) : DaggerFactory {
    /**
     * Builds a new ApiClient per call, like RetrofitFactory. Here the URL comes from an
     * InstanceProvider and the HTTP client from a LazyProvider, the reverse of RetrofitFactory.
     */
    override fun get(): Any {
        val gson = gsonProvider.get()
        val apiUrl = apiUrlProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        return ApiClient.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ExtensionFactory())
            addConverterFactory(JsonConverterFactory.create(gson))
            client(okHttpClient)
        }.build()
    }
}
