/*
 * Bridges a ResultSource callback to a ResumableTask: on a result it first unregisters itself from
 * the source, then resumes the task with the entries.
 */
package app.callbacks

import app.async.ResumableTask
import app.async.ResumableTaskImpl
import app.query.ResultSource
import app.result.ResultEntry
import java.util.ArrayList

class ResultListener(val source: ResultSource, task: ResumableTaskImpl<List<ResultEntry>>) : ResultSource.Listener {
    val task: ResumableTask<List<ResultEntry>> = task

    override fun onResult(result: ArrayList<ResultEntry>) {
        source.removeListener(this)
        task.resume(result)
    }
}
