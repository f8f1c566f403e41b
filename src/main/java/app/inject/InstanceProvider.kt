/*
 * A fun interface, so a lambda can serve as its get.
 */
package app.inject

fun interface InstanceProvider<T> : dagger.internal.Provider<T>
