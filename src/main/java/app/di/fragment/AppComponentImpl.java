package app.di.fragment;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import app.analytics.AudioPlayerHelper;
import app.analytics.SuspendedAnimationRunnerImpl;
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
import hb.d_2;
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
  final Application application;

  final CrashReporter crashReporter = new CrashReporter() {
    @Override
    public void recordException(Throwable throwable) {
      Log.w("CrashReporter", throwable);
    }
  };

  final SharedPreferences preferences;

  final AppSettingsStore settings;

  final UserStore userDao;

  final NetworkModule networkModule = new NetworkModule();

  final Gson gson = networkModule.provideGson();

  /** The main API, built at first use from the base URL then set (ApiUrls). */
  private Retrofit retrofit;

  private UserRepository userRepository;

  final AppViewModelFactory appViewModelFactory = new AppViewModelFactory();

  final AppNavigator appNavigator = new AppNavigator();

  final OnboardingNavigator onboardingNavigator = new OnboardingNavigator();

  final OnboardingTracker onboardingTracker = new OnboardingTracker();

  final AudioPlayerHelper audioPlayerHelper = new AudioPlayerHelper();

  final ChatbotHelper chatbotHelper = new ChatbotHelper();

  final ChatbotImageDescriptor chatbotImageDescriptor = new ChatbotImageDescriptor();

  final DispatchingAndroidInjector<Object> androidInjector;

  /** Sales and purchases (the store stand-in and the subscription APIs), built at first use. */
  private BillingRepository billingRepository;

  public AppComponentImpl(Application application) {
    this.application = application;
    SharedPreferences prefs = application.getSharedPreferences("default", 0);
    this.preferences = prefs;
    this.settings = new AppSettingsStore(prefs, Locale.getDefault().getLanguage());
    this.userDao = new UserStore(prefs, gson);
    // Each screen class to the injector factory that the SwitchingProviders hand out for it.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = new HashMap<>();
    byClass.put(OnboardingActivity.class, via(new SwitchingProviderA(this, 10)));
    byClass.put(WelcomeFragment.class, via(new SwitchingProvider2(this, 7)));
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
    byClass.put(com.belriria.student.feature.dashboard.settings.consent_settings.ConsentModeSettingsFragment.class, () -> o -> new ConsentModeSettingsSubcomponentImpl(this));
    byClass.put(com.belriria.student.feature.dashboard.profile.ProfileFragment.class, via(new SwitchingProviderD(this, 1)));
    byClass.put(app.leavereview.LeaveReviewFragment.class, () -> o -> new LeaveReviewSubcomponentImpl(this));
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
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment.class, () -> o -> new MemoryExerciseFragmentSubcomponent(this, new app.config.MemoryImageModule(), new app.config.ExerciseCommonModule(), (com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment) o));
    byClass.put(com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment.class, () -> o -> new PronunciationFragmentSubcomponent(this, new app.config.PronunciationModule(), new app.config.ExerciseCommonModule(), (com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment) o));
    byClass.put(com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment.class, via(new SwitchingProvider3(this, 8)));
    byClass.put(com.belriria.student.feature.billing.info.InfoFragment.class, via(new SwitchingProviderD(this, 7)));
    byClass.put(com.belriria.student.feature.billing.family_product_info.FamilyProductInfoFragment.class, via(new SwitchingProviderC(this, 7)));
    byClass.put(com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment.class, via(new SwitchingProvider2(this, 9)));
    this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(byClass, Collections.emptyMap());
  }

  // Classroom: the classroom service (its own base URL and error shape) and its repository, built at first use.
  private classroom.ClassroomRepository classroomRepository;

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
    return () -> (AndroidInjector.Factory<?>) p.get();
  }

  private static d_2 of(Object instance) {
    return () -> instance;
  }

  /** What no view model reads yet. */
  private static final d_2 NONE = () -> null;

  public DispatchingAndroidInjector<Object> androidInjector() { return androidInjector; }
  public DispatchingAndroidInjector<Object> getAndroidInjector() { return androidInjector; }
  public DispatchingAndroidInjector<Object> fragmentInjector() { return androidInjector; }
  /** The signed-in session: the user repository. */
  public Object getSessionManager() { return userRepository(); }
  public DispatchingAndroidInjector<Object> getChildFragmentInjector() { return androidInjector; }

  static AppComponentImpl getAppComponentImpl(AppComponentImpl c) { return c; }
  static AppComponentImpl componentOf(AppComponentImpl c) { return c; }

  static AppNavigator appNavigator(AppComponentImpl c) { return c.appNavigator; }

  /** The price communication shown: none is chosen by the component. */
  static String getCommunicationId(AppComponentImpl c) { return ""; }

  synchronized BillingRepository billingRepository() {
    if (billingRepository == null) {
      billingRepository = new BillingRepository(retrofit().create(SubscriptionApi.class),
          retrofit().create(SubscriptionManagementApi.class));
    }
    return billingRepository;
  }

  // Practice: the expressions and practice lessons backend, the expressions' audio and the banner animations.
  private app.practice.PracticeRepository practiceRepository;
  final app.practice.ExpressionAudio expressionAudio = new app.practice.ExpressionAudio();
  final app.analytics.SuspendedAnimationRunnerImpl animationRunner = new app.analytics.SuspendedAnimationRunnerImpl();

  public synchronized app.practice.PracticeRepository practiceRepository() {
    if (practiceRepository == null) {
      practiceRepository = new app.practice.PracticeRepository(retrofit().create(app.network_api.ExpressionApi.class),
          retrofit().create(app.network_api.IslandContentApi.class), retrofit().create(app.network_api.LessonApi.class));
    }
    return practiceRepository;
  }

  static d_2 practiceRepositoryProvider(AppComponentImpl c) { return c::practiceRepository; }
  static d_2 expressionAudioProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  public app.practice.ExpressionAudio expressionAudio() { return expressionAudio; }

  synchronized Retrofit retrofit() {
    if (retrofit == null) {
      CommonHeadersInterceptor headers = new CommonHeadersInterceptor(application.getPackageName(), "1.0",
          Build.MODEL, "unknown", () -> false, Build.VERSION.RELEASE, userDao, settings);
      retrofit = networkModule.provideRetrofit(ApiUrls.getApi(), networkModule.provideOkHttpClient(headers, gson), gson);
    }
    return retrofit;
  }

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
    if (authenticator == null) {
      if (!com.facebook.FacebookSdk.isInitialized()) com.facebook.FacebookSdk.sdkInitialize(application);
      String androidId = android.provider.Settings.Secure.getString(application.getContentResolver(),
          android.provider.Settings.Secure.ANDROID_ID);
      authenticator = (Authenticator) new AuthManagerFactory(new AppModule(),
          () -> new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(),
          this::userRepository, DktIdentityProvider::new, () -> Locale.getDefault().getLanguage(),
          () -> androidId == null ? "" : androidId, () -> Build.MODEL).get();
    }
    return authenticator;
  }

  // The dashboard's classroom list (the classroom repository), shake detector, event bus and flavour.

  // The chatbot (issue 9): its backend calls and the speech services, built at first use.
  private api.ApiService chatbotApi;

  private lesson.LessonRepository lessonRepository;
  synchronized lesson.LessonRepository lessonRepository() {
    if (lessonRepository == null) lessonRepository = new lesson.LessonRepository(retrofit().create(app.network_api.LessonApi.class));
    return lessonRepository;
  }

  synchronized api.ApiService chatbotApi() {
    if (chatbotApi == null) chatbotApi = retrofit().create(api.ApiService.class);
    return chatbotApi;
  }

  private app.speech.SpeechDependencies speech;

  synchronized app.speech.SpeechDependencies speech() {
    if (speech == null) speech = new app.speech.SpeechDependencies(application, gson);
    return speech;
  }

  final EventBus eventBus = new EventBus();
  final d_2 dashboardClassroomsProvider = this::classroomRepository;
  final d_2 shakeDetectorProvider = this::shakeDetector;

  ShakeDetector shakeDetector() {
    return new ShakeDetector((SensorManager) application.getSystemService(Application.SENSOR_SERVICE));
  }

  final d_2 eventBusProvider = () -> eventBus;
  final d_2 buildFlavorProvider = BuildFlavor::current;

  // Every view model starts with (CrashReporter, UserRepository): the names passed in those two positions give them
  // (errorHandlerProvider: position 1; the subcomponents that pass it second ask for userRepositoryProvider).
  // The Learn tab and the choosers (issue 6): course content, timer, user settings.
  private app.dashboard.learn.LearnDependencies learn;
  public synchronized app.dashboard.learn.LearnDependencies learn() {
    if (learn == null) learn = new app.dashboard.learn.LearnDependencies(application, retrofit(), userRepository());
    return learn;
  }
  Object analytics() { return null; }

  /** The exercise screens' evaluation of answers. */
  exercise.ExerciseRepository exerciseRepository() {
    return new exercise.ExerciseRepository(retrofit().create(app.network_api.ExerciseEvaluationApi.class));
  }

  // Every view model starts with (CrashReporter, UserRepository): the names passed in those two positions give them.
  // The fields the dialect-A subcomponents read.
  final d_2 accountRepositoryImplProvider = () -> userRepository();
  final d_2 amplitudeHandlerProvider = NONE;
  final d_2 analyticsTrackerProvider = () -> animationRunner;
  final d_2 answerCheckerProvider = NONE;
  final d_2 assignmentServiceImplProvider = () -> classroomRepository();
  final d_2 audioPlayerImplProvider = NONE;
  final d_2 audioRecordHandlerImplProvider = NONE;
  final d_2 contextHolderImplProvider = NONE;
  final d_2 courseRepositoryImplProvider = NONE;
  final d_2 exerciseParserImplProvider = NONE;
  final d_2 exerciseRepositoryImplProvider = () -> crashReporter;
  final d_2 getFlashCardsAsPlayablesProvider = () -> practiceRepository();
  final d_2 getImageProvider = NONE;
  final d_2 getUserInputProvider = NONE;
  final d_2 lessonResultHandlerProvider = NONE;
  final d_2 prepareCollocationProvider = NONE;
  final d_2 prepareConversationProvider = NONE;
  final d_2 prepareEidetixProvider = () -> practiceRepository();
  final d_2 prepareExpressionProvider = NONE;
  final d_2 prepareIntroductoryStateProvider = NONE;
  final d_2 providesChatbotAnalyticsProvider = NONE;
  final d_2 providesViewModelFactoryProvider = () -> appViewModelFactory;
  final d_2 segmentHandlerProvider = NONE;
  final d_2 trackAnalyticsEventProvider = NONE;
  final d_2 trackAudioHandlerProvider = NONE;
  final d_2 userInputValidatorProvider = NONE;
  final d_2 videoPlayerImplProvider = NONE;

  static d_2 analyticsProvider(AppComponentImpl c) { return NONE; }
  static d_2 answerValidatorProvider(AppComponentImpl c) { return app.exercise.fillgap.AnswerValidator::new; }
  static d_2 analyticsTrackerProvider(AppComponentImpl c) { return of(c.animationRunner); }
  static d_2 appViewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static d_2 audioPlayerHelperProvider(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static d_2 audioPlayerProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  static d_2 authRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 cacheProvider(AppComponentImpl c) { return NONE; }
  static d_2 chatbotAnalyticsProvider(AppComponentImpl c) { return NONE; }
  static d_2 chatbotHelperProvider(AppComponentImpl c) { return of(c.chatbotHelper); }
  static d_2 chatbotImageDescriptorProvider(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  static d_2 classroomCodeValidatorProvider(AppComponentImpl c) { return NONE; }
  static d_2 classroomRepositoryProvider(AppComponentImpl c) { return c::classroomRepository; }
  static d_2 connectivityProvider(AppComponentImpl c) { return NONE; }
  static d_2 contextHolderProvider(AppComponentImpl c) { return app.exercise.fillgap.WeakContextHolder::new; }
  static d_2 contextProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 courseRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 dataStoreProvider(AppComponentImpl c) { return NONE; }
  static d_2 dispatcherProvider(AppComponentImpl c) { return c::userRepository; }
  static d_2 dispatchersProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 errorHandlerProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 eventTrackerProvider(AppComponentImpl c) { return NONE; }
  static d_2 exerciseRepositoryProvider(AppComponentImpl c) { return c::exerciseRepository; }
  static d_2 exerciseResultRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 featureToggleProvider(AppComponentImpl c) { return NONE; }
  static d_2 getAnalyticsTracker(AppComponentImpl c) { return of(new SuspendedAnimationRunnerImpl()); }
  static d_2 getAppViewModelFactory(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static d_2 getAudioDependencyProvider(AppComponentImpl c) { return of(c.expressionAudio); }
  static d_2 getAudioPlayerHelperProvider(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static d_2 getBaseDependencyProvider(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 getBillingDependencyProvider(AppComponentImpl c) { return c::billingRepository; }
  static d_2 getBillingRepository(AppComponentImpl c) { return c::billingRepository; }
  static d_2 getChatbotImageDescriptorProvider(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  static d_2 getChatbotMessageHandlerProvider(AppComponentImpl c) { return of(new app.chatbot.ChatbotMessageHandler()); }
  static d_2 getClassroomRepository(AppComponentImpl c) { return c::classroomRepository; }
  static d_2 getCommonDependencyProvider(AppComponentImpl c) { return c::userRepository; }
  static d_2 getContentDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getContext(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 getCourseRepository(AppComponentImpl c) { return NONE; }
  static d_2 getDispatchers(AppComponentImpl c) { return NONE; }
  static d_2 getErrorHandler(AppComponentImpl c) { return NONE; }
  static d_2 getEventTracker(AppComponentImpl c) { return NONE; }
  static d_2 getExerciseDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getExerciseProgressDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getExerciseRepository(AppComponentImpl c) { return NONE; }
  static d_2 getExpressionDependencyProvider(AppComponentImpl c) { return c::practiceRepository; }
  static d_2 getFlashCardDependencyProvider(AppComponentImpl c) { return c::practiceRepository; }
  static d_2 getInAppMessageRepository(AppComponentImpl c) { return NONE; }
  static d_2 getInstitutionalLoginRepository(AppComponentImpl c) { return NONE; }
  static d_2 getInstitutionalRepository(AppComponentImpl c) { return NONE; }
  static d_2 getLearningDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLessonDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLessonNavigationDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLessonRepository(AppComponentImpl c) { return c::lessonRepository; }
  static d_2 getLessonResultDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLessonSessionDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLessonStatisticsDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getLocale(AppComponentImpl c) { return c::practiceRepository; }
  static d_2 getLogger(AppComponentImpl c) { return NONE; }
  static d_2 getMemoryExerciseHelperProvider(AppComponentImpl c) { return of(new app.memory.MemoryExerciseHelper()); }
  static d_2 getNavigator(AppComponentImpl c) { return NONE; }
  static d_2 getOfferDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getPaymentDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getPermissionChecker(AppComponentImpl c) { return NONE; }
  static d_2 getPracticeRepository(AppComponentImpl c) { return NONE; }
  static d_2 getPreferences(AppComponentImpl c) { return NONE; }
  static d_2 getProductDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getPronunciationDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getPurchaseDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getResourceManager(AppComponentImpl c) { return NONE; }
  static d_2 getSettingsRepository(AppComponentImpl c) { return of(c.settings); }
  static d_2 getSharedPreferences(AppComponentImpl c) { return of(c.preferences); }
  static d_2 getSharedServiceProvider(AppComponentImpl c) { return NONE; }
  static d_2 getStrings(AppComponentImpl c) { return NONE; }
  static d_2 getSubscriptionDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getUserProgressDependencyProvider(AppComponentImpl c) { return NONE; }
  static d_2 getUserRepository(AppComponentImpl c) { return c::userRepository; }
  static d_2 getUserSession(AppComponentImpl c) { return NONE; }
  static d_2 getViewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static d_2 hapticFeedbackProvider(AppComponentImpl c) { return NONE; }
  static d_2 heartRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 homeworkRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 keyboardManagerProvider(AppComponentImpl c) { return NONE; }
  static d_2 languageRepositoryProvider(AppComponentImpl c) { return () -> c.learn().getCourseRepository(); }
  static d_2 languageSettingsProvider(AppComponentImpl c) { return NONE; }
  static d_2 learningGoalRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 lessonProgressRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 lessonRepositoryProvider(AppComponentImpl c) { return c::lessonRepository; }
  static d_2 lessonResultRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 localeManagerProvider(AppComponentImpl c) { return NONE; }
  static d_2 loggerProvider(AppComponentImpl c) { return NONE; }
  static d_2 navigationProvider(AppComponentImpl c) { return NONE; }
  static d_2 notificationPermissionProvider(AppComponentImpl c) { return NONE; }
  static d_2 notificationSchedulerProvider(AppComponentImpl c) { return NONE; }
  static d_2 onboardingManagerProvider(AppComponentImpl c) { return NONE; }
  static d_2 onboardingNavigatorProvider(AppComponentImpl c) { return of(c.onboardingNavigator); }
  static d_2 onboardingRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 onboardingStepRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 onboardingTrackerProvider(AppComponentImpl c) { return of(c.onboardingTracker); }
  static d_2 preferencesProvider(AppComponentImpl c) { return NONE; }
  static d_2 productRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 progressRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 provideAnalyticsEvents(AppComponentImpl c) { return NONE; }
  static d_2 provideAnalyticsTracker(AppComponentImpl c) { return of(new app.analytics.SuspendedAnimationRunnerImpl()); }
  static d_2 provideApiService(AppComponentImpl c) { return c::userRepository; }
  static d_2 provideAppViewModelFactory(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static d_2 provideAudioPlayer(AppComponentImpl c) { return NONE; }
  static d_2 provideAudioPlayerHelper(AppComponentImpl c) { return of(c.audioPlayerHelper); }
  static d_2 provideChatbotAnalytics(AppComponentImpl c) { return of(new analytics.ChatbotAnalytics()); }
  static d_2 provideChatbotAudio(AppComponentImpl c) { return NONE; }
  static d_2 provideChatbotClient(AppComponentImpl c) { return c::chatbotApi; }
  static d_2 provideChatbotEventBus(AppComponentImpl c) { return NONE; }
  static d_2 provideChatbotImageDescriptor(AppComponentImpl c) { return of(c.chatbotImageDescriptor); }
  static d_2 provideChatbotMessageHandler(AppComponentImpl c) { return of(new messaging.ChatbotMessageHandler()); }
  static d_2 provideChatbotRepository(AppComponentImpl c) { return () -> new settings.UserSettingsRepository(c.retrofit().create(UserApi.class)); }
  static d_2 provideChatbotSettings(AppComponentImpl c) { return of(new app.specialcharacters.SpecialCharactersProvider()); }
  static d_2 provideChatbotSpeech(AppComponentImpl c) { return () -> c.speech().getRecognitionSession(); }
  static d_2 provideChatbotStateStore(AppComponentImpl c) { return () -> c.speech().getRecognitionSession(); }
  static d_2 provideChatbotTimer(AppComponentImpl c) { return NONE; }
  static d_2 provideCoroutineScope(AppComponentImpl c) { return NONE; }
  static d_2 provideDispatchers(AppComponentImpl c) { return of(c.crashReporter); }
  static d_2 provideExerciseRepository(AppComponentImpl c) { return c::exerciseRepository; }
  static d_2 provideExpressionProvider(AppComponentImpl c) { return NONE; }
  static d_2 provideExpressionRepository(AppComponentImpl c) { return NONE; }
  static d_2 provideImageLoader(AppComponentImpl c) { return app.picturefinder.PictureFinderImageLoader::new; }
  static d_2 provideLanguageProvider(AppComponentImpl c) { return NONE; }
  static d_2 provideLessonRepository(AppComponentImpl c) { return c::lessonRepository; }
  static d_2 provideLogger(AppComponentImpl c) { return NONE; }
  static d_2 provideMediaPlayer(AppComponentImpl c) { return NONE; }
  static d_2 provideProgressRepository(AppComponentImpl c) { return of(new app.repository.ProgressRepository(c.retrofit().create(app.network_api.LessonApi.class))); }
  static d_2 provideResourceProvider(AppComponentImpl c) { return NONE; }
  static d_2 provideTextToSpeech(AppComponentImpl c) { return () -> c.speech().getTextToSpeech(); }
  static d_2 provideUserProgressTracker(AppComponentImpl c) { return of(new app.tracking.UserProgressTracker()); }
  static d_2 provideUserRepository(AppComponentImpl c) { return c::userRepository; }
  static d_2 purchaseProvider(AppComponentImpl c) { return NONE; }
  static d_2 purchaseRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 remoteConfigProvider(AppComponentImpl c) { return NONE; }
  static d_2 resourceProvider(AppComponentImpl c) { return NONE; }
  static d_2 routingProvider(AppComponentImpl c) { return NONE; }
  static d_2 sessionProvider(AppComponentImpl c) { return c::practiceRepository; }
  static d_2 sessionRepositoryProvider(AppComponentImpl c) { return c::authenticator; }
  static d_2 shopRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 soundEffectsProvider(AppComponentImpl c) { return NONE; }
  static d_2 soundPlayerProvider(AppComponentImpl c) { return NONE; }
  static d_2 stringProvider(AppComponentImpl c) { return NONE; }
  static d_2 subscriptionRepositoryProvider(AppComponentImpl c) { return c::billingRepository; }
  static d_2 thirdPartyLoginRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 timeProvider(AppComponentImpl c) { return NONE; }
  static d_2 tokenStorageProvider(AppComponentImpl c) { return NONE; }
  static d_2 uiModeRepositoryProvider(AppComponentImpl c) { return NONE; }
  static d_2 userProvider(AppComponentImpl c) { return NONE; }
  static d_2 userRepositoryProvider(AppComponentImpl c) { return c::userRepository; }
  static d_2 viewModelFactoryProvider(AppComponentImpl c) { return of(c.appViewModelFactory); }
  static d_2 youTubeRepositoryProvider(AppComponentImpl c) { return NONE; }

  // Choice dialog and settings (profile area)
  static d_2 getUserSettingsRepository(AppComponentImpl c) { return () -> c.learn().getUserSettingsRepository(); }
  private app.timer.LearningTimer learningTimer;
  /** The app's learning timer, outside a lesson. */
  static d_2 getLearningTimer(AppComponentImpl c) { return () -> c.learningTimer(); }
  synchronized app.timer.LearningTimer learningTimer() {
    if (learningTimer == null) learningTimer = new app.timer.LearningTimerImpl();
    return learningTimer;
  }
  static d_2 getUserApi(AppComponentImpl c) { return () -> c.retrofit().create(UserApi.class); }
  /** The speech recognizer service whose settings the choice dialog opens. */
  static d_2 getSrServicePackageName(AppComponentImpl c) { return () -> "com.google.android.googlequicksearchbox"; }
}
