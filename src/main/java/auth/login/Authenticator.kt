/*
 * Declares the sign-in operations. Each returns a Flow of the signed-in User for the caller to
 * collect, and there is also a logout call. Google and Facebook each have a start step and a
 * result step, and the last Facebook callback is held in a state flow. The boolean flags choose
 * remembering, registration, merging, syncing and the test device id.
 */
package auth.login

import android.app.Activity
import android.content.Intent
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Signs the user in with a provider (Google, Facebook, the identity provider) or as a trial user. */
interface Authenticator : ActivityResultListener {
    fun logout()
    fun pollUser(pollToken: String): Flow<User>
    fun fetchAdministrationToken(publicAdministrationAuthToken: String): Flow<User>
    fun startGoogleSignIn(activity: Activity)
    fun loginWithGoogleResult(
        rememberMe: Boolean, activity: Activity, result: Intent?, shouldRegister: Boolean, shouldMerge: Boolean,
        shouldSync: Boolean, useTestDeviceId: Boolean,
    ): Flow<User>
    /**
     * Holds the last Facebook callback outcome. Callers compare the object identity of values to
     * detect a new outcome.
     */
    fun getFacebookResult(): StateFlow<FacebookResult<*>>
    fun requestFacebookPermissions(activity: Activity)
    fun loginWithFacebookResult(
        rememberMe: Boolean, activity: Activity, shouldRegister: Boolean, shouldMerge: Boolean, shouldSync: Boolean,
        facebookLoginResult: FacebookResult<*>, useTestDeviceId: Boolean,
    ): Flow<User>
    fun startFacebookLogin(activity: Activity, accessToken: String?): Flow<User>
    /**
     * requestCode tells whether intent answers the Google sign-in request.
     */
    fun loginWithGoogle(activity: Activity, intent: Intent, requestCode: Int): Flow<User>
    fun loginAsTrial(
        rememberMe: Boolean, shouldRegister: Boolean, shouldMerge: Boolean, shouldSync: Boolean, firebaseToken: String?,
    ): Flow<User>
}
