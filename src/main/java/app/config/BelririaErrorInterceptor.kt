package app.config

import com.belriria.student.network.error.BelririaApiError
import java.io.IOException
import java.nio.charset.StandardCharsets

class BelririaErrorInterceptor(val gson: X5.j_2) : md.y_2 {
    override fun a(chain: sd.g_2): md.I_2 {
        val response = chain.j(chain.l())
        // Only status 200 passes through; any other status ends in an exception.
        if (response.h() == 200) return response
        else {
            val json = response.a()?.g()?.let { source ->
                source.U(Long.MAX_VALUE) // request the entire body.
                val buffer = source.d()
                buffer.clone().P(StandardCharsets.UTF_8)
            }
            val error = try {
                // The body must be a JSON object whose "error" member is an object; anything else
                // becomes an IOException.
                gson.c(X5.r_2::class.java, json).j("error") as X5.r_2
            } catch (e: Exception) {
                throw IOException()
            }
            val mappedError = BelririaApiError(error.j("code").a(), error.j("message").e())

            throw mappedError
        }
    }
}
