/*
 * Match-the-pairs screen that only holds its view model, which must be assigned before it is read.
 */
package com.belriria.student.feature.dashboard.learning.exercise.match_the_pairs

import com.belriria.student.architecture.base.BaseFragment
import matchpairs.MatchThePairsViewModel

class MatchThePairsFragment : BaseFragment() {
    override lateinit var viewModel: MatchThePairsViewModel
}
