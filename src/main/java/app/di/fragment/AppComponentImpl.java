package app.di.fragment;

import android.app.Application;
import android.util.Log;
import app.analytics.AudioPlayerHelper;
import app.chatbot.ChatbotHelper;
import app.imagedescriptor.ChatbotImageDescriptor;
import app.inject.InstanceProvider;
import app.navigation.AppNavigator;
import app.navigation.OnboardingNavigator;
import app.onboarding.tracking.OnboardingTracker;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.OnboardingActivity;
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import user.UserRepository;

/**
 * The app component: the app-wide objects and the accessors the subcomponents call. The subcomponents name
 * their arguments by position, not by meaning: every view model starts with (CrashReporter, UserRepository), so
 * each accessor hands on what the positions it is passed in need. Names no view model reads yet give nothing.
 */
public final class AppComponentImpl {
  final Application application;

  final CrashReporter crashReporter = new CrashReporter() {
    @Override
    public void recordException(Throwable throwable) {
      Log.w("CrashReporter", throwable);
    }
  };

  final UserRepository userRepository;

  final AppViewModelFactory appViewModelFactory = new AppViewModelFactory();

  final AppNavigator appNavigator = new AppNavigator();

  final OnboardingNavigator onboardingNavigator = new OnboardingNavigator();

  final OnboardingTracker onboardingTracker = new OnboardingTracker();

  final AudioPlayerHelper audioPlayerHelper = new AudioPlayerHelper();

  final ChatbotHelper chatbotHelper = new ChatbotHelper();

  final ChatbotImageDescriptor chatbotImageDescriptor = new ChatbotImageDescriptor();

  final DispatchingAndroidInjector<Object> androidInjector;

  public AppComponentImpl(Application application) {
    this.application = application;
    this.userRepository = null;
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = new HashMap<>();
    byClass.put(OnboardingActivity.class, () -> new OnboardingActivitySubcomponentFactory(this));
    byClass.put(WelcomeFragment.class, () -> new WelcomeFragmentSubcomponentFactory(this));
    this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(byClass, Collections.emptyMap());
  }

  private static InstanceProvider of(Object instance) {
    return () -> instance;
  }

  private static final InstanceProvider NONE = () -> null;

  public DispatchingAndroidInjector<Object> androidInjector() { return androidInjector; }
  public DispatchingAndroidInjector<Object> getAndroidInjector() { return androidInjector; }

  static AppComponentImpl getAppComponentImpl(AppComponentImpl c) { return c; }
  static AppComponentImpl componentOf(AppComponentImpl c) { return c; }

  // Position 1 of every view model: the crash reporter.
  static InstanceProvider contextProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static InstanceProvider getContext(AppComponentImpl c) { return of(c.crashReporter); }
  // Position 2: the user repository.
  static InstanceProvider dispatcherProvider(AppComponentImpl c) { return of(c.userRepository); }
  static InstanceProvider getUserRepository(AppComponentImpl c) { return of(c.userRepository); }

  static InstanceProvider appViewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider getAppViewModelFactory(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static AppNavigator appNavigator(AppComponentImpl c) { return c.appNavigator; }
  static InstanceProvider onboardingNavigatorProvider(AppComponentImpl c) { return of(c.onboardingNavigator); }
  static InstanceProvider onboardingTrackerProvider(AppComponentImpl c) { return of(c.onboardingTracker); }
  static InstanceProvider audioPlayerHelperProvider(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static InstanceProvider chatbotHelperProvider(AppComponentImpl c) { return of(c.chatbotHelper); }
  static InstanceProvider chatbotImageDescriptorProvider(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }

  static InstanceProvider sessionRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider errorHandlerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider loggerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider stringProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider routingProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider purchaseProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider eventTrackerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider remoteConfigProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider cacheProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider connectivityProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider timeProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getErrorHandler(AppComponentImpl c) { return NONE; }
  static InstanceProvider getSettingsRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPreferences(AppComponentImpl c) { return NONE; }
  static InstanceProvider getDispatchers(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLessonRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPracticeRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getExerciseRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getCourseRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getClassroomRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLogger(AppComponentImpl c) { return NONE; }
  static InstanceProvider getNavigator(AppComponentImpl c) { return NONE; }
  static InstanceProvider getResourceManager(AppComponentImpl c) { return NONE; }
  static InstanceProvider getEventTracker(AppComponentImpl c) { return NONE; }
}
