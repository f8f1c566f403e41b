/*
 * Declares the account and profile endpoints: sign-in through an identity provider, through login
 * or through a zero-password flow with separate initiate and poll calls, plus account deletion,
 * profile reads and writes, timer sync and user action posts. All profile reads hit
 * 1/users/profile and differ only in the scopes fixed in each query string. Several writes post to
 * the same profile path with different request types and headers.
 */
package app.network_api

import responses.SessionResponse
import responses.ZeroPasswordInitiationResponse
import responses.ProfileResponse
import requests.SimpleProfileRequest
import requests.LanguageProfileRequest
import requests.UserActionRequest
import profile.CurrentIslandProfileResponse
import profile.LanguageProgressProfileResponse
import timer.SyncTimerResponse
import requests.ZeroPasswordInitiationRequest
import requests.LoginRequest
import requests.ZeroPasswordPollRequest
import requests.SyncTimerRequest
import requests.ProfileSettingsRequest
import requests.UpdateProfileRequest
import requests.IdpAuthenticationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {

    @GET("1/users/profile?scopes[]=language_progress")
    suspend fun getLanguageProgressProfile(): LanguageProgressProfileResponse

    @POST("1/users/idp_authentication")
    suspend fun idpAuthenticate(@Body request: IdpAuthenticationRequest): SessionResponse

    /**
     * The fixed Forced-Accept-Languages header is added to every initiation request, whatever the
     * device language.
     */
    @Headers("Forced-Accept-Languages: hu")
    @POST("1/users/initiate_zero_password_authentication")
    suspend fun initiateZeroPasswordAuth(@Body request: ZeroPasswordInitiationRequest): ZeroPasswordInitiationResponse

    @POST("1/users/poll_zero_password_authentication")
    suspend fun pollZeroPasswordAuth(@Body request: ZeroPasswordPollRequest): SessionResponse

    /**
     * Skip-Auth-Token is sent as a header whose value is the Boolean's string form, true or false.
     */
    @POST("1/users/login/")
    suspend fun login(
        @Body request: LoginRequest,
        @Header("Skip-Auth-Token") skipAuthToken: Boolean
    ): SessionResponse

    @POST("1/users/destroy")
    suspend fun destroyAccount(): Any

    @GET("1/users/profile?scopes=current_island_info")
    suspend fun getCurrentIslandProfile(): CurrentIslandProfileResponse

    @GET("1/users/profile?scopes[]=user")
    suspend fun getUserProfile(): ProfileResponse

    @GET("1/users/profile?scopes[]=user&scopes[]=my_results")
    suspend fun getUserAndResultsProfile(): ProfileResponse

    @POST("1/users/profile/")
    suspend fun updateProfileSimple(@Body request: SimpleProfileRequest): ProfileResponse

    /**
     * This call and updateProfileNoLanguageCheck send the same
     * Prevent-Learned-Language-Difference-Error header to the same path and differ only in request
     * type. updateProfile and updateProfileSimple send no such header.
     */
    @Headers("Prevent-Learned-Language-Difference-Error: true")
    @POST("1/users/profile/")
    suspend fun updateProfileKeepLanguage(@Body request: LanguageProfileRequest): ProfileResponse

    @POST("1/users/sync_timer")
    suspend fun syncTimer(@Body request: SyncTimerRequest): SyncTimerResponse

    @Headers("Prevent-Learned-Language-Difference-Error: true")
    @POST("1/users/profile/")
    suspend fun updateProfileNoLanguageCheck(@Body request: ProfileSettingsRequest): ProfileResponse

    @POST("1/users/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): ProfileResponse

    @POST("1/users/user_action")
    suspend fun postUserAction(@Body request: UserActionRequest): SessionResponse
}
