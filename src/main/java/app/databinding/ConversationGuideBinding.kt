package app.databinding

/** The guide sheet's binding under the name its screen uses. */
typealias ConversationGuideBinding = FragmentConversationGuideBinding
