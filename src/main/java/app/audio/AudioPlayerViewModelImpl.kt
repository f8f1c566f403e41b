package app.audio

import androidx.lifecycle.ViewModel

/** The audio player of an exercise screen (fragment-scoped); the seed exercises have no audio. */
class AudioPlayerViewModelImpl : ViewModel(), AudioPlayerViewModel

/** Builds [AudioPlayerViewModelImpl]; its providers (crash reporter, user repository, player) are not needed. */
class AudioPlayerViewModelFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<AudioPlayerViewModelImpl> {
    override fun get() = AudioPlayerViewModelImpl()
}
