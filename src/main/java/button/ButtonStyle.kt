/*
 * Lets the button package use state.ButtonStyle under its own name.
 */
package button

typealias ButtonStyle = state.ButtonStyle
