package checks

/** What a provider method returns must not be null. */
object FragmentNullChecker {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
