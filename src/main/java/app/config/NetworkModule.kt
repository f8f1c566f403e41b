/*
 * Builds the network stack: one Gson shared by the error interceptors and Retrofit, two OkHttp
 * clients differing in their header and error interceptors, and a Retrofit on a given base URL and
 * client.
 */
package app.config

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import extension.ExtensionFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The network clients: Gson, the main and classroom OkHttp clients, and Retrofit. */
class NetworkModule {
    /**
     * Maps camelCase fields to snake_case JSON names, e.g. dueDate to due_date.
     */
    fun provideGson(): Gson =
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun provideOkHttpClient(headers: CommonHeadersInterceptor, gson: Gson): OkHttpClient =
        client(headers, BelririaErrorInterceptor(gson))

    fun provideClassroomOkHttpClient(headers: ClassroomHeadersInterceptor, gson: Gson): OkHttpClient =
        client(headers, ClassroomErrorInterceptor(gson))

    /**
     * Retrofit tries converters in the order added, so ExtensionFactory is asked before Gson,
     * which accepts any type; baseUrl must end in '/', or Retrofit throws.
     */
    fun provideRetrofit(apiUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(ExtensionFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    /**
     * OkHttp runs the interceptors in the order added: headers first, then the error interceptor.
     */
    private fun client(vararg interceptors: Interceptor) =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
}
