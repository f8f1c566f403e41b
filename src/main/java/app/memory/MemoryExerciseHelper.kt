/*
 * A class with no members or behaviour of its own.
 */
package app.memory

class MemoryExerciseHelper
