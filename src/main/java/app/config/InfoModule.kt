/*
 * Declares InfoModule and resolves the info screen's view model through fragmentViewModel with the
 * fragment.
 */
package app.config

import app.info.InfoViewModel
import com.belriria.student.feature.billing.info.InfoFragment
import javax.inject.Provider

class InfoModule

object InfoViewModelModule {
    @JvmStatic
    fun provideInfoViewModel(module: InfoModule, fragment: InfoFragment, provider: Provider<*>): InfoViewModel =
        fragmentViewModel(fragment, provider, InfoViewModel::class.java)
}
