/*
 * Provides the chatbot step's two view models from different stores: the reply input from the
 * fragment's store, so it lives with that screen, and the lesson from the host activity's store,
 * so the other steps of that activity get the same instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.inject.InstanceProvider
import app.ui.textinput.ReplyInputView
import app.ui.textinput.UserInputViewModelImpl
import app.ui.textinput.UserInputViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import lesson.LessonSharedViewModel

/** The chatbot screen's reply input, kept in the screen's view-model store. */
class ChatbotUserInputViewModelFactory(
    private val module: ChatbotModule,
    private val fragment: InstanceProvider<ChatbotFragment>,
    private val factory: UserInputViewModelImplFactory,
) : InstanceProvider<ReplyInputView> {
    /**
     * Fetches the fragment on each call; indexing the ViewModelProvider is the same as calling get
     * with the class.
     */
    override fun get(): ReplyInputView =
        ViewModelProvider(fragment.get(), ProviderViewModelFactory(factory))[UserInputViewModelImpl::class.java]
}

/** The lesson the chatbot step belongs to: the host activity's. */
object ChatbotLessonSharedFactory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run after attachment.
     */
    @JvmStatic
    fun createLessonSharedViewModel(module: ChatbotModule, fragment: ChatbotFragment, provider: InstanceProvider<*>): LessonSharedViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider))[LessonSharedViewModel::class.java]
}
