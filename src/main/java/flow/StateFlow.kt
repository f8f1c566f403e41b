/*
 * Lets this package use StateFlow and MutableStateFlow under short names.
 */
package flow

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
