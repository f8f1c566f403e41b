/*
 * Blanks exercise screen holding its view model, the lesson's shared view model, and nullable
 * ChatbotAnalytics and ContextHolder fields that Java sees as plain fields; viewModel reads
 * blanksViewModel on every access.
 */
package com.belriria.student.feature.dashboard.learning.exercise.blanks

import app.exercise.fillgap.ContextHolder
import blanks.BlanksViewModelImpl
import chatbot.ChatbotAnalytics
import com.belriria.student.architecture.base.BaseFragment
import lesson.LessonViewModel

class BlanksFragment : BaseFragment() {
    lateinit var blanksViewModel: BlanksViewModelImpl
    lateinit var sharedViewModel: LessonViewModel
    @JvmField var chatbotAnalytics: ChatbotAnalytics? = null
    @JvmField var contextHolder: ContextHolder? = null
    override val viewModel get() = blanksViewModel
}
