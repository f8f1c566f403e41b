/*
 * Declares a memberless module class and the trial explainer's provider. The provider stores one
 * TrialExplainerViewModelImpl per fragment through fragmentViewModel, so later calls for that
 * fragment reuse it.
 */
package app.config

import app.billing.trial.TrialExplainerViewModel
import app.billing.trial.TrialExplainerViewModelImpl
import com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment
import javax.inject.Provider

class TrialExplainerModule

object TrialExplainerViewModelProvider {
    @JvmStatic
    fun provideTrialExplainerViewModel(module: TrialExplainerModule, fragment: TrialExplainerFragment, provider: Provider<*>): TrialExplainerViewModel =
        fragmentViewModel(fragment, provider, TrialExplainerViewModelImpl::class.java)
}
