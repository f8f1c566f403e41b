/*
 * Declares DalsaLixModule and the alias InjectionModuleA for the same class.
 */
package app.config

/** No members; the fill-the-gap injector hands it to its view-model factories. */
class DalsaLixModule

typealias InjectionModuleA = DalsaLixModule
