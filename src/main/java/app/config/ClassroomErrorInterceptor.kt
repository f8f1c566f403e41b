package app.config

import apierror.ClassroomApiErrorDto
import com.belriria.student.network.error.ClassroomApiError
import java.io.IOException
import java.nio.charset.StandardCharsets

class ClassroomErrorInterceptor(val gson: X5.j_2) : md.y_2 {

    override fun a(chain: sd.g_2): md.I_2 {
        val response = chain.j(chain.l())
        // Only status 200 passes through; every other code, including other 2xx codes, ends in an
        // exception.
        if (response.h() == 200) return response
        else {
            val json = response.a()?.g()?.let { source ->
                source.U(Long.MAX_VALUE) // request the entire body.
                val buffer = source.d()
                // Reading a clone leaves the original buffer's bytes in place.
                buffer.clone().P(StandardCharsets.UTF_8)
            }
            val error = try {
                gson.c(ClassroomApiErrorDto::class.java, json) as ClassroomApiErrorDto
            } catch (e: Exception) {
                // A body that cannot be parsed surfaces as a plain IOException.
                throw IOException()
            }

            //attach error type received from backend, UNKNOWN when it is not a known one
            val errorType = ClassroomApiError.ErrorType.entries.find { it.name.equals(error.type) } ?: ClassroomApiError.ErrorType.UNKNOWN

            val mappedError = ClassroomApiError(error.message, error.code, error.status, errorType)

            // Thrown rather than returned, so callers never receive a non-200 response.
            throw mappedError
        }
    }
}
