/*
 * Declares InAppMessageModule, an empty class the message factory takes.
 */
package app.config

class InAppMessageModule
