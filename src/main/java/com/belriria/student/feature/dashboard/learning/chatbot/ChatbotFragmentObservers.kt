/*
 * Suspending collectors that keep ChatbotFragment's views in step with its ChatbotViewModel, each
 * meant to run in a view-bound coroutine until it is cancelled. The reply input syncs both ways:
 * typing writes textEvents, and textEvents writes back into the field only when it differs.
 * buttonState drives the record button. The other collectors show the prompt, load the avatar,
 * disable the input during the outro, and report the exercise finished.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.text.Editable
import android.text.TextWatcher
import app.chatbot.LoadAvatarImageContinuation
import app.ui.textinput.SendButtonState
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The reply input: typed text to the view model, its text and send button back. */
internal suspend fun ChatbotFragment.observeFragmentState(): Unit = coroutineScope {
    val input = binding.chatInput.textInput
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            viewModel.textEvents.value = s?.toString()
        }
    }
    launch {
        // Comparing first avoids a loop, because setText fires afterTextChanged, which would write
        // the same text back; a null text clears a non-empty field.
        viewModel.textEvents.collect { text -> if (input.text.toString() != text.orEmpty()) input.setText(text) }
    }
    launch {
        viewModel.buttonState.collect { state ->
            binding.chatInput.recordButton.isEnabled = state != SendButtonState.SUBMIT_DISABLED && state != SendButtonState.SEND_DISABLED
            binding.chatInput.recordButton.isActivated = state == SendButtonState.SR_STARTED
        }
    }
    input.addTextChangedListener(watcher)
    try {
        // Keeps the watcher attached until the scope is cancelled; the finally block then removes
        // it so it does not outlive the view.
        awaitCancellation()
    } finally {
        input.removeTextChangedListener(watcher)
    }
}

/** The prompt over the input. */
internal suspend fun ChatbotFragment.observeHelpState(): Unit = viewModel.prompt.collect { prompt ->
    if (prompt != null) binding.textSwitcher.setText(prompt)
}

/** The partner's avatar. */
internal suspend fun ChatbotFragment.observeGoals() = LoadAvatarImageContinuation(this).run()

/** The outro shows no input. */
internal suspend fun ChatbotFragment.observeConversation(): Unit = viewModel.conversationPhase.collect { phase ->
    binding.chatInput.root.isEnabled = phase != app.chatbot.ConversationPhase.OUTRO
}

/** The conversation's end finishes the lesson's step. */
internal suspend fun ChatbotFragment.observeUiEvents(): Unit = viewModel.finished.collect {
    // Every emission of finished reports the exercise as finished.
    sharedViewModel.onExerciseFinished(true)
}
