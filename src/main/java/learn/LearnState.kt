package learn

/** The Learn tab's content; [isLoading] while it is fetched. */
data class LearnState(val content: LearnContent = LearnContent(), val isLoading: Boolean = false)
