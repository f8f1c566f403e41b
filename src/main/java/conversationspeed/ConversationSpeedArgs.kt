/*
 * Rebuilds the args from a bundle; a missing id reads as 0, which is getLong's default.
 */
package conversationspeed

import android.os.Bundle
import androidx.navigation.NavArgs

/** [id]: the lesson whose conversation speed is set. */
data class ConversationSpeedArgs(val id: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ConversationSpeedArgs(bundle.getLong("id"))
    }
}
