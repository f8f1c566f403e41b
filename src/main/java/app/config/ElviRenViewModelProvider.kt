package app.config

import androidx.lifecycle.ViewModelProvider
import app.elviren.ElviRenViewModel
import app.elviren.ElviRenViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment

class ElviRenViewModelProvider: hb.b_2<Any> {
    private lateinit var module: ElviRenModule
    private lateinit var fragmentProvider: mb.a_2<ElviRenFragment>
    private lateinit var providerProvider: mb.a_2<ElviRenViewModelImpl>

    constructor(module: ElviRenModule, fragmentProvider: mb.a_2<ElviRenFragment>, providerProvider: mb.a_2<ElviRenViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return ElviRenViewModelProvider.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Per-fragment chooser state, kept apart from the activity-wide LessonSharedViewModel that
         * ElviRenViewModelFactory returns for the same fragment.
         */
        @JvmStatic
        fun createViewModel(
            module: ElviRenModule,
            fragment: ElviRenFragment,
            provider: mb.a_2<ElviRenViewModelImpl>,
        ): ElviRenViewModel {
            // Stored under the ElviRenViewModelImpl key and handed out as
            // ElviRenViewModel.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(ElviRenViewModelImpl::class.java)
                .let { A0.a_2.q(it) }
        }
    }
}
