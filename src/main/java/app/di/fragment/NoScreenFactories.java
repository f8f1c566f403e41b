/*
 * Supplies AndroidInjector factories whose injectors leave their target untouched, so screens
 * routed through them get no fields set. All of the behaviour sits in NoScreenFactory. The final
 * subclasses only add a constructor that takes AppComponentImpl and drops it, so they keep no
 * state and every instance acts the same. Whatever object create receives, including null or an
 * object of an unrelated type, the returned injector accepts it in turn and returns without
 * reading it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

/** Injector factories the SwitchingProviders name for screens that have no code: they inject nothing. */
abstract class NoScreenFactory implements AndroidInjector.Factory<Object> {
  /**
   * Unlike the factories in this package that build real subcomponents, create runs no null check
   * and no cast, so it never throws. The argument is ignored, and the returned lambda's inject
   * body is empty, so calling inject on it any number of times has no effect.
   */
  @Override
  public AndroidInjector<Object> create(Object o) { return x -> { }; }
}

/**
 * Each of these constructors has the same AppComponentImpl-taking shape as the factories that
 * build real injectors, yet stores nothing. Turning one into a real factory means adding the field
 * and a create that builds the subcomponent.
 */
final class AppSubcomponentFactory extends NoScreenFactory { AppSubcomponentFactory(AppComponentImpl c) { } }
final class ClassroomFragmentSubcomponentFactory extends NoScreenFactory { ClassroomFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class ClassroomTrialActivitySubcomponentFactory extends NoScreenFactory { ClassroomTrialActivitySubcomponentFactory(AppComponentImpl c) { } }
final class CourseFragmentSubcomponentFactory extends NoScreenFactory { CourseFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class CourseSelectorFragmentSubcomponentFactory extends NoScreenFactory { CourseSelectorFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class DashboardFragmentSubcomponentFactory extends NoScreenFactory { DashboardFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class DictionaryFragmentSubcomponentFactory extends NoScreenFactory { DictionaryFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class EmailLoginFragmentSubcomponentFactory extends NoScreenFactory { EmailLoginFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class ExerciseActivitySubcomponentFactory extends NoScreenFactory { ExerciseActivitySubcomponentFactory(AppComponentImpl c) { } }
final class ExerciseResultFragmentSubcomponentFactory extends NoScreenFactory { ExerciseResultFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class FeedbackFragmentSubcomponentFactory extends NoScreenFactory { FeedbackFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class ForgotPasswordFragmentSubcomponentFactory extends NoScreenFactory { ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class GradeFragmentSubcomponentFactory extends NoScreenFactory { GradeFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class HintFragmentSubcomponentFactory extends NoScreenFactory { HintFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class HomeFragmentSubcomponentFactory extends NoScreenFactory { HomeFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class LessonFragmentSubcomponentFactory extends NoScreenFactory { LessonFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class LoginFragmentSubcomponentFactory extends NoScreenFactory { LoginFragmentSubcomponentFactory(AppComponentImpl c) { } }
/**
 * Activities and fragments alike go through the same do-nothing factory; since inject ignores its
 * argument, the target type does not matter here.
 */
final class MainActivitySubcomponentFactory extends NoScreenFactory { MainActivitySubcomponentFactory(AppComponentImpl c) { } }
final class PaywallFragmentSubcomponentFactory extends NoScreenFactory { PaywallFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class QuizFragmentSubcomponentFactory extends NoScreenFactory { QuizFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class RegistrationFragmentSubcomponentFactory extends NoScreenFactory { RegistrationFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class ReviewFragmentSubcomponentFactory extends NoScreenFactory { ReviewFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class ScoreFragmentSubcomponentFactory extends NoScreenFactory { ScoreFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class SignUpFragmentSubcomponentFactory extends NoScreenFactory { SignUpFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class SplashActivitySubcomponentFactory extends NoScreenFactory { SplashActivitySubcomponentFactory(AppComponentImpl c) { } }
final class StatisticsFragmentSubcomponentFactory extends NoScreenFactory { StatisticsFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class SubscriptionFragmentSubcomponentFactory extends NoScreenFactory { SubscriptionFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class TopicListFragmentSubcomponentFactory extends NoScreenFactory { TopicListFragmentSubcomponentFactory(AppComponentImpl c) { } }
final class TutorialFragmentSubcomponentFactory extends NoScreenFactory { TutorialFragmentSubcomponentFactory(AppComponentImpl c) { } }

// SwitchingProvider2 id 8 names this in the injector package; no screen uses it.
final class DropdownNotificationHudBinding extends NoScreenFactory { DropdownNotificationHudBinding(AppComponentImpl c) { } }
