/*
 * Declares MemoryImageModule and the alias InjectionModuleB for it.
 */
package app.config

class MemoryImageModule

typealias InjectionModuleB = MemoryImageModule
