/*
 * Typed-text command with null action that is never clickable.
 */
package app.chatbot

class FreeTextCommand(override val text: String) : ChatbotCommand(text, null, false) {

  /**
   * Equal only to another FreeTextCommand with equal text; hashCode agrees by hashing text alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreeTextCommand) return false

    if (text != other.text) return false

    return true
  }

  override fun hashCode(): Int {
    return text.hashCode()
  }

  override fun toString(): String {
    return "FreeText(text=$text)"
  }
}
