/*
 * Used as a one-argument function that receives the cancellation cause. Id 0 expects a
 * ResultSource receiver with a ResultListener argument. Any other id expects a HandlerOwner
 * receiver with a Runnable argument.
 */
package app.callbacks

import app.handler.HandlerOwner
import app.lambda.LambdaBase
import app.query.ResultSource

// Cancellation callback: detaches the result listener or drops the pending runnable
class CancellationHandler(
    val id: Int,
    val receiver: Any?,
    val argument: Any?,
) : LambdaBase(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // The id decides how receiver and argument are cast, and a mismatch throws
        // ClassCastException; the cause is ignored in both branches.
        when(id) {
            0 -> (receiver as ResultSource).removeListener(argument as ResultListener)
            else -> HandlerOwner.getHandler(receiver as HandlerOwner).removeCallbacks(argument as Runnable)
        }

    }
}
