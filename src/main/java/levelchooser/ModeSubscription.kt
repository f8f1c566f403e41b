/*
 * A suspend function object that runs the level chooser fragment's observeMode until it returns or
 * is cancelled.
 */
package levelchooser

import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment
import kotlinx.coroutines.CoroutineScope

class ModeSubscription(private val fragment: LevelChooserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.observeMode()
}
