/*
 * Runs the task at once on the caller's thread, with nothing queued or deferred.
 */
package tasks

object TaskRunner {
    fun execute(task: Runnable) = task.run()
}
