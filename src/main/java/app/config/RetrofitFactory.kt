package app.config

import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import di.DaggerFactory
import app.inject.InstanceProvider
import extension.ExtensionFactory
import okhttp3.OkHttpClient as HttpClient
import javax.inject.Provider as LazyProvider
import com.google.gson.Gson as JsonSerializer
import retrofit2.Retrofit as ApiClient

class RetrofitFactory(
    private val module: NetworkModule,
    private val okHttpClientProvider: InstanceProvider<HttpClient>,
    private val gsonProvider: LazyProvider<JsonSerializer>,
    private val apiUrlProvider: LazyProvider<String>,
) : DaggerFactory {
    /**
     * Each call builds a new ApiClient with the current URL, serializer and HTTP client.
     */
    override fun get(): Any {
        val gson = gsonProvider.get()
        val apiUrl = apiUrlProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        return ApiClient.Builder().apply {
            baseUrl(apiUrl)
            // The extension factory is added before the JSON converter, so it is registered first.
            addConverterFactory(ExtensionFactory())
            addConverterFactory(JsonConverterFactory.create(gson))
            client(okHttpClient)
        }.build()
    }
}
