/*
 * Toggles the last of a list of views as the list scrolls. The view becomes visible once the first
 * visible item is past position 0, and invisible again at the top. setViews supplies the views,
 * and after clearViews scrolling changes nothing.
 */
package avatar

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Keeps the chatbot's avatar in sight: the header avatar shows once the first message has scrolled away. */
class StickyChatbotAvatarScrollListener : RecyclerView.OnScrollListener() {
    private var views: List<View> = emptyList()

    fun setViews(views: List<View>) {
        this.views = views
    }

    fun clearViews() {
        views = emptyList()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With a layout manager other than LinearLayoutManager, the method returns here without
        // changing anything.
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        // INVISIBLE keeps the view's layout space, so the surrounding layout does not shift when
        // it toggles.
        views.lastOrNull()?.visibility = if (first > 0) View.VISIBLE else View.INVISIBLE
    }
}
