package A0

/** Stand-in for the R8 name of dagger.internal.Preconditions.checkNotNullFromProvides: a provided value is not null. */
object a_2 {
    @JvmStatic
    fun <T> q(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
