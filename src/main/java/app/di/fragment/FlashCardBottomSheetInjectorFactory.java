/*
 * Produces the injector for a FlashCardBottomSheetFragment. create throws NullPointerException on
 * a null fragment; otherwise it pairs the stored application component with a fresh
 * FlashCardBottomSheetModule in a new FlashCardBottomSheetFragmentSubcomponentImpl, so each call
 * yields a separate provider graph.
 */
package app.di.fragment;

import app.config.FlashCardBottomSheetModule;
import com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet.FlashCardBottomSheetFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FlashCardBottomSheetInjectorFactory implements AndroidInjector.Factory<FlashCardBottomSheetFragment> {
  private final AppComponentImpl appComponentImpl;

  public FlashCardBottomSheetInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<FlashCardBottomSheetFragment> create(FlashCardBottomSheetFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new FlashCardBottomSheetFragmentSubcomponentImpl(appComponentImpl, new FlashCardBottomSheetModule(), fragmentParam);
  }
}
