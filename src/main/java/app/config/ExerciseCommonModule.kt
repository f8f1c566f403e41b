/*
 * Declares ExerciseCommonModule, also reachable under the alias ImageLoaderModule.
 */
package app.config

/** The module of the screens that load images. */
class ExerciseCommonModule

typealias ImageLoaderModule = ExerciseCommonModule
