/*
 * Builds a UserInputViewModelImpl on each get call. It fetches four dependencies from untyped
 * providers and casts them, in order, to the crash reporter, the user repository, the
 * special-characters provider and the speech session.
 */
package app.ui.textinput

import app.inject.InstanceProvider
import app.specialcharacters.SpecialCharactersProvider
import app.speech.recording.SpeechRecognitionSession
import crash.CrashReporter
import user.UserRepository

/** Builds the reply input from its providers, by position. */
class UserInputViewModelImplFactory(
    private val crashReporter: InstanceProvider<*>,
    private val userRepository: InstanceProvider<*>,
    private val specialCharacters: InstanceProvider<*>,
    private val speech: InstanceProvider<*>,
) : InstanceProvider<UserInputViewModelImpl> {
    /**
     * Each call creates a new instance. A provider that returns the wrong type throws
     * ClassCastException here rather than when the factory is constructed.
     */
    override fun get() = UserInputViewModelImpl(
        crashReporter.get() as CrashReporter,
        userRepository.get() as UserRepository,
        specialCharacters.get() as SpecialCharactersProvider,
        speech.get() as SpeechRecognitionSession,
    )
}
