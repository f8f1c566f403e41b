/*
 * Keeps one expression in a state flow. show sets it directly, while load and setFavourite ask the
 * practice repository and publish the expression it returns. Every backend call goes through one
 * helper that launches in the view model scope and routes failures through the base class's error
 * handling.
 */
package app.expression

import androidx.lifecycle.viewModelScope
import app.practice.PracticeRepository
import base.BaseViewModel
import com.belriria.student.model.learning.expression.Expression
import crash.CrashReporter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import user.UserRepository

/** One expression as the backend has it: loaded by id, its favourite mark set or cleared. */
interface ExpressionViewModel {
    val expression: StateFlow<Expression?>
    fun show(expression: Expression)
    fun load(id: Long)
    fun setFavourite(favourite: Boolean)
}

class ExpressionViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository, private val repository: PracticeRepository) :
    BaseViewModel(crashlytics, userRepository), ExpressionViewModel {
    /**
     * Null until show runs or a load succeeds; setFavourite does nothing meanwhile.
     */
    private val _expression = MutableStateFlow<Expression?>(null)
    override val expression = _expression.asStateFlow()

    override fun show(expression: Expression) {
        _expression.value = expression
    }

    override fun load(id: Long) = call { repository.expression(id) }

    /** The backend toggles the mark: it is asked only when the mark differs. */
    override fun setFavourite(favourite: Boolean) {
        val current = _expression.value ?: return
        // E.g. with isFavourite true, setFavourite(false) sends a toggle and setFavourite(true)
        // sends nothing.
        if (current.isFavourite != favourite) call { repository.toggleFavourite(current.id) }
    }

    private fun call(block: suspend () -> Expression) {
        // Each call runs in its own coroutine; when calls overlap, the last to finish sets the
        // value.
        viewModelScope.launch { processErrors(flow { emit(block()) }) { onError { false } }.collect { _expression.value = it } }
    }
}

/** (crash reporter, user repository, practice repository). */
class ExpressionViewModelImplFactory(private vararg val providers: Provider<*>) : app.inject.InstanceProvider<ExpressionViewModelImpl> {
    /**
     * Providers are read by position 0 to 2; any other order fails on the casts.
     */
    override fun get() = ExpressionViewModelImpl(
        providers[0].get() as CrashReporter, providers[1].get() as UserRepository, providers[2].get() as PracticeRepository,
    )
}
