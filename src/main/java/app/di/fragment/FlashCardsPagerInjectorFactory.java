/*
 * Produces the injector for a FlashCardsPagerFragment. A null fragment makes create throw
 * NullPointerException; otherwise each call returns a new FlashCardsPagerFragmentSubcomponentImpl
 * holding the stored application component and its own fresh FlashCardsPagerModule.
 */
package app.di.fragment;

import app.config.FlashCardsPagerModule;
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FlashCardsPagerInjectorFactory implements AndroidInjector.Factory<FlashCardsPagerFragment> {
  private final AppComponentImpl appComponentImpl;

  public FlashCardsPagerInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<FlashCardsPagerFragment> create(FlashCardsPagerFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new FlashCardsPagerFragmentSubcomponentImpl(appComponentImpl, new FlashCardsPagerModule(), fragmentParam);
  }
}
