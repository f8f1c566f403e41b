/*
 * Registers a device by posting a RegisterDeviceRequest body and gets a SessionResponse back.
 */
package app.network_api

import responses.SessionResponse
import requests.RegisterDeviceRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceRegistrationApi {
    @POST("1/users/register_device")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): SessionResponse
}
