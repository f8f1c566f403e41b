/*
 * Supplies the expression ViewModel scoped to the flash-card fragment. It looks the ViewModel up
 * in that fragment's store by ExpressionViewModelImpl and builds it through the injected factory
 * only when none is there.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import expression.ExpressionViewModel
import expression.ExpressionViewModelImpl
import expression.ExpressionViewModelImplFactory
import javax.inject.Provider

public class FlashCardViewModelProvider(
  private val module: FlashCardModule,
  private val fragmentProvider: Provider<FlashCardFragment>,
  providerProvider: ExpressionViewModelImplFactory,
) : Factory<ExpressionViewModel> {
  /**
   * The constructor's ExpressionViewModelImplFactory is kept under its
   * Provider<ExpressionViewModelImpl> type, which is what FragmentViewModelFactory receives.
   */
  private val providerProvider: Provider<ExpressionViewModelImpl> = providerProvider

  public override fun `get`(): ExpressionViewModel {
    val fragment = fragmentProvider.get()
    return Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(providerProvider)).get(ExpressionViewModelImpl::class.java))
  }
}
