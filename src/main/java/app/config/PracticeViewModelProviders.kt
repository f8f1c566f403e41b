/*
 * Supplies the practice screens' view models, each held in its own fragment's ViewModelStore.
 * Every function here goes through fragmentViewModel, which asks ViewModelProvider for the
 * concrete class as the key. The store returns an instance it already holds, and only on a miss
 * does ProviderViewModelFactory call provider.get(). Two calls with the same fragment and class
 * therefore share one instance, while different fragments get separate ones even for the same
 * class.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.practice.PracticeFragment
import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import expressions.PracticeExpressionsViewModel
import javax.inject.Provider
import practice.PracticeLessonsViewModel
import practice.PracticeViewModel

/** The view model of [modelClass] in [fragment]'s store, built by [provider] when the store has none. */
internal fun <T : ViewModel> fragmentViewModel(fragment: Fragment, provider: Provider<*>, modelClass: Class<T>): T =
    ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(modelClass)

object PracticeViewModelProvider_PracticeModule_Companion_ProvidePracticeViewModelFactory {
    @JvmStatic
    fun proxyProvidePracticeViewModelFactory(module: PracticeModule, fragment: PracticeFragment, provider: Provider<*>): PracticeViewModel =
        fragmentViewModel(fragment, provider, practice.PracticeViewModelImpl::class.java)
}

object PracticeExpressionsViewModelProvider_PracticeModule_Companion_ProvidePracticeExpressionsViewModelFactory {
    @JvmStatic
    fun proxyProvidePracticeExpressionsViewModelFactory(module: PracticeModule, fragment: PracticeExpressionsFragment, provider: Provider<*>): PracticeExpressionsViewModel =
        fragmentViewModel(fragment, provider, expressions.PracticeExpressionsViewModelImpl::class.java)
}

/**
 * Scoped to the lessons fragment and keyed by PracticeLessonsViewModelImpl, so a lessons fragment
 * keeps one instance for as long as its store lives.
 */
object PracticeViewModelModule {
    @JvmStatic
    fun providePracticeViewModel(module: PracticeModule, fragment: PracticeLessonsFragment, provider: Provider<*>): PracticeLessonsViewModel =
        fragmentViewModel(fragment, provider, practice.PracticeLessonsViewModelImpl::class.java)
}

/**
 * Follows the same pattern for the expression item screen, but takes no module argument.
 */
object ExpressionItemViewModelModule {
    @JvmStatic
    fun provideExpressionItemViewModel(fragment: com.belriria.student.feature.dashboard.learning.expression.ExpressionItemFragment, provider: Provider<*>): expressionitem.ExpressionItemViewModel =
        fragmentViewModel(fragment, provider, expressionitem.ExpressionItemViewModelImpl::class.java)
}
