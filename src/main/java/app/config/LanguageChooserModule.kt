/*
 * Declares LanguageChooserModule, an empty class the chooser factory takes.
 */
package app.config

class LanguageChooserModule
