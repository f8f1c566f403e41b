/*
 * Returns the view type unchanged as the row's layout resource id.
 */
package app.exercise.fillgap

/** The row layout of a consent list view type; view types are layout ids, as in recycler.ItemViewModel. */
object ItemLayouts {
    fun layoutFor(viewType: Int) = viewType
}
