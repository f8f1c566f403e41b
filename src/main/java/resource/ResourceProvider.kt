/*
 * Abstraction that returns a string for a resource id.
 */
package resource

interface ResourceProvider {
    fun getString(resId: Int): String
}
