/*
 * A view model whose callbacks do nothing, plus a factory that returns a fresh one on each get
 * without using its providers.
 */
package app.billing.trial

import androidx.lifecycle.ViewModel
import app.inject.InstanceProvider
import javax.inject.Provider

class TrialExplainerViewModelImpl : ViewModel(), TrialExplainerViewModel {
    override fun onTrialExplainerMenuClicked() {}
    override fun onButtonClick() {}
}

@Suppress("UNUSED_PARAMETER")
class TrialExplainerViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<TrialExplainerViewModel> {
    override fun get(): TrialExplainerViewModel = TrialExplainerViewModelImpl()
}
