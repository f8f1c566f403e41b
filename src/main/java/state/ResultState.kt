/*
 * Result wrapper whose only shown case, Success, always carries data.
 */
package state

sealed class ResultState<out T> {
    abstract val data: T?

    data class Success<out T>(override val data: T) : ResultState<T>()
}
