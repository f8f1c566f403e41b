/*
 * Exposes gap options, keyed by id, as a flow for delegates to observe.
 */
package app.ui.delegates

import app.answer.GapOption
import kotlinx.coroutines.flow.Flow

interface GapOptionSource {
    /** Options by id. */
    val optionsFlow: Flow<Map<Long, GapOption>>
}
