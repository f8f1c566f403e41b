/*
 * Posts a TextToSpeechRequest to the text:synthesize path, with the API key passed per call in the
 * X-Goog-Api-Key header, and returns a TextToSpeechDto.
 */
package app.network_api

import com.belriria.student.network.dto.TextToSpeechDto
import com.belriria.student.network.request.TextToSpeechRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TextToSpeechApi {
    @POST("v1/text:synthesize/")
    suspend fun synthesize(
        @Header("X-Goog-Api-Key") apiKey: String,
        @Body request: TextToSpeechRequest
    ): TextToSpeechDto
}
