/*
 * Rows are matched by a key hashed from their id and compared by content through the row's own
 * equals.
 */
package app.chatbot

/** One row of the chat list; [viewType] picks its layout, [hidesAvatar] is set for rows drawn without an avatar. */
abstract class ChatbotItem(open val id: String, val viewType: Int, val hidesAvatar: Boolean) {
    /** Stable row id. */
    fun key(): Long = id.hashCode().toLong()

    fun contentKey(): Any = this
}
