/*
 * Gives every view model a crash reporter, a user repository, channels for analytics events and
 * unhandled errors, and an error pipeline for flows. processErrors fills an ErrorContext with
 * handlers, an identifier and a recovery taken from a configuration block. When the flow fails,
 * the error is recorded and offered to each handler. It is then sent on errors, with a retry, only
 * if no handler returned true. Cancellation passes through untouched.
 */
package base

import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import user.UserRepository

abstract class BaseViewModel(
    protected val crashlytics: CrashReporter,
    protected val userRepository: UserRepository,
) : androidx.lifecycle.ViewModel(), ViewModel {

    /**
     * analyticsEvents returns this same channel under a protected name, so subclasses send to the
     * same stream that observers read.
     */
    val baseEvents: ActionChannel<AnalyticsEvent> = actionChannel()
    protected val analyticsEvents: ActionChannel<AnalyticsEvent> get() = baseEvents

    /** Errors no handler consumed; [Error.retry] reruns the failed call when one was given. */
    val errors: ActionChannel<Error> = actionChannel()

    /**
     * Keeps the upstream active for 5 seconds after the last subscriber leaves, which covers brief
     * gaps such as a configuration change.
     */
    protected val sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)

    protected fun defaultSharingStarted(): SharingStarted = sharingStarted

    /**
     * retry is null when no recovery was configured.
     */
    class Error(val identifier: String?, val throwable: Throwable, val retry: (suspend () -> Unit)?)

    class ErrorContext {
        internal val handlers = mutableListOf<suspend (Throwable) -> Any?>()
        internal var identifier: String? = null
        internal var group: String? = null
        internal var recovery: (suspend (Throwable) -> Unit)? = null

        /** The block returns true when it handled the error itself. */
        fun onError(block: suspend (Throwable) -> Any?) {
            handlers += block
        }

        /**
         * Later calls overwrite both identifier and recovery, so only the last call counts.
         */
        fun onError(identifier: String, errorRecovery: suspend (Throwable) -> Unit) {
            this.identifier = identifier
            recovery = errorRecovery
        }

        fun onNamedError(identifier: String, block: suspend (Throwable) -> Any?) {
            this.identifier = identifier
            handlers += block
        }

        /**
         * The recovery ignores the error and reruns block, as a failed page load reruns reload.
         */
        fun retry(identifier: String, block: suspend () -> Unit) {
            this.identifier = identifier
            recovery = { block() }
        }

        fun withErrorHandling(identifier: String, errorRecovery: suspend (Throwable) -> Unit) = onError(identifier, errorRecovery)

        fun group(name: String) {
            group = name
        }
    }

    /**
     * catch completes the flow after a failure, so nothing more is emitted once an error arrives.
     */
    fun <T> processErrors(flow: Flow<T>, config: ErrorContext.() -> Unit): Flow<T> {
        val context = ErrorContext().also(config)
        return flow.catch { error ->
            if (error is CancellationException) throw error
            // Every error except cancellation is recorded, whether or not a handler takes it.
            crashlytics.recordException(error)
            var handled = false
            // All handlers run even after one has handled the error. A handler returning anything
            // but true leaves the error unhandled.
            for (handler in context.handlers) if (handler(error) == true) handled = true
            val recovery = context.recovery
            // The retry passes the caught error to the recovery.
            if (!handled) errors.send(Error(context.identifier, error, recovery?.let { { it(error) } }))
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with the two-argument processErrors above.
     */
    @JvmName("processFlowErrors")
    fun <T> Flow<T>.processErrors(config: ErrorContext.() -> Unit): Flow<T> = processErrors(this, config)

    /**
     * Another name for the same pipeline.
     */
    fun <T> Flow<T>.handleErrors(config: ErrorContext.() -> Unit): Flow<T> = processErrors(this, config)
}
