/*
 * Provides the blanks exercise's reply input. Each get builds a ViewModelProvider on the fragment
 * with a FragmentLazyViewModelFactory over the injected UserInputViewModelImplFactory, asks it for
 * a UserInputViewModelImpl and checks that the result is not null.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.ui.textinput.ReplyInputView
import app.ui.textinput.UserInputViewModelImpl
import app.ui.textinput.UserInputViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BlanksUserInputViewModelProvider(
    private val module: BlanksModule,
    private val fragmentProvider: Provider<BlanksFragment>,
    providerProvider: UserInputViewModelImplFactory,
) : Factory<Any> {
    /**
     * The UserInputViewModelImplFactory serves directly as the source of UserInputViewModelImpl
     * instances.
     */
    private val providerProvider: Provider<UserInputViewModelImpl> = providerProvider

    /**
     * Narrows the Factory<Any> contract to ReplyInputView, a covariant override Kotlin allows;
     * callers typed as the factory still see Any.
     */
    override fun get(): ReplyInputView {
        // Fragment-scoped: repeated calls for the same fragment return its stored instance.
        return fragmentProvider.get()
            .let { ViewModelProvider(it, FragmentLazyViewModelFactory(providerProvider)) }
            .get(UserInputViewModelImpl::class.java)
            .let { Preconditions.checkNotNullFromProvides(it) }
    }
}
