/*
 * Collects the view model's video flow with a VideoSubscriber, suspending until the flow completes
 * or the caller is cancelled.
 */
package app.elviren

import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment

suspend fun subscribeToVideo(fragment: ElviRenFragment) {
    fragment.viewModel.observeVideo().collect(VideoSubscriber(fragment))
}
