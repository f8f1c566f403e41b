/*
 * Supplies the MicrophonePermissionViewModel for a MicrophonePermissionFragment, with no module.
 * get resolves the fragment and delegates to the static provide method, which returns the
 * fragment-scoped MicrophonePermissionViewModelImpl typed as the interface.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionFragment
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionViewModelImpl
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class MicrophonePermissionViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<MicrophonePermissionFragment>
    private lateinit var providerProvider: Provider<MicrophonePermissionViewModelImpl>

    /**
     * Both lateinit fields are assigned here, so get never sees them uninitialized.
     */
    constructor(fragmentProvider: Provider<MicrophonePermissionFragment>, providerProvider: Provider<MicrophonePermissionViewModelImpl>) {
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
            provider: Provider<MicrophonePermissionViewModelImpl>
        ): MicrophonePermissionViewModel {
            // The fragment's ViewModelStore holds one instance per class, so repeated calls during
            // the fragment's life return the same object. FragmentViewModelFactory, wrapping the
            // provider, is used only for the first creation.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider))
                .get(MicrophonePermissionViewModelImpl::class.java)
            // Dagger's check throws NullPointerException on a null result.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
