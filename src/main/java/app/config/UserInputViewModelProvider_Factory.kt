/*
 * Supplies the blanks exercise's reply input as a ReplyInputView. Each get() fetches the current
 * BlanksFragment and looks up UserInputViewModelImpl in its store, so the factory is used only on
 * that store's first request.
 */
package app.config

import app.inject.InstanceProvider
import app.ui.textinput.ReplyInputView
import app.ui.textinput.UserInputViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import javax.inject.Provider
import userinput.UserInputViewModelImpl_Factory

/** The exercise's reply input, in the fragment's own store. */
class UserInputViewModelProvider_Factory(
    private val module: BlanksModule,
    private val fragmentProvider: Provider<BlanksFragment>,
    private val provider: UserInputViewModelImpl_Factory,
) : InstanceProvider<ReplyInputView> {
    override fun get(): ReplyInputView = fragmentViewModel(fragmentProvider.get(), provider, UserInputViewModelImpl::class.java)
}
