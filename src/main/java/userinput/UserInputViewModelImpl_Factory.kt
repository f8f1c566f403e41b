/*
 * A provider that hands its four providers to UserInputViewModelImplFactory when constructed, then
 * returns that factory's result from every get.
 */
package userinput

import app.inject.InstanceProvider
import app.ui.textinput.UserInputViewModelImpl
import app.ui.textinput.UserInputViewModelImplFactory

/** As app.ui.textinput.UserInputViewModelImplFactory. */
class UserInputViewModelImpl_Factory(
    crashReporter: InstanceProvider<*>,
    userRepository: InstanceProvider<*>,
    specialCharacters: InstanceProvider<*>,
    speech: InstanceProvider<*>,
) : InstanceProvider<UserInputViewModelImpl> {
    private val factory = UserInputViewModelImplFactory(crashReporter, userRepository, specialCharacters, speech)
    override fun get() = factory.get()
}
