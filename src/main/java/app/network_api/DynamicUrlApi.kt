/*
 * Posts a UrlRequest to a target chosen per call; the @Url argument is resolved against Retrofit's
 * base URL, so @POST names no path.
 */
package app.network_api

import requests.UrlRequest
import responses.UrlResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DynamicUrlApi {
    @POST
    suspend fun fetchByUrl(
        @Body request: UrlRequest,
        @Url baseUrl: String,
    ): UrlResponse
}
