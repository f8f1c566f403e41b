/*
 * Finds the tab and updates its badge only while the tab is shown. It then sets visibility and
 * reports to the view model only on the first bind or when visibility changes.
 */
package dashboard

import com.belriria.student.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import feature.dashboard.BottomNavigationState
import feature.dashboard.DashboardViewModel

/** Shows the classroom tab with its badge (none at 0) and reports each change of the tab's presence. */
object ClassroomTabBinding {
    @JvmStatic
    fun bind(bottomNav: BottomNavigationView, show: Boolean, badge: Int, viewModel: DashboardViewModel?) {
        val item = bottomNav.menu.findItem(R.id.classroomFragment) ?: return
        if (show && badge > 0) bottomNav.getOrCreateBadge(R.id.classroomFragment).number = badge
        else bottomNav.removeBadge(R.id.classroomFragment)
        // The tag marks a past bind. For example, show true with badge 3 reports WITH_CLASSROOM
        // the first time, and a later show true with badge 0 only drops the badge.
        if (item.isVisible == show && bottomNav.getTag(R.id.classroomFragment) != null) return
        item.isVisible = show
        bottomNav.setTag(R.id.classroomFragment, show)
        viewModel?.onBottomNavigationViewStateChanged(
            if (show) BottomNavigationState.WITH_CLASSROOM else BottomNavigationState.WITHOUT_CLASSROOM
        )
    }
}
