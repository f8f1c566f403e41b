/*
 * Builds a new odd-one-out view model per get; the providers passed in are accepted and ignored.
 */
package app.exercise.oddoneout

import app.inject.InstanceProvider
import javax.inject.Provider
import oddoneout.OddOneOutViewModel
import oddoneout.OddOneOutViewModelImpl

@Suppress("UNUSED_PARAMETER")
class OddOneOutViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<OddOneOutViewModel> {
    override fun get() = OddOneOutViewModelImpl()
}
