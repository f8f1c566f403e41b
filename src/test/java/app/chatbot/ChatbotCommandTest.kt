/*
 * Checks the chatbot command types' equality, actions and flags, without Android.
 */
package app.chatbot

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatbotCommandTest {
  @Test
  fun userRepliesAndSuggestions() {
    val reply = FreeTextCommand("Hallo")
    // Free-text commands compare by their text.
    assertEquals(FreeTextCommand("Hallo"), reply)
    assertNotEquals(FreeTextCommand("Hi"), reply)
    assertNull(reply.action)
    // A plain reply carries no action and is neither clickable nor restarting.
    assertFalse(reply.isClickable || reply.shouldRestart)
    assertEquals(ChatbotAction.SEND_HELP, ChatHelpCommand("Guten Tag", true).action)
  }

  @Test
  fun helpRequestAndEndCommandsAreSingletonsWhateverTheirText() {
    val help = RequestHelpCommand.REQUEST_HELP
    assertEquals("helpuiinput", help.text)
    assertEquals(ChatbotAction.SEND_HELP, help.action)
    // Arguments are ignored: a RequestHelpCommand built with any text and action still equals the
    // REQUEST_HELP singleton.
    assertEquals(help, RequestHelpCommand("other", ChatbotAction.GOALS_REACHED, true))
    assertEquals(GoalsReachedCommand.GOALS_REACHED, GoalsReachedCommand("x", ChatbotAction.SEND_HELP, true))
    assertEquals(ChatbotAction.MAX_PROGRESS_REACHED, MaxProgressReachedCommand.MAX_PROGRESS_REACHED.action)
    // Singletons of different command types never compare equal, even when both concern reached
    // goals.
    assertNotEquals(GoalsReachedCommand.GOALS_REACHED as Any, GoalsAndMaxProgressReachedCommand.GOALS_AND_MAX_PROGRESS_REACHED)
  }

  @Test
  fun tutorialAndOutroAreClickableAndKeepTheirOwnValues() {
    // Unlike a free-text reply, tutorial and outro commands are clickable, and they keep the text
    // and flags they are given.
    val tutorial = TutorialCommand("Los", ChatbotAction.SEND_HELP, shouldRestart = true)
    assertTrue(tutorial.isClickable && tutorial.shouldRestart)
    val outro = OutroCommand("Tschüss", ChatbotAction.GOALS_REACHED)
    assertEquals("Tschüss", outro.text)
    assertTrue(outro.isClickable)
  }
}
