/*
 * Passes only status 200 through. For any other code it buffers the body, parses it into a
 * ClassroomApiErrorDto and throws it as a ClassroomApiError with a matched error type.
 */
package app.config

import apierror.ClassroomApiErrorDto
import com.belriria.student.network.error.ClassroomApiError
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

class ClassroomErrorInterceptor(val gson: Gson) : Interceptor {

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
            // A null body or unparseable JSON ends as a bare IOException, because casting a null
            // parse result also throws inside the try.
            val error = try {
                gson.fromJson(json, ClassroomApiErrorDto::class.java) as ClassroomApiErrorDto
            } catch (e: Exception) {
                throw IOException()
            }

            //attach error type received from backend, UNKNOWN when it is not a known one
            val errorType = ClassroomApiError.ErrorType.entries.find { it.name.equals(error.type) } ?: ClassroomApiError.ErrorType.UNKNOWN

            // The type match above is exact and case-sensitive, so a lower-case variant of an
            // entry name, or a null type, falls back to UNKNOWN.
            val mappedError = ClassroomApiError(error.message, error.code, error.status, errorType)

            throw mappedError
        }
    }
}
