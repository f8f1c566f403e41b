/*
 * Assembles an AuthenticatorImpl from the sign-in options, the user repository, the identity
 * client, an Android ID and the device name, each resolved once when get runs. The language code
 * is the exception: its provider itself is passed in, so the authenticator can read the code later
 * rather than keep the value from construction time.
 */
package app.config

import auth.login.AuthenticatorImpl
import auth.login.DktIdentity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import di.DaggerFactory
import app.inject.InstanceProvider
import javax.inject.Provider
import user.UserRepository

class AuthManagerFactory(
    private val module: AppModule,
    private val googleSignInOptionsProvider: Provider<GoogleSignInOptions>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val dktIdentityProvider: Provider<DktIdentity>,
    private val currentLanguageCodeProvider: Provider<String>,
    private val androidIdProvider: InstanceProvider<String>,
    private val deviceNameProvider: Provider<String>
) : DaggerFactory {
    override fun get(): Any {
        return AuthenticatorImpl(
            googleSignInOptionsProvider.get(),
            userRepositoryProvider.get(),
            dktIdentityProvider.get(),
            currentLanguageCodeProvider,
            androidIdProvider.get(),
            deviceNameProvider.get()
        )
    }
}
