/*
 * Turns five untyped providers into a choice view model. Each get asks every provider again and
 * casts its value to the matching constructor type.
 */
package app.choice

import app.inject.InstanceProvider
import app.timer.LearningTimer
import com.belriria.student.feature.choice_dialog.ChoiceViewModelImpl
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository
import usersettings.UserSettingsRepository

/** Builds the choice dialog's view model from its five providers, in the constructor's order. */
class ChoiceViewModelFactory(
    private val crashlytics: Provider<*>,
    private val userRepository: Provider<*>,
    private val userSettingsRepository: Provider<*>,
    private val lessonTimer: Provider<*>,
    private val srServicePackageName: Provider<*>,
) : InstanceProvider<ChoiceViewModelImpl> {
    /**
     * The last provider must yield a String. A mismatch in any position throws ClassCastException
     * only when the view model is built.
     */
    override fun get() = ChoiceViewModelImpl(
        crashlytics.get() as CrashReporter,
        userRepository.get() as UserRepository,
        userSettingsRepository.get() as UserSettingsRepository,
        lessonTimer.get() as LearningTimer,
        srServicePackageName.get() as String,
    )
}
