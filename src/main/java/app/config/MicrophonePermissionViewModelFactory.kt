package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionFragment
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionViewModelImpl
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider as LazyProvider

/**
 * Scopes the microphone permission view model to its fragment. The lateinit providers must be set
 * before get(), otherwise reading them throws UninitializedPropertyAccessException.
 */
class MicrophonePermissionViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: LazyProvider<MicrophonePermissionFragment>
    private lateinit var providerProvider: LazyProvider<MicrophonePermissionViewModelImpl>

    constructor(fragmentProvider: LazyProvider<MicrophonePermissionFragment>, providerProvider: LazyProvider<MicrophonePermissionViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideMicrophonePermissionViewModel(
            fragmentProvider.get(), providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideMicrophonePermissionViewModel(
            fragment: MicrophonePermissionFragment,
            provider: LazyProvider<MicrophonePermissionViewModelImpl>
        ): MicrophonePermissionViewModel {
            // If this fragment already has a stored instance it is returned unchanged. Only a
            // missing instance makes FragmentViewModelFactory call the provider.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider))
                .get(MicrophonePermissionViewModelImpl::class.java)
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
