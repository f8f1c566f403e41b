/*
 * Lets this package name the coroutines FlowCollector without its full import.
 */
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
