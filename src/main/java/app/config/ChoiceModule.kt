/*
 * Declares ChoiceModule, an empty class the choice dialog's factory takes.
 */
package app.config

class ChoiceModule
