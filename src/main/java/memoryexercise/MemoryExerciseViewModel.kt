/*
 * The memory exercise's contract: it is told which card index was selected.
 */
package memoryexercise

interface MemoryExerciseViewModel {
    fun onCardIndexSelected(index: Int)
}
