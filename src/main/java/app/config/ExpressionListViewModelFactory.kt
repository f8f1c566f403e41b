/*
 * Supplies the ExpressionListViewModel for an ExpressionListFragment. get resolves the fragment
 * and passes it, with the unresolved view-model provider, to the static provide method, which
 * returns the fragment-scoped implementation typed as the interface.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import expressions.ExpressionListViewModel
import expressions.ExpressionListViewModelImpl

class ExpressionListViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<ExpressionListFragment>
    private lateinit var module: ExpressionListModule
    private lateinit var providerProvider: Provider<ExpressionListViewModel>

    constructor(fragmentProvider: Provider<ExpressionListFragment>, module: ExpressionListModule, providerProvider: Provider<ExpressionListViewModel>) {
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
            provider: Provider<ExpressionListViewModel>
        ): ExpressionListViewModel {
            // The fragment's ViewModelStore keys instances by class, so every call during one
            // fragment lifetime returns the same object. FragmentViewModelFactory, which holds the
            // provider, is used only when the store has no instance yet.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(
                ExpressionListViewModelImpl::class.java
            )
            // Dagger's check throws NullPointerException on a null result instead of letting null
            // reach the injection site.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
