package com.belriria.student.feature.onboarding.third_party_login

import kotlinx.coroutines.flow.StateFlow

interface ThirdPartyLoginViewModel {
    val thirdPartyLoginType: StateFlow<ThirdPartyLoginType>
    fun onContinueClicked()
}
