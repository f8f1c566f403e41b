package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModelImpl
import dagger.internal.Preconditions

class ChatbotViewModelFactory: hb.b_2<Any> {
    private lateinit var module: ChatbotModule
    private lateinit var fragmentProvider: mb.a_2<ChatbotFragment>
    private lateinit var providerProvider: mb.a_2<ChatbotViewModelImpl>

    constructor(module: ChatbotModule, fragmentProvider: mb.a_2<ChatbotFragment>, providerProvider: mb.a_2<ChatbotViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return ChatbotViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * One ChatbotViewModelImpl per ChatbotFragment, kept across configuration changes and
         * cleared with the fragment's ViewModel store.
         */
        @JvmStatic
        fun createViewModel(
                module: ChatbotModule,
                fragment: ChatbotFragment,
            provider: mb.a_2<out ChatbotViewModel>,
        ): ChatbotViewModel {
            // The factory is only consulted when the store has no instance under the
            // ChatbotViewModelImpl key.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(ChatbotViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
