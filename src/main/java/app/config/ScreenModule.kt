package app.config

/**
 * Declares no members, so instances carry no state.
 */
class ScreenModule
