package app.exercise.oddoneout

import androidx.lifecycle.ViewModel

/** The odd-one-out view model (wiring only: the screen has no code of its own). */
open class OddOneOutViewModel : ViewModel()

/** Builds [OddOneOutViewModel]; its providers (crash reporter, user, progress, resources) are not needed. */
class OddOneOutViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<OddOneOutViewModel> {
    override fun get() = OddOneOutViewModel()
}
