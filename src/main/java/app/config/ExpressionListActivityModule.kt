/*
 * Resolves the expression list's shared view model from the activity's store, so every fragment of
 * one ExpressionListActivity that goes through the activity gets the same
 * ExpressionListSharedViewModelImpl.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.expressions.shared.ExpressionListSharedViewModel
import app.expressions.shared.ExpressionListSharedViewModelImpl
import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity
import javax.inject.Provider

object ExpressionListActivityModule {
    @JvmStatic
    fun provideExpressionListSharedViewModel(activity: ExpressionListActivity, provider: Provider<*>): ExpressionListSharedViewModel =
        ViewModelProvider(activity, ProviderViewModelFactory(provider)).get(ExpressionListSharedViewModelImpl::class.java)
}
