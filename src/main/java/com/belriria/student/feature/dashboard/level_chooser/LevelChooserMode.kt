/*
 * Parcelable so that either variant can travel in a Bundle. SelectLevel carries the previous level
 * name details, and ChangeLevel carries a single Boolean flag.
 */
package com.belriria.student.feature.dashboard.level_chooser

import android.os.Parcelable
import com.belriria.student.model.user.LevelNameDetails
import kotlinx.parcelize.Parcelize

sealed class LevelChooserMode: Parcelable {
    @Parcelize
    data class SelectLevel(val previousLevelNameDetails: LevelNameDetails): LevelChooserMode()
    @Parcelize
    data class ChangeLevel(val isSetDefaultLevelNeeded: Boolean): LevelChooserMode()
}
