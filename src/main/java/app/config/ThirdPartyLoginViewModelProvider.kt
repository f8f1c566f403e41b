/*
 * Fetches the sign-in sheet's view model from the sheet fragment's ViewModelStore, keyed by
 * ThirdPartyLoginViewModelImpl. On a miss, ProviderViewModelFactory returns provider.get()
 * whatever class was requested, and later calls for that fragment get the stored instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModel
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModelImpl
import javax.inject.Provider

object ThirdPartyLoginViewModelProvider {
    /** Scoped to the sheet. */
    @JvmStatic
    fun provideThirdPartyLoginViewModel(
        module: ThirdPartyLoginModule,
        fragment: ThirdPartyLoginFragment,
        provider: Provider<ThirdPartyLoginViewModel>,
    ): ThirdPartyLoginViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ThirdPartyLoginViewModelImpl::class.java)
}
