/*
 * An Android view model implementing the match-the-pairs contract, with no members of its own.
 */
package matchpairs

import androidx.lifecycle.ViewModel

class MatchThePairsViewModelImpl : ViewModel(), MatchThePairsViewModel
