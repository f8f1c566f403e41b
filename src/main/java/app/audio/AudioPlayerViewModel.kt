/*
 * Marker interface with no members that the audio player view model implements.
 */
package app.audio

interface AudioPlayerViewModel
