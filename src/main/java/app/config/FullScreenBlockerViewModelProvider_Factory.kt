/*
 * Resolves the full-screen blocker's view model from the activity's store, so the activity gets
 * one FullScreenBlockerViewModelImpl across calls.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import blocker.FullScreenBlockerViewModel
import blocker.FullScreenBlockerViewModelImpl
import com.belriria.student.feature.full_screen_blocker.FullScreenBlockerActivity
import javax.inject.Provider

object FullScreenBlockerViewModelProvider_Factory {
    @JvmStatic
    fun proxyProvideFullScreenBlockerViewModelFactory(activity: FullScreenBlockerActivity, provider: Provider<*>): FullScreenBlockerViewModel =
        ViewModelProvider(activity, ProviderViewModelFactory(provider)).get(FullScreenBlockerViewModelImpl::class.java)
}
