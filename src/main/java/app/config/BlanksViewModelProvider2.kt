package app.config

import androidx.lifecycle.ViewModelProvider
import app.ui.textinput.ReplyInputView
import app.ui.textinput.UserInputViewModelImpl
import app.ui.textinput.UserInputViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Preconditions

class BlanksViewModelProvider2(
    private val module: BlanksModule,
    private val fragmentProvider: mb.a_2<BlanksFragment>,
    providerProvider: UserInputViewModelImplFactory,
) : hb.b_2<Any> {
    /**
     * The UserInputViewModelImplFactory serves directly as the source of UserInputViewModelImpl
     * instances.
     */
    private val providerProvider: mb.a_2<UserInputViewModelImpl> = providerProvider

    override fun get(): ReplyInputView {
        // Fragment-scoped: repeated calls for the same fragment return its stored instance.
        return fragmentProvider.get()
            .let { ViewModelProvider(it, FragmentLazyViewModelFactory(providerProvider)) }
            .get(UserInputViewModelImpl::class.java)
            .let { Preconditions.checkNotNullFromProvides(it) }
    }
}
