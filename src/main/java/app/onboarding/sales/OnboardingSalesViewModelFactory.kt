/*
 * Supplies an implementation whose callbacks all do nothing, and a factory that creates a new one
 * per get while ignoring its providers, so calls through it have no effect.
 */
package app.onboarding.sales

import androidx.lifecycle.ViewModel
import app.inject.InstanceProvider
import javax.inject.Provider

class OnboardingSalesViewModelImpl : ViewModel(), OnboardingSalesViewModel {
    override fun onActivityResultOk() {}
    override fun onCloseClicked() {}
    override fun onLevelTestResult(level: Int?) {}
}

@Suppress("UNUSED_PARAMETER")
class OnboardingSalesViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<OnboardingSalesViewModel> {
    override fun get(): OnboardingSalesViewModel = OnboardingSalesViewModelImpl()
}
