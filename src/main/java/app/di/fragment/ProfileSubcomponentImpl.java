/*
 * Fills a ProfileFragment with the Android injector, the app view model factory and a Glide
 * request manager. It also sets the shared audio helper as its animation runner, a new suspended
 * animation runner, and a ProfileViewModelImpl kept by an AndroidX ViewModelProvider. All
 * lifecycle ties use the constructor's fragment, not the object passed to inject.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AudioPlayerHelper;
import app.analytics.SuspendedAnimationRunnerImpl;
import app.config.ExerciseCommonModule;
import app.config.ProfileModule;
import app.config.ProviderViewModelFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.profile.ProfileFragment;
import com.bumptech.glide.Glide;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import profile.ProfileViewModelImpl;
import user.UserRepository;

/** Gives the profile tab its view model (fragment-scoped), Glide and the animation helpers. */
public final class ProfileSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;
  private final ProfileFragment fragment;

  /**
   * The two modules are accepted but not stored, and nothing here reads them.
   */
  public ProfileSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileModule profileModule,
      ExerciseCommonModule exerciseCommonModule, ProfileFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.fragment = fragment;
  }

  @Override
  public void inject(Object instance) {
    ProfileFragment f = (ProfileFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    f.requestManager = Glide.with(fragment);
    f.animationRunner = (AudioPlayerHelper) AppComponentImpl.provideAudioPlayerHelper(appComponentImpl).get();
    f.suspendedAnimationRunner = new SuspendedAnimationRunnerImpl();
    // ViewModelProvider returns the ProfileViewModelImpl already held in this fragment's store and
    // runs the factory lambda only when none exists, so the providers are read only on first
    // creation.
    f.viewModel = new ViewModelProvider(fragment, new ProviderViewModelFactory(() -> new ProfileViewModelImpl(
        (CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
        (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get()))).get(ProfileViewModelImpl.class);
  }
}
