/*
 * Aliases that let the audio player types be named from this package.
 */
package app.audioplayer

typealias AudioPlayerViewModel = app.audio.AudioPlayerViewModel
typealias AudioPlayerViewModelFactory = app.audio.AudioPlayerViewModelFactory
typealias AudioPlayerViewModelImpl = app.audio.AudioPlayerViewModelImpl
