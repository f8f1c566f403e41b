/*
 * Wraps a CallbackListener as a plain no-argument function, so calling the function calls
 * onInvoke.
 */
package callback

/** Function0 that calls back the binding that made it. */
class LessonActionHandlers(private val listener: CallbackListener, val sourceId: Int) : () -> Unit {
    interface CallbackListener {
        fun onInvoke()
    }

    override fun invoke() = listener.onInvoke()
}
