/*
 * Rebuilds the chatbot step's arguments from a navigation bundle.
 */
package chatbot

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chatbot step's arguments: its lesson. */
data class ChatbotFragmentArgs(val lessonId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotFragmentArgs {
            // The check comes first because getLong returns 0 for a missing key, and 0 would pass
            // as a lesson id.
            require(bundle.containsKey("lessonId")) { "Required argument \"lessonId\" is missing" }
            return ChatbotFragmentArgs(bundle.getLong("lessonId"))
        }
    }
}
