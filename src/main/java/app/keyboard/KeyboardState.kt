package app.keyboard

/** The state of the reply keyboard. */
enum class KeyboardState { CLOSED, OPEN }
