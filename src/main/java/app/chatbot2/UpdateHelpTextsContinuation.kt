@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatbot2

import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ChatbotViewModelImpl.updateHelpTexts; the stdlib's ContinuationImpl is internal.
internal class UpdateHelpTextsContinuation(
  private val owner: ChatbotViewModelImpl,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  /**
   * These fields hold the state between suspensions, so updateHelpTexts can resume without its
   * arguments.
   */
  var result: Result<Any?> = Result.success(null)
  var label = 0
  var viewModel: ChatbotViewModelImpl? = null
  var helpText: ChatbotCommand? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks this as a resumption, and the low bits keep the state number.
    label = label or Int.MIN_VALUE
    // The arguments are null because the state to resume comes from this object.
    return owner.updateHelpTexts(null, null, this)
  }
}
