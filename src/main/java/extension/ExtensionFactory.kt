/*
 * A Retrofit converter factory for two cases. A String request body is sent as UTF-8 plain text. A
 * response declared as Any has its body closed and yields Unit. Every other type returns null, so
 * Retrofit asks the next factory.
 */
package extension

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Registered before the JSON converter: a String body goes out as plain text, an `Any` answer is Unit. */
class ExtensionFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(TEXT) } else null

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == Any::class.java) Converter<ResponseBody, Any> { it.close(); Unit } else null

    private companion object {
        /**
         * The media type is parsed once and shared.
         */
        val TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
