/*
 * A list row's identity: an id that is unique only within its type.
 */
package recyclerview

/** A list row known by its id within its type. */
interface TypedId {
    val id: Long
    val type: Int
}
