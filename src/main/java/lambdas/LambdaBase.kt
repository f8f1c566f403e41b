package lambdas

/** Stands for kotlin.jvm.internal.Lambda: a function object of the given arity. */
abstract class LambdaBase(val arity: Int)
