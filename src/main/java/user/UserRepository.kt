/*
 * Operations on the signed-in user. Each sign-in path emits the user it signs in, profile and
 * device calls emit a nullable user, and logout and deletion emit once when done.
 */
package user

import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.Flow
import requests.UpdateProfileRequest

/** The signed-in user: sign-in, session token, profile. */
interface UserRepository {
    fun login(
        rememberMe: Boolean,
        idToken: String?,
        intentSource: AuthenticationProvider,
        androidId: String,
        currentLanguageCode: String,
        shouldRegister: Boolean,
        shouldMerge: Boolean,
        shouldSync: Boolean,
        useTestDeviceId: Boolean,
        accessToken: String?,
    ): Flow<User>

    /** Starts a zero-password sign-in; emits the token to poll with. */
    fun startZeroPasswordLogin(email: String): Flow<String>
    /**
     * Takes the token that startZeroPasswordLogin emits, so that flow must run first.
     */
    fun poll(pollToken: String): Flow<User>
    fun fetchAdministrationToken(publicAdministrationAuthToken: String): Flow<User>
    fun registerDevice(deviceId: String, deviceName: String?): Flow<User?>
    fun refreshProfile(): Flow<User?>
    fun updateProfile(request: UpdateProfileRequest): Flow<User?>
    /**
     * delayMillis is how long the stored user must stay unchanged before it is emitted.
     */
    fun observeUser(delayMillis: Long): Flow<User?>
    suspend fun currentUser(): User
    suspend fun getUser(): User?
    fun logout(): Flow<Unit>
    /**
     * Unlike logout, this also destroys the account on the backend before clearing local state.
     */
    fun deleteUser(): Flow<Unit>
}
