/*
 * Gives a FlashCardsPagerFragment the activity-wide LessonViewModel. get() resolves the fragment
 * and passes it to createViewModel, which reads the LessonSharedViewModel key from the
 * ViewModelStore of the fragment's activity. BlanksViewModelFactory and ElviRenViewModelFactory
 * read the same key from the same store, so within one activity all three hand out one instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonViewModel
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FlashCardsViewModelFactory: Factory<Any> {
    private lateinit var module: FlashCardsModule
    private lateinit var fragmentProvider: Provider<FlashCardsPagerFragment>
    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(module: FlashCardsModule, fragmentProvider: Provider<FlashCardsPagerFragment>, providerProvider: Provider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return FlashCardsViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
                module: FlashCardsModule,
                fragment: FlashCardsPagerFragment,
            provider: Provider<LessonSharedViewModel>,
        ): LessonViewModel {
            // requireActivity() throws IllegalStateException when the fragment is not attached to
            // an activity.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(LessonSharedViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
