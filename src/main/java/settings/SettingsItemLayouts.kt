/*
 * Maps a view type to its row layout by returning it unchanged.
 */
package settings

/** The row layout of a settings list view type; view types are layout ids, as in recycler.ItemViewModel. */
object SettingsItemLayouts {
    fun layoutFor(viewType: Int) = viewType
}
