package matchpairs

import androidx.lifecycle.ViewModel

/** The match-the-pairs view model (wiring only: the screen has no code of its own). */
interface MatchThePairsViewModel

class MatchThePairsViewModelImpl : ViewModel(), MatchThePairsViewModel
