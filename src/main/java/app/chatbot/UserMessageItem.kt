package app.chatbot

data class UserMessageItem(
    val text: String,
    override val id: String,
    val isCorrect: Boolean,
    val shouldAnimate: Boolean,
    val shouldRestart: Boolean = false
) : ChatbotItem(id, 2, false) {

    /**
     * Keeps text, id and shouldRestart; only the correctness and animation flags change.
     */
    fun copyWithFlags(isCorrect: Boolean, shouldAnimate: Boolean): UserMessageItem = UserMessageItem(text, id, isCorrect, shouldAnimate, shouldRestart)


    /** What a rebind shows: the correctness and whether it animates. */
    val state: Pair<Boolean, Boolean> get() = isCorrect to shouldAnimate
}
