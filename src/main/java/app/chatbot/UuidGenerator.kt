/*
 * Each read of id yields a new random UUID string.
 */
package app.chatbot

class UuidGenerator : IdGenerator {
  override val id: String get() = java.util.UUID.randomUUID().toString()
}
