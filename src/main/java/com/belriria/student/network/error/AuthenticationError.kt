/*
 * The message is the type's name, and the provider's failure is kept as the cause.
 */
package com.belriria.student.network.error

/** A sign-in with a third-party provider failed. */
class AuthenticationError(val type: Type, cause: Throwable?) : Exception(type.name, cause) {
    enum class Type { GOOGLE_LOGIN_FAILED, FACEBOOK_LOGIN_FAILED }
}
