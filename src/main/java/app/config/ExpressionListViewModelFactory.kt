package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider as LazyProvider
import expressions.ExpressionListViewModel
import expressions.ExpressionListViewModelImpl

/**
 * Gives ExpressionListFragment its own view model instance. Both lateinit providers and module
 * must be injected before get(), or access throws.
 */
class ExpressionListViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: LazyProvider<ExpressionListFragment>
    private lateinit var module: ExpressionListModule
    private lateinit var providerProvider: LazyProvider<ExpressionListViewModel>

    constructor(fragmentProvider: LazyProvider<ExpressionListFragment>, module: ExpressionListModule, providerProvider: LazyProvider<ExpressionListViewModel>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideExpressionListViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideExpressionListViewModel(
            module: ExpressionListModule,
            fragment: ExpressionListFragment,
            provider: LazyProvider<ExpressionListViewModel>
        ): ExpressionListViewModel {
            // The provider stays unresolved until the fragment's store lacks an instance, so
            // configuration changes reuse the existing view model.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(
                ExpressionListViewModelImpl::class.java
            )
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
