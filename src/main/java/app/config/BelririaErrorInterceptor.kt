/*
 * Passes only status 200 through unchanged. For any other code, including other 2xx codes, it
 * buffers the body, parses its JSON error object and throws it as a BelririaApiError.
 */
package app.config

import com.belriria.student.network.error.BelririaApiError
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

class BelririaErrorInterceptor(val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 200) return response
        else {
            val json = response.body?.source()?.let { source ->
                source.request(Long.MAX_VALUE) // request the entire body.
                val buffer = source.buffer
                buffer.clone().readString(StandardCharsets.UTF_8)
            }
            response.close()
            // A null body, unparseable JSON, a missing error key or an error value that is not an
            // object all become a bare IOException. For example,
            // {"error":{"code":401,"message":"x"}} yields BelririaApiError(401, "x").
            val error = try {
                gson.fromJson(json, JsonObject::class.java).get("error") as JsonObject
            } catch (e: Exception) {
                throw IOException()
            }
            val mappedError = BelririaApiError(error.get("code").asInt, error.get("message").asString)

            throw mappedError
        }
    }
}
