package com.belriria.student.feature.dashboard.learning.exercise.match_the_pairs

import com.belriria.student.architecture.base.BaseFragment
import matchpairs.MatchThePairsViewModel

/** Match the pairs, as its view-model factories name it (it has no screen code of its own). */
class MatchThePairsFragment : BaseFragment() {
    override lateinit var viewModel: MatchThePairsViewModel
}
