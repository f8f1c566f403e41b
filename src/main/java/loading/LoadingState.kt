/*
 * The choice dialog's loading state under the loading package's name.
 */
package loading

typealias LoadingState = choice.LoadingState
