/*
 * Every get of the returned provider gives back the same wrapped object.
 */
package app.inject

/** A provider of one given instance. */
object InstanceFactory {
    @JvmStatic
    fun <T> create(instance: T): InstanceProvider<T> = InstanceProvider { instance }
}
