/*
 * Lists notifications, optionally filtered by a scopes query that Retrofit drops when it is null,
 * and marks one notification as read. The read call's result is typed Any.
 */
package app.network_api

import notifications.NotificationsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    @GET("2/notifications/list")
    suspend fun getNotifications(@Query("scopes") scope: String?): NotificationsResponse

    @POST("2/notifications/{notificationId}/read")
    suspend fun markNotificationRead(@Path("notificationId") notificationId: Long): Any
}
