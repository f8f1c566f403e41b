package app.expression

import androidx.lifecycle.ViewModel

/** The expressions of a picture exercise's answers; the seed exercises have none. */
interface ExpressionViewModel

class ExpressionViewModelImpl : ViewModel(), ExpressionViewModel

class ExpressionViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<ExpressionViewModelImpl> {
    override fun get() = ExpressionViewModelImpl()
}
