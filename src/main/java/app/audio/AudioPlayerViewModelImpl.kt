/*
 * Thin view model over the injected audio player. Play and stop are forwarded, and clearing the
 * view model stops playback so audio does not outlive its screen.
 */
package app.audio

import app.practice.ExpressionAudio
import base.BaseViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Plays one recording at a time for its screen. */
class AudioPlayerViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository, private val audio: ExpressionAudio) :
    BaseViewModel(crashlytics, userRepository), AudioPlayerViewModel {
    fun play(url: String) = audio.play(url)
    fun stop() = audio.stop()
    override fun onCleared() = audio.stop()
}

/** (crash reporter, user repository, audio). */
class AudioPlayerViewModelFactory(private vararg val providers: Provider<*>) : app.inject.InstanceProvider<AudioPlayerViewModelImpl> {
    /**
     * Providers must come in the listed order. A wrong order throws ClassCastException, and fewer
     * than three throws an index error.
     */
    override fun get() = AudioPlayerViewModelImpl(
        providers[0].get() as CrashReporter, providers[1].get() as UserRepository, providers[2].get() as ExpressionAudio,
    )
}
