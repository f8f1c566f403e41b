/*
 * Builds a fresh pronunciation view model on each get and ignores every provider it is given.
 */
package app.presentation.factory

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class PronunciationViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<PronunciationViewModelImpl> {
    override fun get() = PronunciationViewModelImpl()
}
