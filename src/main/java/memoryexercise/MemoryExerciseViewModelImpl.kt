/*
 * An Android view model that stands as the memory exercise contract.
 */
package memoryexercise

import androidx.lifecycle.ViewModel

class MemoryExerciseViewModelImpl : ViewModel(), MemoryExerciseViewModel {
    override fun onCardIndexSelected(index: Int) {}
}
