/*
 * Re-exports the app.youtube view model, its implementation and factory under this package.
 */
package youtube

typealias YouTubePlayerViewModel = app.youtube.YouTubePlayerViewModel
typealias YouTubeViewModelImpl = app.youtube.YouTubeViewModelImpl
typealias YouTubeViewModelFactory = app.youtube.YouTubeViewModelFactory
