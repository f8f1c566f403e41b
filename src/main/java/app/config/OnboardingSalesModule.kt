/*
 * Empty class declaration with no constructor parameters, fields or methods.
 */
package app.config

class OnboardingSalesModule
