/*
 * Resolves the in-app message view model from the fragment's store, so one fragment gets one
 * instance; module is ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.inappmessage.InAppMessageViewModel
import com.belriria.student.feature.in_app_message.InAppMessageFragment
import javax.inject.Provider

object InAppMessageViewModelModule {
    @JvmStatic
    fun provideInAppMessageViewModel(module: InAppMessageModule, fragment: InAppMessageFragment, provider: Provider<*>): InAppMessageViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(InAppMessageViewModel::class.java)
}
