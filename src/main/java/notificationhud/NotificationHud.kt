package notificationhud

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import animation.AnimationCallbacks
import animation.AnimationRunner
import lessonitem.LessonPresenter
import lifecycle.launchOnViewLifecycle

/** Shows the presenter's hud messages in [container], faded in by [animationRunner]. */
fun setupNotificationHud(fragment: Fragment, presenter: LessonPresenter, container: ViewGroup, animationRunner: AnimationRunner) {
    fragment.launchOnViewLifecycle {
        presenter.hudState().collect { message ->
            container.visibility = if (message == null) View.GONE else View.VISIBLE
            if (message != null) animationRunner.runAnimation(container, AnimationCallbacks({ container.alpha = 0f }, {}))
        }
    }
}
