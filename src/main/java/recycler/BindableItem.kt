/*
 * An item that writes its own data into the view it is handed.
 */
package recycler

import android.view.View

/** A list row that fills the view of its layout. */
interface BindableItem {
    fun bind(view: View)
}
