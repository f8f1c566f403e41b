/*
 * Holds the sheet's variant and turns each click into one provider result: a provider click passes
 * its provider through, and the result of continue depends on the variant.
 */
package com.belriria.student.feature.onboarding.third_party_login

import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.user.AuthenticationProvider
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import user.UserRepository

/** Continue without an account: on the welcome sheet (its action button) a trial; elsewhere (the icon) a skip, null. */
class ThirdPartyLoginViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), ThirdPartyLoginViewModel {

    /**
     * Starts at Welcome, so continue yields TRIAL until setType changes it.
     */
    override val thirdPartyLoginType = MutableStateFlow<ThirdPartyLoginType>(ThirdPartyLoginType.Welcome)
    override val selectedProvider = actionChannel<AuthenticationProvider?>()

    override fun setType(type: ThirdPartyLoginType) {
        thirdPartyLoginType.value = type
    }

    /**
     * Welcome gives TRIAL, while StudyPlan and every ProWelcome give null, so after
     * setType(StudyPlan) continue means a skip.
     */
    override fun onContinueClicked() =
        selectedProvider.send(AuthenticationProvider.TRIAL.takeIf { thirdPartyLoginType.value is ThirdPartyLoginType.Welcome })

    override fun onProviderClicked(provider: AuthenticationProvider) = selectedProvider.send(provider)
}
