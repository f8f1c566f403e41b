/*
 * Returns the UserProgressSummaryFragment's ViewModel from that fragment's ViewModelStore, typed
 * as UserProgressSummaryViewModelBase and built without any module. get() fetches the fragment
 * each time and passes the UserProgressSummaryViewModel provider to the companion creator, which
 * wraps it in a ProviderViewModelFactory used only while no instance is stored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import userprogress.UserProgressSummaryViewModel
import userprogress.UserProgressSummaryViewModelBase

class UserProgressSummaryViewModelFactory : DaggerFactory {

    private lateinit var fragmentProvider: Provider<UserProgressSummaryFragment>

    private lateinit var providerProvider: Provider<UserProgressSummaryViewModel>

    constructor(fragmentProvider: Provider<UserProgressSummaryFragment>, providerProvider: Provider<UserProgressSummaryViewModel>) {
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): UserProgressSummaryViewModelBase {
        return createUserProgressSummaryViewModel(fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createUserProgressSummaryViewModel(
            fragment: UserProgressSummaryFragment, provider: Provider<UserProgressSummaryViewModel>
        ): UserProgressSummaryViewModelBase {
            val factory = ProviderViewModelFactory(provider)
            // The concrete UserProgressSummaryViewModel class is the store key, and the instance
            // is cleared with the fragment's store, not the activity's.
            val viewModel = ViewModelProvider(fragment, factory).get(UserProgressSummaryViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
