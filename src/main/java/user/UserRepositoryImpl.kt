/*
 * Signs users in against the user and device APIs and keeps the result locally. Every call that
 * returns a session passes through store, which saves the token in settings and the user in the
 * user store. Logout and deletion clear both. Each flow makes its request only when collected, and
 * an API exception reaches the collector before anything is stored.
 */
package user

import app.network_api.DeviceRegistrationApi
import app.network_api.UserApi
import appsettings.AppSettingsRepository
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import dao.UserDao
import java.io.IOException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import requests.IdpAuthenticationRequest
import requests.LoginRequest
import requests.RegisterDeviceRequest
import requests.UpdateProfileRequest
import requests.ZeroPasswordInitiationRequest
import requests.ZeroPasswordPollRequest
import responses.SessionResponse

/** Signs in through the backend; keeps the session token in the settings store and the user in the user store. */
class UserRepositoryImpl(
    private val userApi: UserApi,
    private val deviceApi: DeviceRegistrationApi,
    private val settings: AppSettingsRepository,
    private val userDao: UserDao,
) : UserRepository {

    override fun login(
        rememberMe: Boolean, idToken: String?, intentSource: AuthenticationProvider, androidId: String,
        currentLanguageCode: String, shouldRegister: Boolean, shouldMerge: Boolean, shouldSync: Boolean,
        useTestDeviceId: Boolean, accessToken: String?,
    ) = flow {
        // The provider's enum name is sent in lower case as the sign-in source.
        val request = LoginRequest(
            intentSource.name.lowercase(), idToken, accessToken, androidId, currentLanguageCode,
            rememberMe, shouldRegister, shouldMerge, shouldSync, useTestDeviceId,
        )
        // Only a merge sends the current session along.
        emit(store(userApi.login(request, skipAuthToken = !shouldMerge)))
    }

    override fun startZeroPasswordLogin(email: String) = flow {
        // A reply without a poll token emits an empty string instead of failing.
        emit(userApi.initiateZeroPasswordAuth(ZeroPasswordInitiationRequest(email)).pollToken ?: "")
    }

    override fun poll(pollToken: String) = flow {
        // A poll that returns a session signs the user in through store, as login does.
        emit(store(userApi.pollZeroPasswordAuth(ZeroPasswordPollRequest(pollToken))))
    }

    override fun fetchAdministrationToken(publicAdministrationAuthToken: String) = flow {
        emit(store(userApi.idpAuthenticate(IdpAuthenticationRequest(publicAdministrationAuthToken))))
    }

    override fun registerDevice(deviceId: String, deviceName: String?) = flow<User?> {
        // Registering the device also replaces the stored token and user.
        emit(store(deviceApi.registerDevice(RegisterDeviceRequest(deviceId, deviceName))))
    }

    override fun refreshProfile() = flow {
        // Profile calls keep the current token and save only the returned user.
        val user = userApi.getUserProfile().user
        userDao.save(user)
        emit(user)
    }

    override fun updateProfile(request: UpdateProfileRequest) = flow {
        val user = userApi.updateProfile(request).user
        userDao.save(user)
        emit(user)
    }

    /**
     * A user is emitted only once delayMillis pass with no newer one: saves at 0 and 100 ms with a
     * 300 ms delay give one emission, at 400 ms.
     */
    @OptIn(FlowPreview::class)
    override fun observeUser(delayMillis: Long) = userDao.observeUser().debounce(delayMillis)

    /**
     * Throws IllegalStateException when no user is stored, where getUser returns null instead.
     */
    override suspend fun currentUser() = userDao.getUser() ?: throw IllegalStateException("No signed-in user")

    override suspend fun getUser() = userDao.getUser()

    override fun logout() = flow {
        // Logout is local only; nothing is sent to the backend.
        clear()
        emit(Unit)
    }

    override fun deleteUser() = flow {
        // The account is destroyed remotely first; if that call throws, clear never runs and the
        // local sign-in remains.
        userApi.destroyAccount()
        clear()
        emit(Unit)
    }

    private suspend fun store(session: SessionResponse): User {
        // Checked before anything is saved, so a session without a user leaves the stored token
        // and user untouched.
        val user = session.user ?: throw IOException("Session without user")
        settings.saveAuthToken(session.authToken)
        userDao.save(user)
        return user
    }

    private suspend fun clear() {
        // A null token and a null user together mean signed out.
        settings.saveAuthToken(null)
        userDao.save(null)
    }
}
