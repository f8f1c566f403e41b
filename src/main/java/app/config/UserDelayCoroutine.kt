/*
 * Suspends for the first value observeUser(100L) emits and returns it untyped.
 */
package app.config

import kotlinx.coroutines.flow.first
import user.UserRepository

suspend fun userDelay(userSource: UserRepository): Any? {
    return userSource.observeUser(100L).first()
}
