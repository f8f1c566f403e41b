/*
 * Supplies string ids; UuidGenerator returns a fresh one on each read.
 */
package app.chatbot

interface IdGenerator {
  val id: String
}
