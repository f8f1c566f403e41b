package levelchooser

import base.ViewModel
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserAction
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserMode
import kotlinx.coroutines.flow.Flow
import recyclerview.TypedId

interface LevelChooserViewModel : ViewModel {
    val listItems: Flow<List<TypedId>>
    val actions: Flow<LevelChooserAction>

    fun setup(mode: LevelChooserMode)
    fun onItemClicked(item: TypedId)
    /** A level recommended from outside the list (null: none), taken as if picked. */
    fun onRecommendedLevelSelected(level: Int?)
    /** The levels of the learned language, fetched while the sheet shows. */
    suspend fun observeMode()
    /** The placement test row, while the sheet shows. */
    suspend fun observePlacementTest()
}
