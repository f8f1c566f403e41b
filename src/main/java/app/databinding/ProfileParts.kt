/*
 * Plain view holders for profile layouts; each finds its child views once, at construction, and
 * RowPart keeps only its root. The properties have non-null types, so a root missing one of the
 * ids throws as soon as the part is built.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import com.belriria.student.R
import ui.LevelProgressBar

/** The profile's level block: level name and the progress to the next level. */
class LevelInfoPart(val root: View) {
    val levelName: TextView = root.findViewById(R.id.level_name)
    val levelProgress: LevelProgressBar = root.findViewById(R.id.level_progress)
}

/** A profile row that opens a screen. */
class RowPart(val root: View)

/** A profile statistic: value, label and icon texts. */
class StatsPart(val root: View) {
    val valueTicker: TextView = root.findViewById(R.id.stats_value)
    val labelTicker: TextView = root.findViewById(R.id.stats_label)
    val iconTicker: TextView = root.findViewById(R.id.stats_icon)
}
