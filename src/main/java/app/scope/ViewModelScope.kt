/*
 * Wraps a coroutine scope and delegates its coroutine context to that scope.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope

class ViewModelScope(scope: CoroutineScope) : CoroutineScope by scope
