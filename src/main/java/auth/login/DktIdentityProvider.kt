package auth.login

/** The partner identity provider's session. */
open class DktIdentityProvider {
    open fun logout() = Unit
}

typealias DktIdentity = DktIdentityProvider
