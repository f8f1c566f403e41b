/*
 * Creates a new third-party login view model per get from providers 0 and 1. Later providers are
 * ignored, and a wrong type at either position fails on the cast.
 */
package app.login.thirdparty

import app.inject.InstanceProvider
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModel
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModelImpl
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the sign-in sheet's view model; the first two providers give what every view model starts with. */
class ThirdPartyLoginViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<ThirdPartyLoginViewModel> {
    override fun get(): ThirdPartyLoginViewModel =
        ThirdPartyLoginViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
