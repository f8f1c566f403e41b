/*
 * Gives a ChatbotFragment its ChatbotViewModel, scoped to the fragment itself rather than its
 * activity. get() resolves the fragment and passes it, with the ChatbotViewModelImpl provider, to
 * createViewModel. createViewModel asks the fragment's ViewModelStore for the ChatbotViewModelImpl
 * key, so repeated calls for one fragment return the same object until that fragment's store is
 * cleared.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModelImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatbotViewModelFactory: Factory<Any> {
    private lateinit var module: ChatbotModule
    private lateinit var fragmentProvider: Provider<ChatbotFragment>
    private lateinit var providerProvider: Provider<ChatbotViewModelImpl>

    constructor(module: ChatbotModule, fragmentProvider: Provider<ChatbotFragment>, providerProvider: Provider<ChatbotViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return ChatbotViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
                module: ChatbotModule,
                fragment: ChatbotFragment,
            provider: Provider<out ChatbotViewModel>,
        ): ChatbotViewModel {
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(ChatbotViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
