/*
 * Supplies the LessonTranscriptViewModel for a LessonTranscriptFragment. get resolves the fragment
 * and hands it, with the implementation provider, to the static provide method, which returns the
 * fragment-scoped LessonTranscriptViewModelImpl typed as the interface.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.lesson.lesson_transcript.LessonTranscriptFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import transcript.LessonTranscriptViewModel
import transcript.LessonTranscriptViewModelImpl
import javax.inject.Provider

class LessonTranscriptViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<LessonTranscriptFragment>
    private lateinit var module: LessonTranscriptModule
    private lateinit var providerProvider: Provider<LessonTranscriptViewModelImpl>

    constructor(fragmentProvider: Provider<LessonTranscriptFragment>, module: LessonTranscriptModule, providerProvider: Provider<LessonTranscriptViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideLessonTranscriptViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideLessonTranscriptViewModel(
            module: LessonTranscriptModule,
            fragment: LessonTranscriptFragment,
            provider: Provider<LessonTranscriptViewModelImpl>
        ): LessonTranscriptViewModel {
            // The lookup is keyed by the implementation class in the fragment's ViewModelStore, so
            // all calls during one fragment lifetime get the same instance.
            // FragmentViewModelFactory is consulted only when nothing is stored yet, which is also
            // the only point where the provider can be used.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(
                LessonTranscriptViewModelImpl::class.java
            )
            // Fails with NullPointerException rather than returning null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
