/*
 * Returns the terms screen's view model as TermsAndConditionsContract, fetched from the fragment's
 * ViewModelStore under the TermsAndConditionsViewModelImpl key. The provider runs only if the
 * store has none, and later calls reuse the stored instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.terms.ui.TermsAndConditionsContract
import app.terms.ui.TermsAndConditionsViewModelImpl
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment
import javax.inject.Provider

object TermsAndConditionsViewModelProvider {
    /** Scoped to the fragment. */
    @JvmStatic
    fun provideTermsAndConditionsViewModel(
        module: TermsAndConditionsModule,
        fragment: TermsAndConditionsFragment,
        provider: Provider<TermsAndConditionsViewModelImpl>,
    ): TermsAndConditionsContract =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(TermsAndConditionsViewModelImpl::class.java)
}
