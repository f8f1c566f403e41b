package conversationspeed

interface ConversationSpeedViewModel {
    fun onSpeedClick()
}
