/*
 * Gives recordException a no-op default that implementations may override.
 */
package crash

interface CrashReporter {
    fun recordException(throwable: Throwable) = Unit
}
