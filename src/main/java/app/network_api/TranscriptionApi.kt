/*
 * Uploads an audio file as a multipart form for transcription. Model, language, temperature and
 * prompt go as separate text parts next to the file part, and temperature is sent as a String.
 */
package app.network_api

import okhttp3.MultipartBody
import transcription.TranscriptionResponse
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TranscriptionApi {
    @Multipart
    @POST("audio/transcriptions")
    suspend fun transcribeAudio(
        @Part("model") model: String,
        @Part("language") language: String,
        @Part("temperature") temperature : String,
        @Part("prompt") prompt : String,
        @Part file: MultipartBody.Part
    ): TranscriptionResponse
}
