package app.analytics

/** Plays a view's animation and its sound. */
open class AudioPlayerHelper
