/*
 * Produces the injector for an UpdateVersionFragment. create throws NullPointerException on a null
 * fragment; otherwise it returns a new UpdateVersionFragmentSubcomponentImpl that combines the
 * stored application component with a fresh UpdateVersionModule per call.
 */
package app.di.fragment;

import app.config.UpdateVersionModule;
import com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class UpdateVersionInjectorFactory implements AndroidInjector.Factory<UpdateVersionFragment> {
  private final AppComponentImpl appComponentImpl;

  public UpdateVersionInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<UpdateVersionFragment> create(UpdateVersionFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new UpdateVersionFragmentSubcomponentImpl(appComponentImpl, new UpdateVersionModule(), fragmentParam);
  }
}
