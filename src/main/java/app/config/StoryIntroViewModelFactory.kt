/*
 * Gives a StoryIntroFragment its StoryIntroViewModel, held in the fragment's own ViewModelStore.
 * get() resolves the fragment and passes it, with the implementation provider, to createViewModel.
 * createViewModel returns the instance stored under the StoryIntroViewModelImpl key, or, on the
 * first request for that store, one created through the wrapped provider.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.storyintro.StoryIntroViewModel
import app.storyintro.StoryIntroViewModelImpl
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StoryIntroViewModelFactory: Factory<Any> {
    private lateinit var module: StoryIntroModule
    private lateinit var fragmentProvider: Provider<StoryIntroFragment>
    private lateinit var providerProvider: Provider<StoryIntroViewModelImpl>

    constructor(module: StoryIntroModule, fragmentProvider: Provider<StoryIntroFragment>, providerProvider: Provider<StoryIntroViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return StoryIntroViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
            module: StoryIntroModule,
            fragment: StoryIntroFragment,
            provider: Provider<StoryIntroViewModelImpl>,
        ): StoryIntroViewModel {
            // Scoped to the fragment, so other fragments in the same activity get their own
            // instance, and this one lives until the fragment's store is cleared.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(StoryIntroViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
