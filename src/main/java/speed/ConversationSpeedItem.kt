package speed

/** The chatbot's speaking speeds, as the user settings keep them. */
enum class ConversationSpeed { SLOW, NORMAL, FAST }

/** A row of the speed sheet. */
data class ConversationSpeedItem(val speed: ConversationSpeed, val selected: Boolean)
