/*
 * These are type aliases only, so each alias and its class are the same type and their instances
 * are interchangeable.
 */
package app.databinding

/** The chatbot rows' bindings under the names the row binder gives them. */
typealias BotTextBinding = ItemChatbotMessageBinding
typealias BotImageBinding = ShimmerPairBinding
typealias TypingBinding = ItemChatbotTypingBinding
typealias AnswerIndicatorBinding = ItemChatbotUserMessageBinding
