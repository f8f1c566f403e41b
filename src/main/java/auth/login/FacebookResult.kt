/*
 * Holds the latest Facebook login outcome: Idle before any callback, Success with the LoginResult,
 * or Failed with an authentication error.
 */
package auth.login

import com.belriria.student.network.error.AuthenticationError
import com.facebook.login.LoginResult

/** The last Facebook login callback. */
sealed class FacebookResult<out T> {
    object Idle : FacebookResult<Nothing>()
    data class Success(val result: LoginResult) : FacebookResult<LoginResult>()
    data class Failed(val error: AuthenticationError) : FacebookResult<Nothing>()
}
