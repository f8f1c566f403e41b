/*
 * Builds the app's shared objects once and hands them to per-screen injection. The constructor
 * opens the default preferences, derives settings and the user store from them, then fills a map
 * from screen class to injector-factory provider and turns it into one DispatchingAndroidInjector.
 * Network-backed objects are built lazily under this object's monitor: retrofit() comes first, and
 * the user, billing, practice, lesson, chatbot and learn objects make their APIs from it, so its
 * base URL is read only on that first call. The static accessors wrap each object in an
 * InstanceProvider: deferred through a method reference, fixed through of, or empty through NONE.
 */
package app.di.fragment;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import app.analytics.AudioPlayerHelper;
import app.analytics.SuspendedAnimationRunnerImpl;
import app.inject.InstanceProvider;
import app.network_api.ClassroomApi;
import classroom.ClassroomRepositoryImpl;
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment;
import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment;
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment;
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment;
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment;
import com.belriria.student.feature.classroom.parent.ClassroomActivity;
import app.chatbot.ChatbotHelper;
import app.config.ApiUrls;
import app.config.ClassroomHeadersInterceptor;
import app.config.CommonHeadersInterceptor;
import app.config.NetworkModule;
import app.imagedescriptor.ChatbotImageDescriptor;
import app.navigation.AppNavigator;
import app.navigation.OnboardingNavigator;
import app.network_api.DeviceRegistrationApi;
import app.network_api.UserApi;
import app.onboarding.tracking.OnboardingTracker;
import app.viewmodel.AppViewModelFactory;
import appsettings.AppSettingsStore;
import com.google.gson.Gson;
import com.belriria.student.feature.onboarding.OnboardingActivity;
import app.billing.BillingRepository;
import app.network_api.SubscriptionApi;
import app.network_api.SubscriptionManagementApi;
import com.belriria.student.feature.billing.parent.ShopActivity;
import com.belriria.student.feature.billing.price_communication.PriceCommunicationFragment;
import com.belriria.student.feature.billing.pro_welcome.ProWelcomeFragment;
import com.belriria.student.feature.billing.sales.SalesFragment;
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment;
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment;
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment;
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment;
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment;
import auth.login.Authenticator;
import com.belriria.student.feature.dashboard.DashboardActivity;
import android.hardware.SensorManager;
import events.EventBus;
import model.BuildFlavor;
import shake.ShakeDetector;
import app.config.AppModule;
import app.config.AuthManagerFactory;
import auth.login.DktIdentityProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import crash.CrashReporter;
import dao.UserStore;
import app.config.MicrophonePermissionViewModelFactory;
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionFragment;
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionViewModelImpl;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;
import user.UserRepository;
import user.UserRepositoryImpl;

/**
 * The app component: the app-wide objects and the accessors the subcomponents call. The subcomponents name
 * their arguments by position, not by meaning: every view model starts with (CrashReporter, UserRepository), so
 * each accessor hands on what the positions it is passed in need. Names no view model reads yet give nothing.
 */
public final class AppComponentImpl {
  /**
   * The Application passed in; the lazy builders later read its package name, system services and
   * content resolver.
   */
  final Application application;

  /**
   * Records exceptions only by writing them to the Android log at warning level under the tag
   * CrashReporter. This one instance is what every accessor that passes the reporter hands out.
   */
  final CrashReporter crashReporter = new CrashReporter() {
    @Override
    public void recordException(Throwable throwable) {
      Log.w("CrashReporter", throwable);
    }
  };

  /**
   * The preferences file opened in the constructor; settings and userDao are built on this same
   * object.
   */
  final SharedPreferences preferences;

  /**
   * Made from preferences and the language read at construction; passed to both header
   * interceptors and the user repository.
   */
  final AppSettingsStore settings;

  /**
   * Built on the same preferences and Gson; the common headers interceptor and the user repository
   * both receive this instance.
   */
  final UserStore userDao;

  final NetworkModule networkModule = new NetworkModule();

  /**
   * Field initializers run in textual order before the constructor body, so networkModule must be
   * declared above this line, and gson is ready when the constructor builds userDao. Every
   * Retrofit built here uses this same Gson.
   */
  final Gson gson = networkModule.provideGson();

  /** The main API, built at first use from the base URL then set (ApiUrls). */
  private Retrofit retrofit;

  /**
   * Null until userRepository() first runs; read it only through that method, which also builds
   * retrofit() if needed.
   */
  private UserRepository userRepository;

  /**
   * Created with the component and shared: every accessor that passes one of these objects hands
   * out the same instance for the component's lifetime.
   */
  final AppViewModelFactory appViewModelFactory = new AppViewModelFactory();

  final AppNavigator appNavigator = new AppNavigator();

  final OnboardingNavigator onboardingNavigator = new OnboardingNavigator();

  final OnboardingTracker onboardingTracker = new OnboardingTracker();

  final AudioPlayerHelper audioPlayerHelper = new AudioPlayerHelper();

  final ChatbotHelper chatbotHelper = new ChatbotHelper();

  final ChatbotImageDescriptor chatbotImageDescriptor = new ChatbotImageDescriptor();

  /**
   * Set once at the end of the constructor and never replaced; the public injector accessors below
   * all return it.
   */
  final DispatchingAndroidInjector<Object> androidInjector;

  /** Sales and purchases (the store stand-in and the subscription APIs), built at first use. */
  private BillingRepository billingRepository;

  /**
   * The language passed to AppSettingsStore is read from the default locale once, here, for
   * example "fr" on a French device; later locale changes do not reach this call.
   */
  public AppComponentImpl(Application application) {
    this.application = application;
    // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app; the same SharedPreferences
    // object backs both settings and userDao.
    SharedPreferences prefs = application.getSharedPreferences("default", 0);
    this.preferences = prefs;
    this.settings = new AppSettingsStore(prefs, Locale.getDefault().getLanguage());
    // Relies on gson, which the field initializers have already set.
    this.userDao = new UserStore(prefs, gson);
    // Each screen class to the injector factory that the SwitchingProviders hand out for it.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = new HashMap<>();
    // via wraps a SwitchingProvider whose int picks which factory it builds. The cast to
    // AndroidInjector.Factory happens on each get, so an index that yields some other type fails
    // with ClassCastException only when that screen is injected, not here.
    byClass.put(OnboardingActivity.class, via(new SwitchingProviderA(this, 10)));
    byClass.put(WelcomeFragment.class, via(new SwitchingProvider2(this, 7)));
    // A lambda provider builds a new factory on every get, so each injection of this screen
    // receives its own factory instance.
    byClass.put(StoryIntroFragment.class, () -> new StoryIntroFragmentSubcomponentFactory(this));
    byClass.put(StudyPlanFragment.class, () -> new StudyPlanFragmentSubcomponentFactory(this));
    byClass.put(ShopActivity.class, () -> new ShopActivitySubcomponentFactory(this));
    byClass.put(SalesFragment.class, () -> new SalesFragmentSubcomponentFactory(this));
    byClass.put(ProWelcomeFragment.class, via(new SwitchingProviderB(this, 8)));
    byClass.put(PriceCommunicationFragment.class, via(new SwitchingProviderB(this, 7)));
    byClass.put(com.belriria.student.feature.choice_dialog.ChoiceFragment.class, via(new SwitchingProviderC(this, 6)));
    byClass.put(com.belriria.student.feature.web_view.WebViewActivity.class, via(new SwitchingProviderB(this, 10)));
    byClass.put(com.belriria.student.feature.dashboard.settings.parent.SettingsActivity.class, () -> new SettingsActivitySubcomponentFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment.class, via(new SwitchingProvider(this, 6)));
    byClass.put(com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment.class, via(new SwitchingProvider(this, 7)));
    // The factory ignores the instance it is given (o) and returns a new subcomponent; the screen
    // reaches that subcomponent only through its inject call.
    byClass.put(com.belriria.student.feature.dashboard.settings.consent_settings.ConsentModeSettingsFragment.class, () -> o -> new ConsentModeSettingsSubcomponentImpl(this));
    byClass.put(com.belriria.student.feature.dashboard.profile.ProfileFragment.class, via(new SwitchingProviderD(this, 1)));
    byClass.put(app.leavereview.LeaveReviewFragment.class, () -> o -> new LeaveReviewSubcomponentImpl(this));
    // No subcomponent here: the factory returns an injector whose inject call builds the view
    // model through MicrophonePermissionViewModelFactory, with
    // MicrophonePermissionViewModelImpl::new as its constructor, and sets it on the fragment. The
    // casts hold because the lookup is by the instance's exact class, so only this fragment type
    // arrives under this key.
    byClass.put(MicrophonePermissionFragment.class, () -> o -> f -> ((MicrophonePermissionFragment) f).setViewModel(
        MicrophonePermissionViewModelFactory.provideMicrophonePermissionViewModel((MicrophonePermissionFragment) f, MicrophonePermissionViewModelImpl::new)));
    byClass.put(offboarding.OffboardingFragment.class, () -> o -> new OffboardingSubcomponentImpl(this));
    byClass.put(com.belriria.student.feature.full_screen_blocker.FullScreenBlockerActivity.class, via(new SwitchingProviderD(this, 11)));
    byClass.put(com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment.class, () -> new UpdateVersionInjectorFactory(this));
    byClass.put(ClassroomActivity.class, via(new SwitchingProvider(this, 10)));
    byClass.put(AssignmentsFragment.class, via(new SwitchingProvider(this, 5)));
    byClass.put(ClassroomClassListFragment.class, via(new SwitchingProvider3(this, 5)));
    byClass.put(ClassroomJoinFragment.class, via(new SwitchingProvider2(this, 5)));
    byClass.put(ClassroomMenuFragment.class, via(new SwitchingProviderB(this, 4)));
    byClass.put(ClassroomMenuLeaveFragment.class, via(new SwitchingProviderC(this, 4)));
    byClass.put(com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment.class, via(new SwitchingProvider(this, 4)));
    byClass.put(com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment.class, via(new SwitchingProviderB(this, 6)));
    byClass.put(com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity.class, () -> new ExpressionListActivitySubcomponentFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment.class, via(new SwitchingProvider2(this, 6)));
    byClass.put(com.belriria.student.feature.dashboard.learning.expression.ExpressionItemFragment.class, () -> new ExpressionItemFragmentSubcomponentFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment.class, via(new SwitchingProvider2(this, 4)));
    byClass.put(com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment.class, via(new SwitchingProviderD(this, 4)));
    byClass.put(com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet.FlashCardBottomSheetFragment.class, via(new SwitchingProviderA(this, 5)));
    byClass.put(com.belriria.student.feature.dashboard.practice.PracticeFragment.class, via(new SwitchingProviderA(this, 3)));
    // The lesson screens.
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.LessonActivity.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonContentFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment.class, () -> new LessonScreensInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment.class, via(new SwitchingProviderA(this, 4)));
    byClass.put(com.belriria.student.feature.dashboard.learn.LearnFragment.class, via(new SwitchingProviderA(this, 0)));
    byClass.put(com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment.class, via(new SwitchingProviderD(this, 5)));
    byClass.put(com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment.class, () -> new LevelChooserSubcomponentFactory(this));
    // The exercise steps of a lesson.
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment.class, via(new SwitchingProviderD(this, 0)));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment.class, via(new SwitchingProvider2(this, 0)));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment.class, via(new SwitchingProviderC(this, 2)));
    byClass.put(ThirdPartyLoginFragment.class, via(new SwitchingProviderC(this, 9)));
    byClass.put(TermsAndConditionsFragment.class, () -> new TermsAndConditionsSubcomponentFactory(this));
    byClass.put(DashboardActivity.class, via(new SwitchingProvider(this, 3)));
    byClass.put(com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment.class, via(new SwitchingProvider2(this, 2)));
    // Screens that exist only as wiring.
    byClass.put(com.belriria.student.feature.in_app_message.InAppMessageFragment.class, via(new SwitchingProviderD(this, 9)));
    byClass.put(com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment.class, via(new SwitchingProviderD(this, 8)));
    byClass.put(com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment.class, via(new SwitchingProvider3(this, 7)));
    byClass.put(com.belriria.student.feature.institutional_user.InstitutionalUserActivity.class, via(new SwitchingProviderC(this, 11)));
    byClass.put(com.belriria.student.feature.onboarding.onboarding_item_container.OnboardingItemContainerFragment.class, via(new SwitchingProviderA(this, 6)));
    byClass.put(com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment.class, via(new SwitchingProvider2(this, 11)));
    byClass.put(com.belriria.student.feature.dashboard.settings.promotion_code.PromotionCodeFragment.class, via(new SwitchingProviderA(this, 8)));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.odd_one_out.OddOneOutFragment.class, via(new SwitchingProviderA(this, 1)));
    // The debug screens.
    byClass.put(com.belriria.student.feature.debug.DebugActivity.class, () -> new DebugInjectorFactory(this));
    byClass.put(com.belriria.student.feature.debug.home.DebugHomeFragment.class, () -> new DebugInjectorFactory(this));
    byClass.put(com.belriria.student.feature.debug.lessons.DebugLessonsFragment.class, () -> new DebugInjectorFactory(this));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment.class, via(new SwitchingProvider(this, 2)));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment.class, via(new SwitchingProvider2(this, 1)));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture.TrueOrFalsePictureFragment.class, via(new SwitchingProviderA(this, 2)));
    // Unlike the other subcomponents, these two are created with fresh module instances and the
    // fragment itself, cast to its exact class.
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment.class, () -> o -> new MemoryExerciseFragmentSubcomponent(this, new app.config.MemoryImageModule(), new app.config.ExerciseCommonModule(), (com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment) o));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment.class, () -> o -> new PronunciationFragmentSubcomponent(this, new app.config.PronunciationModule(), new app.config.ExerciseCommonModule(), (com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment) o));
    byClass.put(com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment.class, via(new SwitchingProvider3(this, 8)));
    byClass.put(com.belriria.student.feature.billing.info.InfoFragment.class, via(new SwitchingProviderD(this, 7)));
    byClass.put(com.belriria.student.feature.billing.family_product_info.FamilyProductInfoFragment.class, via(new SwitchingProviderC(this, 7)));
    byClass.put(com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment.class, via(new SwitchingProvider2(this, 9)));
    // The second map, for injectors keyed by class name, is empty, so only byClass serves lookups.
    // At injection the instance's exact runtime class is looked up, and a class missing from
    // byClass makes inject throw IllegalArgumentException. byClass is local and gets no entries
    // after this call, so every screen must be put above it.
    this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(byClass, Collections.emptyMap());
  }

  // Classroom: the classroom service (its own base URL and error shape) and its repository, built at first use.
  private classroom.ClassroomRepository classroomRepository;

  /**
   * Builds a second Retrofit on ApiUrls.getClassroom() with the classroom OkHttp client and
   * ClassroomHeadersInterceptor; only the repository is kept. It also calls userRepository(),
   * which may build the main Retrofit too. Both methods lock this object, and Java monitors are
   * reentrant, so the nested call does not block. If construction throws, the field stays null and
   * the next call tries again.
   */
  synchronized classroom.ClassroomRepository classroomRepository() {
    if (classroomRepository == null) {
      Retrofit classroom = networkModule.provideRetrofit(ApiUrls.getClassroom(),
          networkModule.provideClassroomOkHttpClient(new ClassroomHeadersInterceptor(settings), gson), gson);
      classroomRepository = new ClassroomRepositoryImpl(classroom.create(ClassroomApi.class), userRepository(), settings);
    }
    return classroomRepository;
  }

  /** The injector factory a SwitchingProvider hands out. */
  private static Provider<AndroidInjector.Factory<?>> via(Provider<?> p) {
    // Defers p.get() to each call of the returned provider, so the SwitchingProvider does no work
    // while the map is filled.
    return () -> (AndroidInjector.Factory<?>) p.get();
  }

  /**
   * Captures the instance as it is when of is called: the provider returns that same object on
   * every get, and a later change to the source field is not seen.
   */
  private static InstanceProvider of(Object instance) {
    return () -> instance;
  }

  /** What no view model reads yet. */
  private static final InstanceProvider NONE = () -> null;

  /**
   * All four injector accessors return the one instance set in the constructor.
   */
  public DispatchingAndroidInjector<Object> androidInjector() { return androidInjector; }
  public DispatchingAndroidInjector<Object> getAndroidInjector() { return androidInjector; }
  public DispatchingAndroidInjector<Object> fragmentInjector() { return androidInjector; }
  /** The signed-in session: the user repository. */
  public Object getSessionManager() { return userRepository(); }
  public DispatchingAndroidInjector<Object> getChildFragmentInjector() { return androidInjector; }

  /**
   * Both return their argument unchanged.
   */
  static AppComponentImpl getAppComponentImpl(AppComponentImpl c) { return c; }
  static AppComponentImpl componentOf(AppComponentImpl c) { return c; }

  /**
   * Returns the shared navigator directly, not wrapped in a provider.
   */
  static AppNavigator appNavigator(AppComponentImpl c) { return c.appNavigator; }

  /** The price communication shown: none is chosen by the component. */
  static String getCommunicationId(AppComponentImpl c) { return ""; }

  /**
   * Both API proxies come from the main retrofit(); the second call returns the Retrofit cached by
   * the first, so they share one HTTP client. Runs under the same monitor as retrofit(), entered
   * again without blocking.
   */
  synchronized BillingRepository billingRepository() {
    if (billingRepository == null) {
      billingRepository = new BillingRepository(retrofit().create(SubscriptionApi.class),
          retrofit().create(SubscriptionManagementApi.class));
    }
    return billingRepository;
  }

  // Practice: the expressions and practice lessons backend, the expressions' audio and the banner animations.
  private app.practice.PracticeRepository practiceRepository;
  /**
   * Created with the component, so expressionAudioProvider and audioPlayerProvider can pass it
   * through of without starting any lazy build.
   */
  final app.practice.ExpressionAudio expressionAudio = new app.practice.ExpressionAudio();
  /**
   * The shared animation runner; getSuspendedAnimationRunner and provideSuspendedAnimationRunner
   * instead make instances separate from this one.
   */
  final app.analytics.SuspendedAnimationRunnerImpl animationRunner = new app.analytics.SuspendedAnimationRunnerImpl();

  /**
   * Locked like the other builders; its three API proxies, including a LessonApi one, come from
   * the main Retrofit, so the first call here also builds retrofit() if nothing has yet.
   */
  public synchronized app.practice.PracticeRepository practiceRepository() {
    if (practiceRepository == null) {
      practiceRepository = new app.practice.PracticeRepository(retrofit().create(app.network_api.ExpressionApi.class),
          retrofit().create(app.network_api.IslandContentApi.class), retrofit().create(app.network_api.LessonApi.class));
    }
    return practiceRepository;
  }

  /**
   * The method reference delays practiceRepository() until get, whereas expressionAudioProvider
   * wraps an already built field with of.
   */
  static InstanceProvider practiceRepositoryProvider(AppComponentImpl c) { return c::practiceRepository; }
  static InstanceProvider expressionAudioProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  public app.practice.ExpressionAudio expressionAudio() { return expressionAudio; }

  /**
   * The interceptor's inputs are fixed at the first call: Build.MODEL and Build.VERSION.RELEASE
   * are read once, and the supplier () -> false answers false every time. ApiUrls.getApi() is read
   * only here, so a base URL set after the first call never reaches this cached Retrofit or
   * anything built from it.
   */
  synchronized Retrofit retrofit() {
    if (retrofit == null) {
      CommonHeadersInterceptor headers = new CommonHeadersInterceptor(application.getPackageName(), "1.0",
          Build.MODEL, "unknown", () -> false, Build.VERSION.RELEASE, userDao, settings);
      retrofit = networkModule.provideRetrofit(ApiUrls.getApi(), networkModule.provideOkHttpClient(headers, gson), gson);
    }
    return retrofit;
  }

  /**
   * Builds the user and device-registration API proxies from the main Retrofit and passes the same
   * settings and userDao objects this component holds.
   */
  synchronized UserRepository userRepository() {
    if (userRepository == null) {
      userRepository = new UserRepositoryImpl(retrofit().create(UserApi.class),
          retrofit().create(DeviceRegistrationApi.class), settings, userDao);
    }
    return userRepository;
  }

  private Authenticator authenticator;

  /** Signs in (the trial through the user repository), built at first use. */
  synchronized Authenticator authenticator() {
    // The whole sign-in setup runs once. The Facebook SDK is initialized here unless it already
    // is, and ANDROID_ID is read once and captured; when the resolver returns null, the supplier
    // hands out "" instead.
    if (authenticator == null) {
      if (!com.facebook.FacebookSdk.isInitialized()) com.facebook.FacebookSdk.sdkInitialize(application);
      String androidId = android.provider.Settings.Secure.getString(application.getContentResolver(),
          android.provider.Settings.Secure.ANDROID_ID);
      // The GoogleSignInOptions supplier builds a new options object that requests the e-mail each
      // time it is asked. userRepository is passed as a method reference, so it is built only when
      // the factory asks for it. The result of get() is cast to Authenticator, which throws
      // ClassCastException if it is another type.
      authenticator = (Authenticator) new AuthManagerFactory(new AppModule(),
          () -> new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(),
          this::userRepository, DktIdentityProvider::new, () -> Locale.getDefault().getLanguage(),
          () -> androidId == null ? "" : androidId, () -> Build.MODEL).get();
    }
    return authenticator;
  }

  // The dashboard's classroom list (the classroom repository), shake detector, event bus and flavour.

  // The chatbot: its backend calls and the speech services, built at first use.
  private api.ApiService chatbotApi;

  private lesson.LessonRepository lessonRepository;
  /**
   * Cached like the others; its LessonApi proxy is separate from the one practiceRepository()
   * makes, though both come from the same main Retrofit.
   */
  synchronized lesson.LessonRepository lessonRepository() {
    if (lessonRepository == null) lessonRepository = new lesson.LessonRepository(retrofit().create(app.network_api.LessonApi.class));
    return lessonRepository;
  }

  /**
   * A proxy on the main Retrofit, so it shares that Retrofit's base URL, client and header
   * interceptor.
   */
  synchronized api.ApiService chatbotApi() {
    if (chatbotApi == null) chatbotApi = retrofit().create(api.ApiService.class);
    return chatbotApi;
  }

  private app.speech.SpeechDependencies speech;

  /**
   * Made once with the Application and the shared Gson; provideChatbotSpeech,
   * provideChatbotStateStore and provideTextToSpeech all read from this single instance.
   */
  synchronized app.speech.SpeechDependencies speech() {
    if (speech == null) speech = new app.speech.SpeechDependencies(application, gson);
    return speech;
  }

  /**
   * Created with the component; eventBusProvider returns this same bus on every get.
   */
  final EventBus eventBus = new EventBus();
  /**
   * Method references call the method at each get, so classroomRepository() is built on the first
   * get and shakeDetector() runs afresh every time.
   */
  final InstanceProvider dashboardClassroomsProvider = this::classroomRepository;
  final InstanceProvider shakeDetectorProvider = this::shakeDetector;

  /**
   * Not cached and not synchronized: every call makes a new ShakeDetector on the system
   * SensorManager, so two callers get two detectors.
   */
  ShakeDetector shakeDetector() {
    return new ShakeDetector((SensorManager) application.getSystemService(Application.SENSOR_SERVICE));
  }

  final InstanceProvider eventBusProvider = () -> eventBus;
  /**
   * BuildFlavor.current() is evaluated on each get, not once at construction.
   */
  final InstanceProvider buildFlavorProvider = BuildFlavor::current;

  // Every view model starts with (CrashReporter, UserRepository): the names passed in those two positions give them
  // (errorHandlerProvider: position 1; the subcomponents that pass it second ask for userRepositoryProvider).
  // The Learn tab and the choosers: course content, timer, user settings.
  private app.dashboard.learn.LearnDependencies learn;
  /**
   * Passes the Application, the main Retrofit and the user repository, so the first call here may
   * build those as well; languageRepositoryProvider and getUserSettingsRepository read parts of
   * this one object.
   */
  public synchronized app.dashboard.learn.LearnDependencies learn() {
    if (learn == null) learn = new app.dashboard.learn.LearnDependencies(application, retrofit(), userRepository());
    return learn;
  }
  Object analytics() { return null; }

  /** The exercise screens' evaluation of answers. */
  exercise.ExerciseRepository exerciseRepository() {
    // Not cached: each call returns a new ExerciseRepository around a new ExerciseEvaluationApi
    // proxy, so exerciseRepositoryProvider and provideExerciseRepository hand out a fresh one per
    // get.
    return new exercise.ExerciseRepository(retrofit().create(app.network_api.ExerciseEvaluationApi.class));
  }

  // Every view model starts with (CrashReporter, UserRepository): the names passed in those two positions give them.
  // The fields the dialect-A subcomponents read.
  final InstanceProvider accountRepositoryImplProvider = () -> userRepository();
  /**
   * Fields set to NONE give null on every get, so whatever reads them receives null for that
   * dependency.
   */
  final InstanceProvider amplitudeHandlerProvider = NONE;
  /**
   * Returns the shared animationRunner rather than a new one.
   */
  final InstanceProvider suspendedAnimationRunnerProvider = () -> animationRunner;
  final InstanceProvider answerCheckerProvider = NONE;
  /**
   * Builds the classroom repository, with its own Retrofit, on the first get.
   */
  final InstanceProvider assignmentServiceImplProvider = () -> classroomRepository();
  final InstanceProvider audioPlayerImplProvider = NONE;
  final InstanceProvider audioRecordHandlerImplProvider = NONE;
  final InstanceProvider contextHolderImplProvider = NONE;
  final InstanceProvider courseRepositoryImplProvider = NONE;
  final InstanceProvider exerciseParserImplProvider = NONE;
  final InstanceProvider exerciseRepositoryImplProvider = () -> crashReporter;
  /**
   * This and prepareEidetixProvider hand out the one cached practice repository.
   */
  final InstanceProvider getFlashCardsAsPlayablesProvider = () -> practiceRepository();
  final InstanceProvider getImageProvider = NONE;
  final InstanceProvider getUserInputProvider = NONE;
  final InstanceProvider lessonResultHandlerProvider = NONE;
  final InstanceProvider prepareCollocationProvider = NONE;
  final InstanceProvider prepareConversationProvider = NONE;
  final InstanceProvider prepareEidetixProvider = () -> practiceRepository();
  final InstanceProvider prepareExpressionProvider = NONE;
  final InstanceProvider prepareIntroductoryStateProvider = NONE;
  final InstanceProvider providesChatbotAnalyticsProvider = NONE;
  /**
   * The shared view model factory created with the component.
   */
  final InstanceProvider providesViewModelFactoryProvider = () -> appViewModelFactory;
  final InstanceProvider segmentHandlerProvider = NONE;
  final InstanceProvider trackAnalyticsEventProvider = NONE;
  final InstanceProvider trackAudioHandlerProvider = NONE;
  final InstanceProvider userInputValidatorProvider = NONE;
  final InstanceProvider videoPlayerImplProvider = NONE;

  /**
   * Each accessor call returns a new InstanceProvider, but what get yields depends on the form:
   * c::method defers to a builder, of(c.field) returns the shared field, of(new X()) makes one X
   * per accessor call, and X::new makes one X per get.
   */
  static InstanceProvider analyticsProvider(AppComponentImpl c) { return NONE; }
  /**
   * A constructor reference, so every get creates a new AnswerValidator.
   */
  static InstanceProvider answerValidatorProvider(AppComponentImpl c) { return app.exercise.fillgap.AnswerValidator::new; }
  static InstanceProvider suspendedAnimationRunnerProvider(AppComponentImpl c) { return of(c.animationRunner); }
  static InstanceProvider appViewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider audioPlayerHelperProvider(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static InstanceProvider audioPlayerProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  static InstanceProvider authRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider cacheProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider chatbotAnalyticsProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider chatbotHelperProvider(AppComponentImpl c) { return of(c.chatbotHelper); }
  static InstanceProvider chatbotImageDescriptorProvider(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  static InstanceProvider classroomCodeValidatorProvider(AppComponentImpl c) { return NONE; }
  /**
   * Defers to the cached classroom repository, like getClassroomRepository below.
   */
  static InstanceProvider classroomRepositoryProvider(AppComponentImpl c) { return c::classroomRepository; }
  static InstanceProvider connectivityProvider(AppComponentImpl c) { return NONE; }
  /**
   * Every get makes a new WeakContextHolder.
   */
  static InstanceProvider contextHolderProvider(AppComponentImpl c) { return app.exercise.fillgap.WeakContextHolder::new; }
  static InstanceProvider contextProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static InstanceProvider courseRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider dataStoreProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider dispatcherProvider(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider dispatchersProvider(AppComponentImpl c) { return of(c.crashReporter); }
  /**
   * The crash reporter for the first position every view model starts with; getErrorHandler below
   * gives null instead.
   */
  static InstanceProvider errorHandlerProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static InstanceProvider eventTrackerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider exerciseRepositoryProvider(AppComponentImpl c) { return c::exerciseRepository; }
  static InstanceProvider exerciseResultRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider featureToggleProvider(AppComponentImpl c) { return NONE; }
  /**
   * One new runner per call of this accessor, separate from the shared animationRunner that
   * suspendedAnimationRunnerProvider returns; calling the accessor twice gives two runners.
   */
  static InstanceProvider getSuspendedAnimationRunner(AppComponentImpl c) { return of(new SuspendedAnimationRunnerImpl()); }
  static InstanceProvider getAppViewModelFactory(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider getAudioDependencyProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  static InstanceProvider getAudioPlayerHelperProvider(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static InstanceProvider getBaseDependencyProvider(AppComponentImpl c) { return of(c.crashReporter); }
  /**
   * This and getBillingRepository defer to the same cached billingRepository(), so both names
   * share one instance.
   */
  static InstanceProvider getBillingDependencyProvider(AppComponentImpl c) { return c::billingRepository; }
  static InstanceProvider getBillingRepository(AppComponentImpl c) { return c::billingRepository; }
  static InstanceProvider getChatbotImageDescriptorProvider(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  /**
   * Makes one app.chatbot.ChatbotMessageHandler per accessor call; provideChatbotMessageHandler
   * uses a different class, from the messaging package.
   */
  static InstanceProvider getChatbotMessageHandlerProvider(AppComponentImpl c) { return of(new app.chatbot.ChatbotMessageHandler()); }
  static InstanceProvider getClassroomRepository(AppComponentImpl c) { return c::classroomRepository; }
  /**
   * Defers to the cached user repository, the same instance getUserRepository gives.
   */
  static InstanceProvider getCommonDependencyProvider(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider getContentDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getContext(AppComponentImpl c) { return of(c.crashReporter); }
  static InstanceProvider getCourseRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getDispatchers(AppComponentImpl c) { return NONE; }
  static InstanceProvider getErrorHandler(AppComponentImpl c) { return NONE; }
  static InstanceProvider getEventTracker(AppComponentImpl c) { return NONE; }
  static InstanceProvider getExerciseDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getExerciseProgressDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getExerciseRepository(AppComponentImpl c) { return NONE; }
  /**
   * Both of these defer to the cached practice repository.
   */
  static InstanceProvider getExpressionDependencyProvider(AppComponentImpl c) { return c::practiceRepository; }
  static InstanceProvider getFlashCardDependencyProvider(AppComponentImpl c) { return c::practiceRepository; }
  static InstanceProvider getInAppMessageRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getInstitutionalLoginRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getInstitutionalRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLearningDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLessonDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLessonNavigationDependencyProvider(AppComponentImpl c) { return NONE; }
  /**
   * The cached lesson repository, shared with lessonRepositoryProvider and
   * provideLessonRepository.
   */
  static InstanceProvider getLessonRepository(AppComponentImpl c) { return c::lessonRepository; }
  static InstanceProvider getLessonResultDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLessonSessionDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLessonStatisticsDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getLocale(AppComponentImpl c) { return c::practiceRepository; }
  static InstanceProvider getLogger(AppComponentImpl c) { return NONE; }
  static InstanceProvider getMemoryExerciseHelperProvider(AppComponentImpl c) { return of(new app.memory.MemoryExerciseHelper()); }
  static InstanceProvider getNavigator(AppComponentImpl c) { return NONE; }
  static InstanceProvider getOfferDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPaymentDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPermissionChecker(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPracticeRepository(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPreferences(AppComponentImpl c) { return NONE; }
  static InstanceProvider getProductDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPronunciationDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getPurchaseDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getResourceManager(AppComponentImpl c) { return NONE; }
  /**
   * of(c.settings) and of(c.preferences) return the objects made in the constructor, which already
   * exist when these accessors run.
   */
  static InstanceProvider getSettingsRepository(AppComponentImpl c) { return of(c.settings); }
  static InstanceProvider getSharedPreferences(AppComponentImpl c) { return of(c.preferences); }
  static InstanceProvider getSharedServiceProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getStrings(AppComponentImpl c) { return NONE; }
  static InstanceProvider getSubscriptionDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getUserProgressDependencyProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider getUserRepository(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider getUserSession(AppComponentImpl c) { return NONE; }
  static InstanceProvider getViewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider hapticFeedbackProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider heartRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider homeworkRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider keyboardManagerProvider(AppComponentImpl c) { return NONE; }
  /**
   * The lambda calls learn() on each get, so LearnDependencies is built at the first get, not when
   * the accessor is called.
   */
  static InstanceProvider languageRepositoryProvider(AppComponentImpl c) { return () -> c.learn().getCourseRepository(); }
  static InstanceProvider languageSettingsProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider learningGoalRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider lessonProgressRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider lessonRepositoryProvider(AppComponentImpl c) { return c::lessonRepository; }
  static InstanceProvider lessonResultRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider localeManagerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider loggerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider navigationProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider notificationPermissionProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider notificationSchedulerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider onboardingManagerProvider(AppComponentImpl c) { return NONE; }
  /**
   * The navigator and tracker are shared fields made with the component.
   */
  static InstanceProvider onboardingNavigatorProvider(AppComponentImpl c) { return of(c.onboardingNavigator); }
  static InstanceProvider onboardingRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider onboardingStepRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider onboardingTrackerProvider(AppComponentImpl c) { return of(c.onboardingTracker); }
  static InstanceProvider preferencesProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider productRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider progressRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideAnalyticsEvents(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideSuspendedAnimationRunner(AppComponentImpl c) { return of(new app.analytics.SuspendedAnimationRunnerImpl()); }
  static InstanceProvider provideApiService(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider provideAppViewModelFactory(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider provideAudioPlayer(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideAudioPlayerHelper(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  /**
   * One new ChatbotAnalytics per call of this accessor.
   */
  static InstanceProvider provideChatbotAnalytics(AppComponentImpl c) { return of(new analytics.ChatbotAnalytics()); }
  static InstanceProvider provideChatbotAudio(AppComponentImpl c) { return NONE; }
  /**
   * Defers to the cached chatbot API proxy on the main Retrofit.
   */
  static InstanceProvider provideChatbotClient(AppComponentImpl c) { return c::chatbotApi; }
  static InstanceProvider provideChatbotEventBus(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideChatbotImageDescriptor(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  static InstanceProvider provideChatbotMessageHandler(AppComponentImpl c) { return of(new messaging.ChatbotMessageHandler()); }
  /**
   * Every get builds a new UserSettingsRepository around a new UserApi proxy on the main Retrofit.
   */
  static InstanceProvider provideChatbotRepository(AppComponentImpl c) { return () -> new settings.UserSettingsRepository(c.retrofit().create(UserApi.class)); }
  static InstanceProvider provideChatbotSettings(AppComponentImpl c) { return of(new app.specialcharacters.SpecialCharactersProvider()); }
  /**
   * This and provideChatbotStateStore return the recognition session from the one
   * SpeechDependencies, built on the first get of either.
   */
  static InstanceProvider provideChatbotSpeech(AppComponentImpl c) { return () -> c.speech().getRecognitionSession(); }
  static InstanceProvider provideChatbotStateStore(AppComponentImpl c) { return () -> c.speech().getRecognitionSession(); }
  static InstanceProvider provideChatbotTimer(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideCoroutineScope(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideDispatchers(AppComponentImpl c) { return of(c.crashReporter); }
  static InstanceProvider provideExerciseRepository(AppComponentImpl c) { return c::exerciseRepository; }
  static InstanceProvider provideExpressionProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideExpressionRepository(AppComponentImpl c) { return NONE; }
  /**
   * Each get makes a new PictureFinderImageLoader.
   */
  static InstanceProvider provideImageLoader(AppComponentImpl c) { return app.picturefinder.PictureFinderImageLoader::new; }
  static InstanceProvider provideLanguageProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideLessonRepository(AppComponentImpl c) { return c::lessonRepository; }
  static InstanceProvider provideLogger(AppComponentImpl c) { return NONE; }
  static InstanceProvider provideMediaPlayer(AppComponentImpl c) { return NONE; }
  /**
   * Unlike the deferred forms, this builds the ProgressRepository, and so the main Retrofit, when
   * the accessor itself is called; every get then returns that same repository.
   */
  static InstanceProvider provideProgressRepository(AppComponentImpl c) { return of(new app.repository.ProgressRepository(c.retrofit().create(app.network_api.LessonApi.class))); }
  static InstanceProvider provideResourceProvider(AppComponentImpl c) { return NONE; }
  /**
   * Text-to-speech also comes from the shared SpeechDependencies.
   */
  static InstanceProvider provideTextToSpeech(AppComponentImpl c) { return () -> c.speech().getTextToSpeech(); }
  /**
   * One UserProgressTracker per call of this accessor.
   */
  static InstanceProvider provideUserProgressTracker(AppComponentImpl c) { return of(new app.tracking.UserProgressTracker()); }
  static InstanceProvider provideUserRepository(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider purchaseProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider purchaseRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider remoteConfigProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider resourceProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider routingProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider sessionProvider(AppComponentImpl c) { return c::practiceRepository; }
  /**
   * The first get builds the authenticator, which also initializes the Facebook SDK if needed and
   * reads ANDROID_ID.
   */
  static InstanceProvider sessionRepositoryProvider(AppComponentImpl c) { return c::authenticator; }
  static InstanceProvider shopRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider soundEffectsProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider soundPlayerProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider stringProvider(AppComponentImpl c) { return NONE; }
  /**
   * The same cached billing repository as getBillingRepository.
   */
  static InstanceProvider subscriptionRepositoryProvider(AppComponentImpl c) { return c::billingRepository; }
  static InstanceProvider thirdPartyLoginRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider timeProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider tokenStorageProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider uiModeRepositoryProvider(AppComponentImpl c) { return NONE; }
  static InstanceProvider userProvider(AppComponentImpl c) { return NONE; }
  /**
   * Fills the second position every view model starts with; provideUserRepository above gives the
   * same cached instance.
   */
  static InstanceProvider userRepositoryProvider(AppComponentImpl c) { return c::userRepository; }
  static InstanceProvider viewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static InstanceProvider youTubeRepositoryProvider(AppComponentImpl c) { return NONE; }

  // Choice dialog and settings (profile area)
  static InstanceProvider getUserSettingsRepository(AppComponentImpl c) { return () -> c.learn().getUserSettingsRepository(); }
  /**
   * Null until learningTimer() first runs; getLearningTimer reaches it only through that method.
   */
  private app.timer.LearningTimer learningTimer;
  /** The app's learning timer, outside a lesson. */
  static InstanceProvider getLearningTimer(AppComponentImpl c) { return () -> c.learningTimer(); }
  /**
   * Once made, the same LearningTimerImpl is returned to every caller; the lock keeps two threads
   * from each making one.
   */
  synchronized app.timer.LearningTimer learningTimer() {
    if (learningTimer == null) learningTimer = new app.timer.LearningTimerImpl();
    return learningTimer;
  }
  /**
   * Each get creates a new UserApi proxy on the main Retrofit.
   */
  static InstanceProvider getUserApi(AppComponentImpl c) { return () -> c.retrofit().create(UserApi.class); }
  /** The speech recognizer service whose settings the choice dialog opens. */
  static InstanceProvider getSrServicePackageName(AppComponentImpl c) { return () -> "com.google.android.googlequicksearchbox"; }
}
