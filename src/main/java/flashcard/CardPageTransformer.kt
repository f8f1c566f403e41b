/*
 * Shifts each pager page along the pager's scroll axis by its position times -(2·offsetPx +
 * pageMarginPx), pulling neighbouring pages towards the current one.
 */
package flashcard

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Shows the neighbouring cards at the pager's sides: each page is shifted towards the current one by [offsetPx] plus the margin. */
class CardPageTransformer(private val offsetPx: Int, private val pageMarginPx: Int, private val pager: ViewPager2) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Example: with offsetPx 40 and pageMarginPx 16 the factor is -96, so the next page
        // (position 1) moves 96 px back and the previous page (position -1) moves 96 px forward.
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) page.translationX = offset else page.translationY = offset
    }
}
