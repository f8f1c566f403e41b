/*
 * Delegates to the app.audio factory, passing it the same providers in the same order. The inner
 * factory is built once, and each get call asks it for a view model.
 */
package audio

import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.inject.InstanceProvider
import javax.inject.Provider

/** (crash reporter, user repository, audio), as app.audio.AudioPlayerViewModelFactory. */
class AudioPlayerViewModelImpl_Factory(vararg providers: Provider<*>) : InstanceProvider<AudioPlayerViewModelImpl> {
    private val factory = AudioPlayerViewModelFactory(*providers)
    override fun get() = factory.get()
}
