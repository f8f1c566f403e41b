/*
 * Each collection of syncTimer reports the unsynced seconds and passes on the backend's reply.
 */
package timer

import app.network_api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.SyncTimerRequest

/** The free learning time: seconds learned here are sent to the backend, which keeps the total. */
class TimerRepository(private val userApi: UserApi) {
    @Volatile var unsyncedSeconds = 0L

    fun syncTimer(): Flow<SyncTimerResponse> = flow {
        // A snapshot is subtracted instead of zeroing, so 30 seconds sent while 5 more arrive
        // leaves 5, and a failed call subtracts nothing.
        val seconds = unsyncedSeconds
        val response = userApi.syncTimer(SyncTimerRequest(seconds))
        unsyncedSeconds -= seconds
        emit(response)
    }
}
