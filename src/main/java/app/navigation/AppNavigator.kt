package app.navigation

/** Opens the app's top-level screens. */
open class AppNavigator
