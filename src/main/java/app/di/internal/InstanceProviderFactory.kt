package app.di.internal

import app.inject.InstanceProvider

/** A provider of one given instance. */
object InstanceProviderFactory {
    @JvmStatic
    fun <T> create(instance: T): InstanceProvider<T> = InstanceProvider { instance }
}
