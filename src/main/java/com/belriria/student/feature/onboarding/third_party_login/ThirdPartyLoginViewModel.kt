/*
 * Declares the login sheet's contract: the current variant is state that the screen sets, and the
 * chosen provider is a one-off result that the two click handlers produce.
 */
package com.belriria.student.feature.onboarding.third_party_login

import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ThirdPartyLoginViewModel {
    val thirdPartyLoginType: StateFlow<ThirdPartyLoginType>
    /** The sign-in the user chose, handed back to the screen that opened the sheet; null when skipped. */
    val selectedProvider: Flow<AuthenticationProvider?>
    fun setType(type: ThirdPartyLoginType)
    fun onContinueClicked()
    fun onProviderClicked(provider: AuthenticationProvider)
}
